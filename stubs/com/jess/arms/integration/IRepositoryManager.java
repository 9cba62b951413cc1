/*
 * Stand-in for MVPArms' IRepositoryManager (com.jess.arms.integration), written from the app's
 * calls: models get their Retrofit services from it.
 */
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
