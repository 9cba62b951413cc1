/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: the Dagger scope of objects that live as long as one screen's component.
 */
package com.agile.frame.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
