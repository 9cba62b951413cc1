/*
 * Carries one string between components as a Parcelable; writeToParcel and the Parcel constructor
 * must read and write the same fields in the same order.
 */
package com.pelvivel.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message as the push module hands it to the app: its extra text (the JSON of the app's
 * PushEntity: title, desc).
 */
public class PushMsg implements Parcelable {
    /**
     * Null stays null across a parcel, because readString returns what writeString was given.
     */
    private String extraMsg;

    public PushMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    /**
     * Used only by CREATOR; adding a field here needs a matching write in writeToParcel.
     */
    protected PushMsg(Parcel in) {
        extraMsg = in.readString();
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(extraMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android builds PushMsg objects from a parcel through this static field.
     */
    public static final Creator<PushMsg> CREATOR = new Creator<PushMsg>() {
        @Override
        public PushMsg createFromParcel(Parcel in) {
            return new PushMsg(in);
        }

        @Override
        public PushMsg[] newArray(int size) {
            return new PushMsg[size];
        }
    };
}
