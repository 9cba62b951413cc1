/*
 * forName ignores the name and returns a method reference to TaskExecutor.execute, so every
 * executor it hands out sends its work down the same path.
 */
package com.thread.executor;

import java.util.concurrent.Executor;

import unnamed.TaskExecutor;

/**
 * The app's thread helper under the name its callers use: forName gives an executor for the
 * caller (named by its class, as a tag) that runs the work on the app's background pool.
 */
public class TaskDispatcher {

    public static Executor forName(String name) {
        return TaskExecutor::execute;
    }
}
