/*
 * Declares the handlers an update dialog calls for each of its buttons, plus exitApp; only the
 * immediate-update handler receives data, a URL.
 */
package com.quatatec.appupdate.callbacks;

public interface Callback {

    void onCloseButton();//右上角X点击事件

    void onClickNextTimeButton();//以后再说点击事件

    void onClickNextTimeManualCheckButton();//以后再说点击事件-用户手动检测

    void onClickImmediatelyUpdateButton(String url);//立即更新点击事件

    void onClickFreeFlowUpdateButton();//免流更新点击事件

    void onRefuseButton();//取消弹窗

    void exitApp();
}
