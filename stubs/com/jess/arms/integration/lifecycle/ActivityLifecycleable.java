/*
 * Stand-in for MVPArms' ActivityLifecycleable (com.jess.arms.integration.lifecycle): an activity
 * whose subject BaseApplication feeds with the activity's lifecycle events.
 */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
