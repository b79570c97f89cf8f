/*
 * Reply type of PaymentService.rechargeWallet: StatusBean's fields plus walletBalance, which stays
 * null if it is never set.
 */
package com.melvario.userapp.network.models;

public class WalletRechargedBean extends StatusBean {

    private Double walletBalance;

    public Double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(Double walletBalance) {
        this.walletBalance = walletBalance;
    }
}
