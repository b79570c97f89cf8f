package com.melvario.userapp.network.models;

/**
 * An area of the city; checked marks the one picked in the list.
 */
public class AreaBean {

    private String areaId;
    private String areaName;
    private boolean checked;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
