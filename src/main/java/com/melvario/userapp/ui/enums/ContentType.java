/*
 * Names the four static content pages; the constants carry no extra codes.
 */
package com.melvario.userapp.ui.enums;

public enum ContentType {
    FAQS,
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    REFUND_POLICY
}
