/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' AppLifecycles (com.jess.arms.base.delegate) under this package's name.
 */
package com.agile.frame.delegate;

public interface AppLifecycles extends com.jess.arms.base.delegate.AppLifecycles {
}
