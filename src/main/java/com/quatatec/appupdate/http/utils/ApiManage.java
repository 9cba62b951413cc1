/*
 * Picks a server base URL from the environment that AppEnvironment reports. Uat, Dev and Test each
 * map to their own host, and any other value keeps the default URL.
 */
package com.quatatec.appupdate.http.utils;

public class ApiManage {

  public static String getRequestTokenURL() {
    // This default is returned when the environment matches none of the cases below.
    String tokenUrl = "https://api.example/weatapi/";
    switch (AppEnvironment.getServerApiEnvironment()) {
      case Uat:
        tokenUrl = "https://pre.api.example/weatapi/";
        break;
      case Dev:
        tokenUrl = "https://dev.api.example/weatapi/";
        break;
      case Test:
        tokenUrl = "https://test.api.example/weatapi/";
        break;
      default:
    }
    return tokenUrl;
  }
 
  /**
   * Uses the same environment-to-URL mapping as getRequestTokenURL, so both methods return the
   * same address.
   */
  public static String getUpgradeURL() {
    String url = "https://api.example/weatapi/";
    switch (AppEnvironment.getServerApiEnvironment()) {
      case Uat:
        url = "https://pre.api.example/weatapi/";
        break;
      case Dev:
        url = "https://dev.api.example/weatapi/";
        break;
      case Test:
        url = "https://test.api.example/weatapi/";
        break;
      default:
    }
    return url;
  }

}
