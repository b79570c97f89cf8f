/*
 * Extends StatusBean, so a single reply carries both the status check and the area list.
 */
package com.melvario.userapp.network.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The areas of a city.
 */
public class AreaMaster extends StatusBean {

    private List<AreaBean> areaBeans = new ArrayList<>();

    public List<AreaBean> getAreaBeans() {
        return areaBeans;
    }
}
