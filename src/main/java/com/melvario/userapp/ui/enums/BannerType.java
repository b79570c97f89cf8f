/*
 * Lists the banner kinds, each tied to a fixed integer code from 1 to 4 that getType returns.
 */
package com.melvario.userapp.ui.enums;

public enum BannerType {

    RECHARGE_OFFER(1),
    PRODUCT_OFFER(2),
    ADVERTISEMENT(3),
    HYPERLINK(4);

    private int type;

    BannerType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }
}
