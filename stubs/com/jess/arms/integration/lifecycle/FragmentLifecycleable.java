/*
 * Stand-in for MVPArms' FragmentLifecycleable (com.jess.arms.integration.lifecycle): a fragment
 * that publishes its lifecycle events (BaseFragment does).
 */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
