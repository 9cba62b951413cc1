/*
 * Integer codes 0 to 2 for how the user declined an update.
 */
package com.quatatec.appupdate.types;

public interface RefuseType {

    //下次想想
    int NEXT_THINK = 0;

    //无情拒绝
    int CRUEL = 1;

    //关闭应用
    int CLOSE_APP = 2;


}
