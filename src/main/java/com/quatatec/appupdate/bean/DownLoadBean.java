/*
 * An immutable parcel that carries one download between components. The constructor sets three
 * final fields, writeToParcel flattens them, and CREATOR rebuilds them through the Parcel
 * constructor.
 */
package com.quatatec.appupdate.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A download for SilentDownloadService: the APK's url, the bytes already here (-1 for the whole
 * APK) and the kind of download (Constants.FRONT_DOWNLOAD or SILENT_DOWNLOAD).
 */
public class DownLoadBean implements Parcelable {
    private final String ossFilePath;
    private final long fileSize;
    private final String downLoadType;

    public DownLoadBean(String ossFilePath, long fileSize, String downLoadType) {
        this.ossFilePath = ossFilePath;
        this.fileSize = fileSize;
        this.downLoadType = downLoadType;
    }

    protected DownLoadBean(Parcel in) {
        // Reads in the exact order writeToParcel writes (string, long, string); changing one order
        // without the other scrambles the fields.
        this(in.readString(), in.readLong(), in.readString());
    }

    public String getOssFilePath() {
        return ossFilePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getDownLoadType() {
        return downLoadType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ossFilePath);
        dest.writeLong(fileSize);
        dest.writeString(downLoadType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel the bean; without it, reading a
     * DownLoadBean from a Parcel fails.
     */
    public static final Creator<DownLoadBean> CREATOR = new Creator<DownLoadBean>() {
        @Override
        public DownLoadBean createFromParcel(Parcel in) {
            return new DownLoadBean(in);
        }

        @Override
        public DownLoadBean[] newArray(int size) {
            return new DownLoadBean[size];
        }
    };
}
