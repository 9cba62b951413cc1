/*
 * A plain data holder with two public string fields and no checks; either field may be null.
 */
package com.quatatec.unitionadbusiness.model;

/**
 * One ad network ("alliance") the app is registered with: its union name and the app's id there.
 */
public class AllianceAppInfoModel {
    public String adUnion;
    public String advertId;
}
