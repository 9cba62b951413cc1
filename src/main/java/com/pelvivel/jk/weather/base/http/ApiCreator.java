/*
 * Hands a service interface to ServiceFactory.create and returns what it makes.
 */
package com.pelvivel.jk.weather.base.http;

import unnamed.ServiceFactory;

/**
 * Makes a Retrofit service of the app's servers (see unnamed.ServiceFactory).
 */
public class ApiCreator {
    public static <T> T createApi(Class<T> service) {
        return ServiceFactory.create(service);
    }
}
