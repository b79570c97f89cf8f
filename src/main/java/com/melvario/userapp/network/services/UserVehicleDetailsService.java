/*
 * Retrofit interface with four POSTs under /userVehicleDetails. delete, findByUser and
 * getVehicleDetailsUpdated take an IdBean, while save takes a UserVehicleDetailsBean.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.DataUpdateBean;
import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.models.UserVehicleDetailsBean;
import com.melvario.userapp.network.models.UserVehicleDetailsMaster;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserVehicleDetailsService {

    @POST("/userVehicleDetails/delete")
    Call<StatusBean> delete(@Body IdBean idBean);

    @POST("/userVehicleDetails/findByUser")
    Call<UserVehicleDetailsMaster> findByUser(@Body IdBean idBean);

    @POST("/userVehicleDetails/getVehicleDetailsUpdated")
    Call<DataUpdateBean> getVehicleDetailsUpdated(@Body IdBean idBean);

    /**
     * save and getVehicleDetailsUpdated both return DataUpdateBean, so one handler can process
     * either reply; delete returns only a StatusBean.
     */
    @POST("/userVehicleDetails/save")
    Call<DataUpdateBean> save(@Body UserVehicleDetailsBean userVehicleDetailsBean);
}
