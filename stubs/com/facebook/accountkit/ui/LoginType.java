package com.facebook.accountkit.ui;

/**
 * Stand-in for Account Kit's ways to sign in.
 */
public enum LoginType {
    PHONE
}
