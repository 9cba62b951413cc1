/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' BaseModel (com.jess.arms.mvp) under this package's name.
 */
package com.agile.frame.mvp.base;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel extends com.jess.arms.mvp.BaseModel {

    public BaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
