/*
 * Retrofit interface for payment calls: three POSTs that send a request body and one GET for
 * payment history that sends none. The reply types differ by call. createInvoice returns only a
 * StatusBean, getMerchantHash returns a MerchantHashBean, and rechargeWallet returns a
 * WalletRechargedBean, which adds a walletBalance field.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.InvoiceBean;
import com.melvario.userapp.network.models.MerchantHashBean;
import com.melvario.userapp.network.models.MerchantHashGenerateBean;
import com.melvario.userapp.network.models.PaymentBean;
import com.melvario.userapp.network.models.PaymentHistoryBean;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.models.WalletRechargedBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PaymentService {

    @POST("/payment/createInvoice")
    Call<StatusBean> createInvoice(@Body InvoiceBean invoiceBean);

    @POST("/payment/getMerchantHash")
    Call<MerchantHashBean> getMerchantHash(@Body MerchantHashGenerateBean merchantHashGenerateBean);

    @GET("/payment/getPaymentHistory")
    Call<PaymentHistoryBean> getPaymentHistory();

    /**
     * The body type is PaymentBean, not a recharge-specific bean, whatever the parameter name
     * suggests.
     */
    @POST("/payment/rechargeWallet")
    Call<WalletRechargedBean> rechargeWallet(@Body PaymentBean walletRechargeBean);
}
