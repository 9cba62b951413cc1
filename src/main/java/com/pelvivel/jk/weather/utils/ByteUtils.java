/*
 * Formats a byte count as B, KB, MB or GB text using integer division by 1024 at each step.
 */
package com.pelvivel.jk.weather.utils;

public class ByteUtils {
    public static String getPrintSize(long size) {
        //如果字节数少于1024，则直接以B为单位，否则先除于1024，后3位因太少无意义
        if (size < 1024) {
            return String.valueOf(size) + "B";
        } else {
            // Integer division drops the remainder, e.g. 1536 bytes becomes 1 KB.
            size = size / 1024;
        }
        //如果原字节数除于1024之后，少于1024，则可以直接以KB作为单位
        //因为还没有到达要使用另一个单位的时候
        //接下去以此类推
        if (size < 1024) {
            return String.valueOf(size) + "KB";
        } else {
            size = size / 1024;
        }
        if (size < 1024) {
            // Multiplying by 100 and then splitting by 100 always leaves a remainder of 0, e.g.
            // 5,500,000 bytes gives 5371 KB, then 5, then "5.0MB".
            size = size * 100;
            return String.valueOf((size / 100)) + "."
                    + String.valueOf((size % 100)) + "MB";
        } else {
            //否则如果要以GB为单位的，先乘以100再除于1024，然后取整数和余数部分
            size = size * 100 / 1024;
            return String.valueOf((size / 100)) + "."
                    + String.format("%02d", size % 100) + "GB";
        }

    }
}
