/*
 * Stand-in for the xiaoniuhy calendar SDK's short fortune of a star sign, written from the app's
 * calls: only the sign's Chinese name.
 */
package com.xiaoniuhy.calendar.repository.bean;

public class SimpleFortuneData {
    private String starZhName;

    public String getStarZhName() {
        return starZhName;
    }
}
