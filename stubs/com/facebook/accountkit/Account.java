package com.facebook.accountkit;

/**
 * Stand-in for an Account Kit account (a verified phone number).
 */
public class Account {
}
