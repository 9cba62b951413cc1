/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' AppManager (com.jess.arms.integration) under this package's name; the one
 * instance is of this class.
 */
package com.agile.frame.integration;

public class AppManager extends com.jess.arms.integration.AppManager {
}
