package com.melvario.userapp.network.models;

/**
 * A block of a building; checked marks the one picked in the list.
 */
public class BlockBean {

    private String blockId;
    private String blockName;
    private boolean checked;

    public String getBlockId() {
        return blockId;
    }

    public String getBlockName() {
        return blockName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
