/*
 * Loads the four Josefin Sans weights from the app's assets once and hands them out through
 * getters. The first getInstance(Context) call creates the singleton and fills the static typeface
 * fields; later calls ignore their context. Until that first call, every getter returns null.
 */
package com.melvario.userapp.ui.helpers;

import android.content.Context;
import android.graphics.Typeface;

public class FontsHelper {
    private static FontsHelper fontsHelper = null;

    /**
     * These fields are public and static, so other code can read or overwrite them directly. They
     * stay null until getInstance runs.
     */
    public static Typeface josefinSansLight;
    public static Typeface josefinSansRegular;
    public static Typeface josefinSansBold;
    public static Typeface josefinSansSemiBold;

    private FontsHelper() {
    }

    /**
     * Only the first call's context is used, to reach its AssetManager. A missing font file makes
     * createFromAsset throw at that point.
     */
    public static FontsHelper getInstance(Context context) {
        if (fontsHelper == null) {
            fontsHelper = new FontsHelper();
            josefinSansLight = Typeface.createFromAsset(context.getAssets(), "fonts/JosefinSans-Light.ttf");
            josefinSansRegular = Typeface.createFromAsset(context.getAssets(), "fonts/JosefinSans-Regular.ttf");
            josefinSansSemiBold = Typeface.createFromAsset(context.getAssets(), "fonts/JosefinSans-SemiBold.ttf");
            josefinSansBold = Typeface.createFromAsset(context.getAssets(), "fonts/JosefinSans-Bold.ttf");
        }
        return fontsHelper;
    }

    /**
     * The Light and SemiBold getters are static while Regular and Bold need the instance, yet all
     * four read the same static fields.
     */
    public static Typeface getJosefinSansLight() {
        return josefinSansLight;
    }

    public Typeface getJosefinSansRegular() {
        return josefinSansRegular;
    }

    public Typeface getJosefinSansBold() {
        return josefinSansBold;
    }

    public static Typeface getJosefinSansSemiBold() {
        return josefinSansSemiBold;
    }
}
