/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves: MVPArms' AppComponent, handing out this package's types. The one app component
 * (com.jess.arms.di.component.DaggerAppComponent) implements it.
 */
package com.agile.frame.di.component;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;

public interface AppComponent extends com.jess.arms.di.component.AppComponent {
    @Override
    AppManager appManager();

    @Override
    IRepositoryManager repositoryManager();

    @Override
    ImageLoader imageLoader();
}
