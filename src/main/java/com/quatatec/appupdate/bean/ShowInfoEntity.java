/*
 * An immutable holder built once with all four values and handed to the listeners' onShowDialog
 * through UpdateManger.showDialog.
 */
package com.quatatec.appupdate.bean;

/**
 * What an upgrade dialog shows: the new version's name, the share of users who upgraded, the text
 * and the dialog's type (a DialogShowType).
 */
public class ShowInfoEntity {
    private final String newVersionName;
    /**
     * Kept as text, exactly as given; nothing here formats or checks it.
     */
    private final String upgradeRate;
    private final String changeDesc;
    /**
     * An int code whose meanings are DialogShowType's; nothing here checks it.
     */
    private final int dialogType;

    public ShowInfoEntity(String newVersionName, String upgradeRate, String changeDesc, int dialogType) {
        this.newVersionName = newVersionName;
        this.upgradeRate = upgradeRate;
        this.changeDesc = changeDesc;
        this.dialogType = dialogType;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public String getUpgradeRate() {
        return upgradeRate;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public int getDialogType() {
        return dialogType;
    }
}
