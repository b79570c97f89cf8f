/*
 * Holds a block id and a flat string for one address, with no base class. Both stay null until
 * set.
 */
package com.melvario.userapp.network.models;

public class UserAddressBean {

    private String blockId;
    private String flat;

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }
}
