/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' IModel (com.jess.arms.mvp) under this package's name.
 */
package com.agile.frame.mvp;

public interface IModel extends com.jess.arms.mvp.IModel {
}
