/*
 * Retrofit interface that POSTs an IdBean body to /vehicleBrand/findByVehicleType and reads the
 * reply into a VehicleBrandsMaster.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.models.VehicleBrandsMaster;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VehicleBrandService {

    @POST("/vehicleBrand/findByVehicleType")
    Call<VehicleBrandsMaster> findByVehicleType(@Body IdBean idBean);
}
