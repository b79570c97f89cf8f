/*
 * Builds and caches the app's single Retrofit client for BASE_URL, using Gson for bodies and an
 * OkHttp client with 20-second connect and read timeouts. getInstance() builds it lazily, under
 * the class lock, whenever either cached field is null, and getRetrofit() hands it out. If a user
 * id is stored at build time, every request gets a userId header read fresh from
 * SharedPreferencesHelper. reset() drops the cache, so the next getInstance() builds a new client
 * and checks the stored id again.
 */
package com.melvario.userapp.ui.helpers;

import android.text.TextUtils;

import com.melvario.userapp.BaseApplication;
import com.melvario.userapp.BuildConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    /**
     * The server's address: BuildConfig's, unless the userapp.baseUrl system property points
     * elsewhere (the backend stand-in on this machine).
     */
    private final static String BASE_URL = System.getProperty("userapp.baseUrl", BuildConfig.BASE_URL);
    /**
     * Both fields are static and are cleared together by reset(). getRetrofit() returns null
     * between reset() and the next getInstance().
     */
    private static RetrofitHelper retrofitHelper = null;
    private static Retrofit retrofit = null;

    private RetrofitHelper() {

    }

    public static synchronized RetrofitHelper getInstance() {
        if (retrofit == null || retrofitHelper == null) {

            retrofitHelper = new RetrofitHelper();

            //Initialize request, response logger; bodies and headers are logged in debug builds only
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
                    .setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

            //Initialize okHttpClient by setting http connection timeout and read timeout
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS);

            // The id is read once per build. If no id is stored at that moment, no userId
            // interceptor is added, and requests go without the header until reset() forces a
            // rebuild.
            String userId = SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getUserId();

            if (!TextUtils.isEmpty(userId)) {
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();

                        // The id is read again for each request, so a changed stored id is sent
                        // without rebuilding the client.
                        Request requestWithUserAgent = originalRequest.newBuilder()
                                .addHeader("userId", SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getUserId())
                                .build();
                        return chain.proceed(requestWithUserAgent);
                    }
                });
            }

            // As a network interceptor, the logger runs after the application interceptor, so
            // logged requests include the userId header.
            builder.addNetworkInterceptor(loggingInterceptor);

            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitHelper;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Call this after the stored user id changes, so that the next getInstance() rebuilds the
     * client with or without the header.
     */
    public void reset() {
        retrofitHelper = null;
        retrofit = null;
    }
}
