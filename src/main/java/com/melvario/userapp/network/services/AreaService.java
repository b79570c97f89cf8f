/*
 * Retrofit interface whose one call POSTs an IdBean body to /area/findByCity and reads the reply
 * as an AreaMaster.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.AreaMaster;
import com.melvario.userapp.network.models.IdBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AreaService {

    @POST("/area/findByCity")
    Call<AreaMaster> findByCity(@Body IdBean idBean);
}
