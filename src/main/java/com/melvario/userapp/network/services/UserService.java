/*
 * Retrofit interface for account calls, all eight of them POSTs that send a request body. login
 * and signUp both return LoginResultBean, so a caller can handle either reply the same way; the
 * other six return a plain StatusBean. isRegisteredEmail and sendPassword share the EmailBean body
 * type.
 */
package com.melvario.userapp.network.services;

import com.melvario.userapp.network.models.EmailBean;
import com.melvario.userapp.network.models.LoginBean;
import com.melvario.userapp.network.models.LoginResultBean;
import com.melvario.userapp.network.models.NotificationTokenBean;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.models.UpdatePasswordBean;
import com.melvario.userapp.network.models.User;
import com.melvario.userapp.network.models.UserAddressBean;
import com.melvario.userapp.network.models.UserProfileBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserService {

    @POST("/user/isRegisteredEmail")
    Call<StatusBean> isRegisteredEmail(@Body EmailBean emailBean);

    @POST("/user/login")
    Call<LoginResultBean> login(@Body LoginBean loginBean);

    @POST("/user/sendPassword")
    Call<StatusBean> sendPassword(@Body EmailBean emailBean);

    /**
     * Sends the whole User model as the body, while the update calls below each send a narrower
     * bean such as UserAddressBean or UserProfileBean.
     */
    @POST("/user/signUp")
    Call<LoginResultBean> signUp(@Body User user);

    @POST("/user/updateAddress")
    Call<StatusBean> updateAddress(@Body UserAddressBean userAddressBean);

    @POST("/user/updateNotificationToken")
    Call<StatusBean> updateNotificationToken(@Body NotificationTokenBean notificationTokenBean);

    @POST("/user/updatePassword")
    Call<StatusBean> updatePassword(@Body UpdatePasswordBean updatePasswordBean);

    @POST("/user/updateProfile")
    Call<StatusBean> updateProfile(@Body UserProfileBean userProfileBean);
}
