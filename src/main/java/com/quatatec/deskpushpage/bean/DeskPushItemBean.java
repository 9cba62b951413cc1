/*
 * Holds one configured push as the config request returns it; DeskPushUtils stores these as JSON.
 * TimerScheduleUtils compares triggerTime values as plain strings, so the order is right only for
 * zero-padded "HH:mm", where "09:05" sorts before "10:00".
 */
package com.quatatec.deskpushpage.bean;

import java.io.Serializable;

/**
 * One push of the desk-push configuration (see DeskPushUtils): which scene shows, when, and the
 * texts an operator gives it.
 */
public class DeskPushItemBean implements Serializable {
    /**
     * A fixed id keeps Java-serialized copies readable after the class changes.
     */
    public static final long serialVersionUID = 1L;

    /** The scene, e.g. "YYW_TQ_01" (see ConditionMatchUtil); it becomes the push's pushType. */
    public String sceneNumber;
    /** The time of day it is due, "HH:mm". */
    public String triggerTime;
    public boolean showCloseButton;
    public String title;
    public String description;
    public String imageUrl;
    /** The news item's address (news scenes). */
    public String url;
    /** The button's text. */
    public String buttonPaper;
}
