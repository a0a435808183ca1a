/*
 * Integer keys for data-binding variables; _all, zero, means every property.
 */
package com.qualato.app;

public class BR {
  public static final int _all = 0;

  public static final int handler = 2;

  public static final int listener = 3;

  public static final int showCancel = 1;
}
