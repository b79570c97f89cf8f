package com.facebook.accountkit;

/**
 * Stand-in for an Account Kit error: its type and the message to show.
 */
public class AccountKitError {
    public enum Type {
        LOGIN_INVALIDATED("No verified account");

        private final String message;

        Type(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    private final Type errorType;

    public AccountKitError(Type errorType) {
        this.errorType = errorType;
    }

    public Type getErrorType() {
        return errorType;
    }
}
