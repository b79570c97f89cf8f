/*
 * Retrofit interface that POSTs an IdBean body to /building/findAllActiveBuildingsByArea and reads
 * the reply as a BuildingMaster. The returned Call sends nothing until it is executed or enqueued.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.BuildingMaster;
import com.melvario.userapp.network.models.IdBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BuildingService {

    @POST("/building/findAllActiveBuildingsByArea")
    Call<BuildingMaster> findAllActiveBuildingsByArea(@Body IdBean idBean);
}
