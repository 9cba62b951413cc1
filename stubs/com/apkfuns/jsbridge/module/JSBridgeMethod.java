/*
 * Stand-in for the JsBridge library (com.apkfuns.jsbridge, not served by a registry): marks a
 * module's method that the page may call, under methodName or else the Java name.
 */
package com.apkfuns.jsbridge.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSBridgeMethod {
    String methodName() default "";
}
