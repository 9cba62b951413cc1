/*
 * Random-number helpers persisted through SpUtils: a stored per-install bucket id, and a displayed
 * upgrade rate that does not drop below the last stored value.
 */
package com.quatatec.appupdate.utils;

import com.quatatec.appupdate.constant.Constants;

import java.util.Random;

public class BasicUtils {
    /**
     * 获取随机数(无间隔)
     */
    public static int getRandomNum(){
        Random random = new Random();
        // Uniform value from 0 to 99.
        return random.nextInt(MAX_NUM);
    }
    public static final int MAX_NUM = 100;
    public static int currentUpgradeRate = -1;


    /**
     * 取随机数(有间隔)(以已缓存的值为下限，如无缓存则从[85,95]随机取)
     */
    public static int getInstallRandomNum(){
        Random random = new Random();
        int thirdRandom = random.nextInt(11) + 85;
        int lastHintValue = SpUtils.getInt(Constants.LAST_HINT_X_KEY, 0);

        //当历史值不为0时，以历史值为基准
        if(lastHintValue != 0){
            //当历史值不小于99时，直接取99
            if(lastHintValue >= 99){
                thirdRandom = 99;

            }else{
                //否则以历史基准值再取随机
                int temp = lastHintValue;
                thirdRandom = temp +  random.nextInt(100 - temp);

            }
        }

        SpUtils.putInt(Constants.LAST_HINT_X_KEY, thirdRandom);
        return thirdRandom;
    }

    /**
     * b_id生成
     */
    public static int getBid() {
        int currentBid = SpUtils.getInt(Constants.UPGRADE_SDK_BID_KEY,
                Constants.UPGRADE_SDK_BID_DEFULT_VALUE);
        // Reuses the stored id; only while the key holds the default value is a new id from 0 to
        // 99 drawn and saved.
        if(currentBid != Constants.UPGRADE_SDK_BID_DEFULT_VALUE){
            return currentBid;
        }else{
            int newRanBid = BasicUtils.getRandomNum();
            SpUtils.putInt(Constants.UPGRADE_SDK_BID_KEY, newRanBid);
            return newRanBid;
        }
    }


    /**
     * 获取当前安装升级率
     */
    public static String getUpgradeRate() {
        // Cached in the static field for the life of the process, so repeated calls show the same
        // text, e.g. "93%".
        if(currentUpgradeRate <= 0){
            currentUpgradeRate = BasicUtils.getInstallRandomNum();
        }
        return currentUpgradeRate + "%";
    }


}
