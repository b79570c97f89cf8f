/*
 * Describes one subscription: its id, date range, amount, type and service ids and names, and
 * vehicle and parking details. It also holds flags for interior service and for halted and expired
 * states, several lists of dates grouped by outcome, and two sets of day numbers. Apart from
 * equals and hashCode, which identify a bean by subscriptionId alone, every member just stores or
 * returns a field. Collections and flags start as empty containers or fixed Boolean values, while
 * ids, names, dates and the amount start null.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * No constructor is declared, so only the default one exists. Every field not initialised below is
 * null until its setter runs.
 */
public class SubscriptionBean {

    private String subscriptionId;
    private Long startDate;
    private Long endDate;
    private Double amount;
    private String subscriptionTypeId;
    private String subscriptionTypeName;
    private String vehicleServiceId;
    private String vehicleServiceName;
    private String userVehicleDetailsId;

    private String vehicleBrandName;
    private String vehicleModelName;
    private String parkingLotNumber;
    private String vehicleNumber;
    /**
     * Boxed Long with no default, so it is null until set, unlike the Boolean flags below, which
     * start non-null.
     */
    private Long lastInteriorServiceCompletionDate;
    /**
     * Starts false, while interiorServiceSubscriptionEnabled starts true. A fresh bean therefore
     * reads as enabled but not allowed until both are set.
     */
    private Boolean interiorServiceSubscriptionAllowed = false;
    private Boolean interiorServiceSubscriptionEnabled = true;
    /**
     * Each of the seven date lists starts as its own empty ArrayList. Nothing in this class keeps
     * them disjoint or sorted, or stops one Long from appearing in several of them.
     */
    private List<Long> serviceSubscribedDates = new ArrayList<>();
    private List<Long> exteriorServiceCompletedDates = new ArrayList<>();
    private List<Long> interiorServiceCompletedDates = new ArrayList<>();
    /**
     * A separate list from the exterior-only and interior-only ones. Nothing here copies its dates
     * into either of those.
     */
    private List<Long> exteriorAndInteriorServiceCompletedDates = new ArrayList<>();
    private List<Long> serviceCancelledDates = new ArrayList<>();
    private List<Long> serviceMissedDates = new ArrayList<>();
    private List<Long> serviceDisabledDates = new ArrayList<>();
    /**
     * halted and expired both start false and are independent flags. This class never derives one
     * from the other or from endDate.
     */
    private Boolean halted = false;
    private Boolean expired = false;
    private Long firstAvailableDate;
    /**
     * A HashSet, so each day number appears at most once and iteration order is not defined. Code
     * that needs ordered days must sort them itself.
     */
    private Set<Integer> serviceSubscribedDays = new HashSet<>();
    /**
     * Separate from serviceSubscribedDays. Nothing here checks that the user-selected days are a
     * subset of the subscribed ones.
     */
    private Set<Integer> userSelectedDays = new HashSet<>();

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public void setSubscriptionTypeId(String subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    public String getSubscriptionTypeName() {
        return subscriptionTypeName;
    }

    public void setSubscriptionTypeName(String subscriptionTypeName) {
        this.subscriptionTypeName = subscriptionTypeName;
    }

    public String getVehicleServiceId() {
        return vehicleServiceId;
    }

    public void setVehicleServiceId(String vehicleServiceId) {
        this.vehicleServiceId = vehicleServiceId;
    }

    public String getVehicleServiceName() {
        return vehicleServiceName;
    }

    public void setVehicleServiceName(String vehicleServiceName) {
        this.vehicleServiceName = vehicleServiceName;
    }

    public String getUserVehicleDetailsId() {
        return userVehicleDetailsId;
    }

    public void setUserVehicleDetailsId(String userVehicleDetailsId) {
        this.userVehicleDetailsId = userVehicleDetailsId;
    }

    public String getVehicleBrandName() {
        return vehicleBrandName;
    }

    public void setVehicleBrandName(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public String getParkingLotNumber() {
        return parkingLotNumber;
    }

    public void setParkingLotNumber(String parkingLotNumber) {
        this.parkingLotNumber = parkingLotNumber;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public Long getLastInteriorServiceCompletionDate() {
        return lastInteriorServiceCompletionDate;
    }

    public void setLastInteriorServiceCompletionDate(Long lastInteriorServiceCompletionDate) {
        this.lastInteriorServiceCompletionDate = lastInteriorServiceCompletionDate;
    }

    public Boolean getInteriorServiceSubscriptionAllowed() {
        return interiorServiceSubscriptionAllowed;
    }

    public void setInteriorServiceSubscriptionAllowed(Boolean interiorServiceSubscriptionAllowed) {
        this.interiorServiceSubscriptionAllowed = interiorServiceSubscriptionAllowed;
    }

    public Boolean getInteriorServiceSubscriptionEnabled() {
        return interiorServiceSubscriptionEnabled;
    }

    public void setInteriorServiceSubscriptionEnabled(Boolean interiorServiceSubscriptionEnabled) {
        this.interiorServiceSubscriptionEnabled = interiorServiceSubscriptionEnabled;
    }

    /**
     * Returns the live list, so adding to the result changes this bean. The other list and set
     * getters behave the same way.
     */
    public List<Long> getServiceSubscribedDates() {
        return serviceSubscribedDates;
    }

    /**
     * Stores the given reference. Passing null replaces the empty default, and later getter
     * callers then receive null.
     */
    public void setServiceSubscribedDates(List<Long> serviceSubscribedDates) {
        this.serviceSubscribedDates = serviceSubscribedDates;
    }

    public List<Long> getExteriorServiceCompletedDates() {
        return exteriorServiceCompletedDates;
    }

    public void setExteriorServiceCompletedDates(List<Long> exteriorServiceCompletedDates) {
        this.exteriorServiceCompletedDates = exteriorServiceCompletedDates;
    }

    public List<Long> getInteriorServiceCompletedDates() {
        return interiorServiceCompletedDates;
    }

    public void setInteriorServiceCompletedDates(List<Long> interiorServiceCompletedDates) {
        this.interiorServiceCompletedDates = interiorServiceCompletedDates;
    }

    public List<Long> getExteriorAndInteriorServiceCompletedDates() {
        return exteriorAndInteriorServiceCompletedDates;
    }

    public void setExteriorAndInteriorServiceCompletedDates(List<Long> exteriorAndInteriorServiceCompletedDates) {
        this.exteriorAndInteriorServiceCompletedDates = exteriorAndInteriorServiceCompletedDates;
    }

    public List<Long> getServiceCancelledDates() {
        return serviceCancelledDates;
    }

    public void setServiceCancelledDates(List<Long> serviceCancelledDates) {
        this.serviceCancelledDates = serviceCancelledDates;
    }

    public List<Long> getServiceMissedDates() {
        return serviceMissedDates;
    }

    public void setServiceMissedDates(List<Long> serviceMissedDates) {
        this.serviceMissedDates = serviceMissedDates;
    }

    public List<Long> getServiceDisabledDates() {
        return serviceDisabledDates;
    }

    public void setServiceDisabledDates(List<Long> serviceDisabledDates) {
        this.serviceDisabledDates = serviceDisabledDates;
    }

    public Boolean getHalted() {
        return halted;
    }

    public void setHalted(Boolean halted) {
        this.halted = halted;
    }

    public Boolean getExpired() {
        return expired;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    public Long getFirstAvailableDate() {
        return firstAvailableDate;
    }

    public void setFirstAvailableDate(Long firstAvailableDate) {
        this.firstAvailableDate = firstAvailableDate;
    }

    public Set<Integer> getServiceSubscribedDays() {
        return serviceSubscribedDays;
    }

    public void setServiceSubscribedDays(Set<Integer> serviceSubscribedDays) {
        this.serviceSubscribedDays = serviceSubscribedDays;
    }

    public Set<Integer> getUserSelectedDays() {
        return userSelectedDays;
    }

    public void setUserSelectedDays(Set<Integer> userSelectedDays) {
        this.userSelectedDays = userSelectedDays;
    }

    @Override
    public boolean equals(Object o) {
        // Checks for the same instance first, then requires an exact class match. A subclass
        // instance never equals a SubscriptionBean, even with the same id.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubscriptionBean that = (SubscriptionBean) o;

        // Only subscriptionId is compared, so two beans with the same id but different dates or
        // flags are equal. subscriptionId must be non-null here, since calling equals on a null
        // field throws NullPointerException.
        return subscriptionId.equals(that.subscriptionId);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only subscriptionId. A bean used in a HashSet or as a HashMap
        // key must have its id set before it is added and must keep that id unchanged while
        // stored.
        return subscriptionId.hashCode();
    }
}
