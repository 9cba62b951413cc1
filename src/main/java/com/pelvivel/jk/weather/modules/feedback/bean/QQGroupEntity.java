/*
 * Holds two parallel lists, where the group number at an index goes with the key at the same
 * index.
 */
package com.pelvivel.jk.weather.modules.feedback.bean;

import java.util.List;

/**
 * The QQ groups the feedback page offers: each group's number and its join key, in the same order.
 */
public class QQGroupEntity {
    /**
     * Both lists are null on a new instance, and FeedBackModel returns a new instance unchanged.
     */
    public List<String> qqGroupList;
    public List<String> keyList;
}
