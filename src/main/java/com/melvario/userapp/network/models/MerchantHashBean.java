/*
 * Returns one merchant hash string alongside the status fields it inherits from StatusBean.
 */
package com.melvario.userapp.network.models;

public class MerchantHashBean extends StatusBean {

    private String merchantHash;

    public String getMerchantHash() {
        return merchantHash;
    }

    public void setMerchantHash(String merchantHash) {
        this.merchantHash = merchantHash;
    }

}
