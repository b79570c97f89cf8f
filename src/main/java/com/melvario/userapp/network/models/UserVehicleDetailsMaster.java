/*
 * Wraps a list of vehicle detail entries over the fields inherited from StatusBean.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

public class UserVehicleDetailsMaster extends StatusBean {

    /**
     * Empty by default. The getter returns the live list, and the setter may replace it with null.
     */
    private List<UserVehicleDetailsBean> userVehicleDetailsBeans = new ArrayList<>();

    public List<UserVehicleDetailsBean> getUserVehicleDetailsBeans() {
        return userVehicleDetailsBeans;
    }

    public void setUserVehicleDetailsBeans(List<UserVehicleDetailsBean> userVehicleDetailsBeans) {
        this.userVehicleDetailsBeans = userVehicleDetailsBeans;
    }
}
