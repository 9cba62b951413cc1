/*
 * Holds two fixed channel name strings as public constants.
 */
package com.quatatec.appupdate.http;

public class Constant {

  public static final String CHANNEL_RELEASE = "wt_guanwang";
  public static final String CHANNEL_TEST = "wt_test";
  
}
