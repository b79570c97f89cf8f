package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics crash reporter, which no registry serves: it keeps the user that
 * crash reports would be filed under.
 */
public class Crashlytics {
    private static String userIdentifier;
    private static String userEmail;
    private static String userName;

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void setUserName(String name) {
        userName = name;
    }
}
