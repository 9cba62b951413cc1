/*
 * Groups request header constants by server environment. Development, test, UAT and production
 * each expose the same three fields (PLATFORM_ID, DNV, GROUP), so callers pick one nested class
 * per environment. OS_VERSION and DEVICE_TYPE are shared by all environments.
 */
package com.pelvivel.jk.weather.utils;

public class Constants {

    public static final String OS_VERSION = "0";
    public static final String DEVICE_TYPE = "Android";


    public static class HEADER_PARAM_DEV {

        public static final String PLATFORM_ID = "";

        public static final String DNV = "";

        public static final String GROUP = "";
    }
    public static class HEADER_PARAM_TEST {
        public static final String PLATFORM_ID = "";

        public static final String DNV ="";

        public static final String GROUP = "";
    }
    public static class HEADER_PARAM_UAT {
        public static final String PLATFORM_ID = "";

        public static final String DNV ="";

        public static final String GROUP = "";
    }
    public static class HEADER_PARAM_PRODUCT {

        public static final String PLATFORM_ID = "";

        public static final String DNV = "";

        public static final String GROUP = "";
    }
}
