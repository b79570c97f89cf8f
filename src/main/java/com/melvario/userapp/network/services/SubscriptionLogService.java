/*
 * Retrofit interface that POSTs a PlaceSubscriptionLogBean body to /subscriptionLog/save. The
 * reply type is the base StatusBean, with no subclass fields.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.PlaceSubscriptionLogBean;
import com.melvario.userapp.network.models.StatusBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubscriptionLogService {

    @POST("/subscriptionLog/save")
    Call<StatusBean> save(@Body PlaceSubscriptionLogBean placeSubscriptionLogBean);
}
