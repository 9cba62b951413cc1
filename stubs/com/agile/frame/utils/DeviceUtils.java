/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' DeviceUtils (com.jess.arms.utils) under this package's name.
 */
package com.agile.frame.utils;

public class DeviceUtils extends com.jess.arms.utils.DeviceUtils {
}
