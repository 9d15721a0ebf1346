/*
 * Declares one public int constant, _all, fixed at zero.
 */
package com.telnofen;

public class BR {
  public static final int _all = 0;
}
