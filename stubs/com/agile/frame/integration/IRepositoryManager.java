/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' IRepositoryManager (com.jess.arms.integration) under this package's name; the
 * repository manager implements it.
 */
package com.agile.frame.integration;

public interface IRepositoryManager extends com.jess.arms.integration.IRepositoryManager {
}
