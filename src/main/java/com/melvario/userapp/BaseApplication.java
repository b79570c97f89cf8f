package com.melvario.userapp;

import android.app.Application;

/**
 * The app's Application: a handle on the application context for code without one, and the flag
 * that tells HomeActivity to load its data again when it comes back.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    private boolean reloadHome;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static BaseApplication getInstance() {
        return baseApplication;
    }

    public boolean getReloadHome() {
        return reloadHome;
    }

    public void setReloadHome(boolean reloadHome) {
        this.reloadHome = reloadHome;
    }
}
