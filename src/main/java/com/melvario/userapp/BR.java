/*
 * Holds binding property ids; _all, zero, stands for every property.
 */
package com.melvario.userapp;

public class BR {
  public static final int _all = 0;
}
