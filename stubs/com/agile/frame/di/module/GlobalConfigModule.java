/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' GlobalConfigModule (com.jess.arms.di.module) under this package's name; its Builder
 * is MVPArms'.
 */
package com.agile.frame.di.module;

public class GlobalConfigModule extends com.jess.arms.di.module.GlobalConfigModule {

    public GlobalConfigModule(Builder builder) {
        super(builder);
    }
}
