/*
 * Extends StatusBean, so the building list arrives in the same reply as the status to check first.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The active buildings of an area.
 */
public class BuildingMaster extends StatusBean {

    private List<BuildingBean> buildingBeans = new ArrayList<>();

    public List<BuildingBean> getBuildingBeans() {
        return buildingBeans;
    }
}
