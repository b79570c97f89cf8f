/*
 * Holds a vehicle service reply: the service itself, its sub-services, pricing entries and an
 * aspect ratio, on top of what StatusBean carries. Both lists start empty, so code can loop over
 * them without a null check unless a setter stores null.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

public class VehicleServiceDetailsBean extends StatusBean {

    private VehicleServiceBean vehicleServiceBean;
    private List<VehicleSubServiceBean> vehicleSubServiceBeans = new ArrayList<>();
    private List<VehicleServicePricingBean> vehicleServicePricingBeans = new ArrayList<>();
    /**
     * Defaults to 0.555 when no value is set. The setter accepts null, so a caller that unboxes
     * this to a primitive must check for null first.
     */
    private Double aspectRatio = 0.555;

    public VehicleServiceBean getVehicleServiceBean() {
        return vehicleServiceBean;
    }

    public void setVehicleServiceBean(VehicleServiceBean vehicleServiceBean) {
        this.vehicleServiceBean = vehicleServiceBean;
    }

    public List<VehicleSubServiceBean> getVehicleSubServiceBeans() {
        return vehicleSubServiceBeans;
    }

    public void setVehicleSubServiceBeans(List<VehicleSubServiceBean> vehicleSubServiceBeans) {
        this.vehicleSubServiceBeans = vehicleSubServiceBeans;
    }

    public List<VehicleServicePricingBean> getVehicleServicePricingBeans() {
        return vehicleServicePricingBeans;
    }

    public void setVehicleServicePricingBeans(List<VehicleServicePricingBean> vehicleServicePricingBeans) {
        this.vehicleServicePricingBeans = vehicleServicePricingBeans;
    }

    public Double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(Double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
