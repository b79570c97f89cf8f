package com.facebook.accountkit;

/**
 * Stand-in for Facebook Account Kit, a sign-in service whose SDK can't be had here. No phone
 * number is ever verified, so there is no current account.
 */
public class AccountKit {

    public static void logOut() {
    }

    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        callback.onError(new AccountKitError(AccountKitError.Type.LOGIN_INVALIDATED));
    }
}
