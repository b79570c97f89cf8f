/*
 * Retrofit interface with one argumentless GET to /schedule/getSchedule, read into a ScheduleBean.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.ScheduleBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ScheduleService {

    @GET("/schedule/getSchedule")
    Call<ScheduleBean> getSchedule();
}
