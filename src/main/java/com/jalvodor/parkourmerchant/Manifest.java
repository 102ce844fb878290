/*
 * Exposes the app's custom JPUSH_MESSAGE permission string as a compile-time constant.
 */
package com.jalvodor.parkourmerchant;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.jalvodor.parkourmerchant.permission.JPUSH_MESSAGE";
  }
}
