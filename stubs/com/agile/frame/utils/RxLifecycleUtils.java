/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' RxLifecycleUtils (com.jess.arms.utils) under this package's name.
 */
package com.agile.frame.utils;

public class RxLifecycleUtils extends com.jess.arms.utils.RxLifecycleUtils {
}
