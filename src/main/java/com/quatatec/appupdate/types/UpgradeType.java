package com.quatatec.appupdate.types;

/**
 * 0 means wifi only. FREE_FLOW also allows downloading over mobile data.
 */
public interface UpgradeType {

    //立即升级(wifi only)
    int IMMEDIATELY = 0;

    //允许非wifi也升级
    int FREE_FLOW = 1;


}
