package com.facebook.accountkit;

import android.os.Parcelable;

/**
 * Stand-in for the result that Account Kit's activity hands back.
 */
public interface AccountKitLoginResult extends Parcelable {
    AccountKitError getError();

    boolean wasCancelled();
}
