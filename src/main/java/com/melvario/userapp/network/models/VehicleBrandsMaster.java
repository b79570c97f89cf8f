/*
 * Holds a list of vehicle brands, empty by default, plus the fields inherited from StatusBean. The
 * getter returns the live list.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

public class VehicleBrandsMaster extends StatusBean {

    private List<VehicleBrandBean> vehicleBrandBeans = new ArrayList<>();

    public List<VehicleBrandBean> getVehicleBrandBeans() {
        return vehicleBrandBeans;
    }

    public void setVehicleBrandBeans(List<VehicleBrandBean> vehicleBrandBeans) {
        this.vehicleBrandBeans = vehicleBrandBeans;
    }
}
