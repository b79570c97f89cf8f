/*
 * Retrofit interface with one argumentless GET to /home/getHome, parsed into a HomeBean.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.HomeBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface HomeService {

    @GET("/home/getHome")
    Call<HomeBean> getHome();
}
