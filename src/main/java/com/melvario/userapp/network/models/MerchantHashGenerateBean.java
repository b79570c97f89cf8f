/*
 * Wraps a single string, hashGenerationString, with no base class and no logic. The string stays
 * null until set.
 */
package com.melvario.userapp.network.models;

public class MerchantHashGenerateBean {

    private String hashGenerationString;

    public String getHashGenerationString() {
        return hashGenerationString;
    }

    public void setHashGenerationString(String hashGenerationString) {
        this.hashGenerationString = hashGenerationString;
    }
}
