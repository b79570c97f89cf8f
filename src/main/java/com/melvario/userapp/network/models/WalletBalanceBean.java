/*
 * Subclass of StatusBean that adds no fields or methods of its own.
 */
package com.melvario.userapp.network.models;

public class WalletBalanceBean extends StatusBean {
}
