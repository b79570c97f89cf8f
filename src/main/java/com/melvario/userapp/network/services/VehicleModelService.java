/*
 * Retrofit interface that POSTs an IdBean body to /vehicleModel/findByVehicleBrand and reads the
 * reply into a VehicleModelsMaster.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.IdBean;
import com.melvario.userapp.network.models.VehicleModelsMaster;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VehicleModelService {

    @POST("/vehicleModel/findByVehicleBrand")
    Call<VehicleModelsMaster> findByVehicleBrand(@Body IdBean idBean);
}
