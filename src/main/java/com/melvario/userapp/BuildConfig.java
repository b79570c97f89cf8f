package com.melvario.userapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melvario.userapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String MIX_PANEL_API_TOKEN = "";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.2.6";
  public static final String BASE_URL = "http://203.0.113.10:8080";
  public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
  public static final String MERCHANT_KEY = "YOUR_MERCHANT_KEY";
}
