/*
 * Reacts to a new FCM registration token by passing it to Mixpanel, Freshchat and the app's
 * backend, but only when a user id is stored. The id is read straight from the same preferences
 * file and key that SharedPreferencesHelper uses. The backend update is sent asynchronously
 * through Retrofit and only while a network is connected. A failed update is recorded as a
 * Mixpanel event and is not retried.
 */
package com.melvario.userapp.ui.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.melvario.userapp.network.models.NotificationTokenBean;
import com.melvario.userapp.network.models.StatusBean;
import com.melvario.userapp.network.services.UserService;
import com.melvario.userapp.ui.helpers.RetrofitHelper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // We get the updated token using FirebaseInstanceId.getInstance().getToken()
        String userId;
        // getToken() can return null when no token has been generated yet.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Timber.d("Refreshed token : " + refreshedToken);

        MixpanelAPI mixpanel = MixpanelAPI.getInstance(getApplicationContext(), "");

        // Get User Id from shared preferences
        userId = getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("USER_ID", "");
        if (!TextUtils.isEmpty(userId)) {
            mixpanel.getPeople().identify(userId);
            mixpanel.getPeople().setPushRegistrationId(refreshedToken);

            // Only the Freshchat hand-off is skipped for a null token; Mixpanel and the backend
            // still receive it.
            if (refreshedToken != null) {
                Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(refreshedToken);
            }
            sendFcmTokenToServer(userId, refreshedToken, mixpanel);
        }
    }

    private void sendFcmTokenToServer(String userId, String fcmToken, final MixpanelAPI mixpanel) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // With no connected active network the update is dropped: nothing is sent and no failure
        // event is tracked.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // The shared client adds a userId header only if an id was stored when that client was
            // built.
            UserService userService = RetrofitHelper.getInstance().getRetrofit().create(UserService.class);
            NotificationTokenBean notificationTokenBean = new NotificationTokenBean();
            notificationTokenBean.setUserId(userId);
            notificationTokenBean.setToken(fcmToken);
            Call<StatusBean> call = userService.updateNotificationToken(notificationTokenBean);
            call.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean statusBean = response.body();
                    // An HTTP error status or a missing body counts as a failure and ends the
                    // callback here.
                    if (!response.isSuccessful() || statusBean == null) {
                        mixpanel.track("Fcm token update failed");
                        return;
                    }
                    // Status 0 is treated as a failure; any other value counts as success and
                    // tracks nothing.
                    if (statusBean.getStatus() == 0) {
                        mixpanel.track("Fcm token update failed");
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    // Network errors and response-conversion errors end up here and are tracked
                    // under the same event name.
                    mixpanel.track("Fcm token update failed");
                }
            });
        }
    }
}
