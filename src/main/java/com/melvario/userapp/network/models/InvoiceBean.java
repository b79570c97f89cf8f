package com.melvario.userapp.network.models;

/**
 * An invoice request; the app sends none of its own fields yet.
 */
public class InvoiceBean {
}
