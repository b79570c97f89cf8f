/*
 * Retrofit interface that POSTs an IdBean body to /block/findByBuilding and reads the reply into a
 * BlockMaster.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.BlockMaster;
import com.melvario.userapp.network.models.IdBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BlockService {

    @POST("/block/findByBuilding")
    Call<BlockMaster> findByBuilding(@Body IdBean idBean);
}
