/*
 * Retrofit interface with one GET to /billing/getBillingHistory that sends no body and reads the
 * reply into a BillingMaster.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.BillingMaster;

import retrofit2.Call;
import retrofit2.http.GET;

public interface BillingService {

    @GET("/billing/getBillingHistory")
    Call<BillingMaster> getBillingHistory();
}
