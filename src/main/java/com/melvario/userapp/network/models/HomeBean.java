/*
 * Bundles banners, car and bike service lists, a user, an app config, a contact number, a token,
 * an aspect ratio and two image URLs, extending StatusBean. Each field is only stored and
 * returned, and nothing is computed.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

public class HomeBean extends StatusBean {

    /**
     * The three lists start empty, and the getters return these same list objects. Adding to a
     * returned list therefore changes the bean itself.
     */
    private List<BannerBean> bannerBeans = new ArrayList<>();
    /**
     * Car and bike services share the VehicleServiceBean type. The list an entry sits in is the
     * only thing that separates them here.
     */
    private List<VehicleServiceBean> carVehicleServiceBeans = new ArrayList<>();
    private List<VehicleServiceBean> bikeVehicleServiceBeans = new ArrayList<>();
    /**
     * userBean and appConfigBean start null and stay null until their setters run.
     */
    private UserBean userBean;
    private AppConfigBean appConfigBean;
    private String contactUsNumber;
    private String fcmToken;
    /**
     * Defaults to 0.455 when never set. Calling the setter with null replaces that default with
     * null, so readers that unbox it need a null check.
     */
    private Double aspectRatio = 0.455;
    private String driverServiceSmallImageUrl;
    private String airFillingServiceSmallImageUrl;

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    public List<VehicleServiceBean> getCarVehicleServiceBeans() {
        return carVehicleServiceBeans;
    }

    public void setCarVehicleServiceBeans(List<VehicleServiceBean> carVehicleServiceBeans) {
        this.carVehicleServiceBeans = carVehicleServiceBeans;
    }

    public List<VehicleServiceBean> getBikeVehicleServiceBeans() {
        return bikeVehicleServiceBeans;
    }

    public void setBikeVehicleServiceBeans(List<VehicleServiceBean> bikeVehicleServiceBeans) {
        this.bikeVehicleServiceBeans = bikeVehicleServiceBeans;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public AppConfigBean getAppConfigBean() {
        return appConfigBean;
    }

    public void setAppConfigBean(AppConfigBean appConfigBean) {
        this.appConfigBean = appConfigBean;
    }

    public String getContactUsNumber() {
        return contactUsNumber;
    }

    public void setContactUsNumber(String contactUsNumber) {
        this.contactUsNumber = contactUsNumber;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public Double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(Double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getDriverServiceSmallImageUrl() {
        return driverServiceSmallImageUrl;
    }

    public void setDriverServiceSmallImageUrl(String driverServiceSmallImageUrl) {
        this.driverServiceSmallImageUrl = driverServiceSmallImageUrl;
    }

    public String getAirFillingServiceSmallImageUrl() {
        return airFillingServiceSmallImageUrl;
    }

    public void setAirFillingServiceSmallImageUrl(String airFillingServiceSmallImageUrl) {
        this.airFillingServiceSmallImageUrl = airFillingServiceSmallImageUrl;
    }
}
