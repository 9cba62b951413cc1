/*
 * Stand-in for MVPArms' Lifecycleable (com.jess.arms.integration.lifecycle), written from the
 * app's calls: a screen that publishes its lifecycle events, so Rx work can end with it
 * (RxLifecycleUtils).
 */
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
