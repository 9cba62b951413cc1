/*
 * Feedback payload that can be passed between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR uses
 * that constructor to rebuild the bean. The setters only assign their field.
 */
package com.pelvivel.jk.weather.modules.feedback.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The feedback sent to the server as JSON: the user's text and contact, the device's facts and
 * the addresses of the uploaded pictures (comma-joined).
 */
public class FeedBackBean implements Parcelable {
    public String content;
    public String contactWay;
    public String imageUrls;
    public String appVersionCode;
    public String appVersionName;
    public String modelType;
    public String systemVersion;
    /**
     * The screen size is carried as two ints; every other field is a string.
     */
    public int screenWidth;
    public int screenHeight;
    public String imageResolution;
    public String deviceBrand;
    public String areaInfo;
    public String locationNetworkType;
    public String locationType;
    public String locationPattern;

    public FeedBackBean() {
    }

    /**
     * The reads must follow writeToParcel's order and types exactly, string or int. A field added,
     * removed or swapped in one place but not the other would shift every value after it.
     */
    protected FeedBackBean(Parcel in) {
        content = in.readString();
        contactWay = in.readString();
        imageUrls = in.readString();
        appVersionCode = in.readString();
        appVersionName = in.readString();
        modelType = in.readString();
        systemVersion = in.readString();
        screenWidth = in.readInt();
        screenHeight = in.readInt();
        imageResolution = in.readString();
        deviceBrand = in.readString();
        areaInfo = in.readString();
        locationNetworkType = in.readString();
        locationType = in.readString();
        locationPattern = in.readString();
    }

    /**
     * Android finds CREATOR by its name when it unparcels a FeedBackBean, so the field must stay
     * public, static and named CREATOR.
     */
    public static final Creator<FeedBackBean> CREATOR = new Creator<FeedBackBean>() {
        @Override
        public FeedBackBean createFromParcel(Parcel in) {
            return new FeedBackBean(in);
        }

        @Override
        public FeedBackBean[] newArray(int size) {
            return new FeedBackBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order written here is the order the Parcel constructor reads back.
        dest.writeString(content);
        dest.writeString(contactWay);
        dest.writeString(imageUrls);
        dest.writeString(appVersionCode);
        dest.writeString(appVersionName);
        dest.writeString(modelType);
        dest.writeString(systemVersion);
        dest.writeInt(screenWidth);
        dest.writeInt(screenHeight);
        dest.writeString(imageResolution);
        dest.writeString(deviceBrand);
        dest.writeString(areaInfo);
        dest.writeString(locationNetworkType);
        dest.writeString(locationType);
        dest.writeString(locationPattern);
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are written.
        return 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setLocationNetworkType(String locationNetworkType) {
        this.locationNetworkType = locationNetworkType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setLocationPattern(String locationPattern) {
        this.locationPattern = locationPattern;
    }
}
