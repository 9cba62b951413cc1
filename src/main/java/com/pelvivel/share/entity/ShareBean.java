/*
 * Parcelable holder for five share strings (title, describe, cover, url and bill), reached through
 * public fields or getter and setter pairs.
 */
package com.pelvivel.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ShareBeanCreator;

public class ShareBean implements Parcelable {

    public String title;
    public String describe;
    public String cover;
    public String url;
    public String bill;

    public ShareBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one order without the
     * other shifts every value into the wrong field.
     */
    public ShareBean(Parcel in) {
        title = in.readString();
        describe = in.readString();
        cover = in.readString();
        url = in.readString();
        bill = in.readString();
    }

    /**
     * The static CREATOR that Parcelable requires, supplied by ShareBeanCreator.
     */
    public static final Creator<ShareBean> CREATOR = new ShareBeanCreator();

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(describe);
        dest.writeString(cover);
        dest.writeString(url);
        dest.writeString(bill);
    }
}
