/*
 * Holds one parsed URL string to which the ad's exposure is reported.
 */
package com.quatatec.adengine.bean;

/**
 * A TuiA ad's data: where its exposure is reported.
 */
public class TuiABean {
    private String reportExposureUrl;

    public String getReportExposureUrl() {
        return reportExposureUrl;
    }
}
