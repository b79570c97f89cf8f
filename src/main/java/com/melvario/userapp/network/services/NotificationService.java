/*
 * Retrofit interface with one GET to /notification/findByUser that takes no arguments.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.NotificationMaster;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NotificationService {

    @GET("/notification/findByUser")
    Call<NotificationMaster> findByUser();
}
