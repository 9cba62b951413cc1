package com.quatatec.appupdate.types;

/**
 * Codes run from 1 to 4, so 0 is not one of them.
 */
public interface RemindType {

    //每次提醒
    int EACH = 1;

    //每天第一次
    int EVERYDAY = 2;

    //指定间隔天数(间隔秒数)
    int INTERVAL = 3;

    //只提醒一次
    int ONLY_ONE = 4;


}
