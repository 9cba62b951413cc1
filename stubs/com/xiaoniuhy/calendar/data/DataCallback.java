/*
 * Stand-in for the xiaoniuhy calendar SDK's (com.xiaoniuhy.calendar, a vendor SDK that no
 * registry serves) result callback, written from the app's calls.
 */
package com.xiaoniuhy.calendar.data;

public interface DataCallback<T> {
    void onSuccess(T data);

    void onFail(String code, String message);
}
