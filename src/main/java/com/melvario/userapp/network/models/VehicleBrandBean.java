package com.melvario.userapp.network.models;

/**
 * A vehicle brand; checked marks the one picked in the list.
 */
public class VehicleBrandBean {

    private String id;
    private String name;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
