/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves, written from the
 * app's calls: registered objects get each posted event in their @Subscriber methods whose
 * parameter type accepts it, on the main thread. Registering an object twice keeps one entry.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> mSubscribers = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    /** Sticky events are never posted in this app, so this registers like register. */
    public void registerSticky(Object subscriber) {
        register(subscriber);
    }

    public void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : mSubscribers) {
            for (Method method : subscriberMethods(subscriber.getClass(), event.getClass())) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(subscriber, method, event);
                } else {
                    mMainHandler.post(() -> invoke(subscriber, method, event));
                }
            }
        }
    }

    private static List<Method> subscriberMethods(Class<?> type, Class<?> eventType) {
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                // A method a subclass overrides is called once, through the override.
                if (method.isAnnotationPresent(Subscriber.class) && params.length == 1
                        && params[0].isAssignableFrom(eventType)
                        && seen.add(method.getName() + params[0].getName())) {
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    private void invoke(Object subscriber, Method method, Object event) {
        // Unregistered while the event waited for the main thread: it is not delivered.
        if (!mSubscribers.contains(subscriber)) {
            return;
        }
        try {
            method.setAccessible(true);
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            Log.e("EventBus", "cannot call " + method, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
