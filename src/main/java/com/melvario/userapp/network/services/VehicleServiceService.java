/*
 * Retrofit interface that POSTs an IdBean to /vehicleService/getDetailsById and parses the reply
 * into a VehicleServiceDetailsBean, which holds the service, its sub-service and pricing lists,
 * and an aspect ratio.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.models.VehicleServiceDetailsBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VehicleServiceService {

    @POST("/vehicleService/getDetailsById")
    Call<VehicleServiceDetailsBean> getDetailsById(@Body IdBean idBean);
}
