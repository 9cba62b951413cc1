package com.quatatec.adengine;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quatatec.adengine";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String APP_NAME = "诸葛天气";
  public static final String XIAOMAN_APPKEY = "YOUR_XIAOMAN_APPKEY";
  public static final String XIAOMAN_PLACEID = "YOUR_XIAOMAN_PLACEID";
  public static final String CHANNEL_PREFIX = "fwt_";
  public static final boolean ADS_DEBUG = false;
}
