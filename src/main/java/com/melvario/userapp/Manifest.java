/*
 * Holds the full name of the app's C2D_MESSAGE permission as a constant.
 */
package com.melvario.userapp;

public final class Manifest {
  public final static class permission {
    public static final String C2D_MESSAGE="com.melvario.userapp.permission.C2D_MESSAGE";
  }
}
