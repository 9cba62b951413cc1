/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' ThirdViewUtil (com.jess.arms.utils) under this package's name.
 */
package com.agile.frame.utils;

public class ThirdViewUtils extends com.jess.arms.utils.ThirdViewUtil {
}
