package com.melvario.userapp.network.models;

/**
 * A building of an area; checked marks the one picked in the list. Clonable, so the search filter
 * can work on copies.
 */
public class BuildingBean implements Cloneable {

    private String buildingId;
    private String buildingName;
    private String address;
    private boolean checked;

    @Override
    public BuildingBean clone() throws CloneNotSupportedException {
        return (BuildingBean) super.clone();
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getAddress() {
        return address;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
