/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: its BaseApplication is MVPArms' (com.jess.arms.base.BaseApplication); getContext() is the
 * application.
 */
package com.agile.frame.app;

public class BaseApplication extends com.jess.arms.base.BaseApplication {
}
