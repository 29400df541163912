/*
 * Holds the module's bindable-field ids; only _all exists, with value 0.
 */
package com.miravan.govindavideosong.govinda.videosong;

public class BR {
  public static final int _all = 0;
}
