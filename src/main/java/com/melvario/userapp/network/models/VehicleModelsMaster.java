/*
 * Same shape as the brand holder but for vehicle models: an initially empty list beside inherited
 * StatusBean fields, returned by reference.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

public class VehicleModelsMaster extends StatusBean {

    private List<VehicleModelBean> vehicleModelBeans = new ArrayList<>();

    public List<VehicleModelBean> getVehicleModelBeans() {
        return vehicleModelBeans;
    }

    public void setVehicleModelBeans(List<VehicleModelBean> vehicleModelBeans) {
        this.vehicleModelBeans = vehicleModelBeans;
    }
}
