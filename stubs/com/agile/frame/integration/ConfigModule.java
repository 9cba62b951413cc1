/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' ConfigModule (com.jess.arms.integration) under this package's name.
 */
package com.agile.frame.integration;

public interface ConfigModule extends com.jess.arms.integration.ConfigModule {
}
