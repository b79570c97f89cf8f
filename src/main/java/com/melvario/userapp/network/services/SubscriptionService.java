/*
 * Retrofit interface for subscription calls, all POSTs with a body. edit and end each send only an
 * IdBean, while getPlaceSubscriptionDetails and save both send the same PlaceSubscriptionBean
 * type. getPlaceSubscriptionDetails alone returns a richer reply, PlaceSubscriptionDetailsBean;
 * the other three return a plain StatusBean.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.models.PlaceSubscriptionBean;
import com.melvario.userapp.network.models.PlaceSubscriptionDetailsBean;
import com.melvario.userapp.network.models.StatusBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubscriptionService {

    @POST("/subscription/edit")
    Call<StatusBean> edit(@Body IdBean idBean);

    @POST("/subscription/end")
    Call<StatusBean> end(@Body IdBean idBean);

    @POST("/subscription/getPlaceSubscriptionDetails")
    Call<PlaceSubscriptionDetailsBean> getPlaceSubscriptionDetails(@Body PlaceSubscriptionBean palceSubscriptionBean);

    @POST("/subscription/save")
    Call<StatusBean> save(@Body PlaceSubscriptionBean palceSubscriptionBean);
}
