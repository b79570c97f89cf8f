/*
 * Retrofit interface of four GETs under /miscellaneous that take no arguments. All four return the
 * same TitleAndContentBean type, so one response handler can serve any of them.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.TitleAndContentBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MiscellaneousService {

    @GET("/miscellaneous/getFaqs")
    Call<TitleAndContentBean> getFaqs();

    @GET("/miscellaneous/getPrivacyPolicy")
    Call<TitleAndContentBean> getPrivacyPolicy();

    @GET("/miscellaneous/getRefundPolicy")
    Call<TitleAndContentBean> getRefundPolicy();

    @GET("/miscellaneous/getTermsAndConditions")
    Call<TitleAndContentBean> getTermsAndConditions();
}
