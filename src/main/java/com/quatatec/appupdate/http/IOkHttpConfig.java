/*
 * Declares what an OkHttp and Retrofit client setup needs: a base address, request interceptors,
 * response converter factories, a response cache and TLS settings.
 */
package com.quatatec.appupdate.http;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import retrofit2.Converter;

import okhttp3.Cache;
import okhttp3.Interceptor;

public interface IOkHttpConfig {

    String getBaseUrl();

    List<Interceptor> getInterceptors();

    List<Converter.Factory> getConverter();

    Cache getCache();

    /**
     * The socket factory and hostname verifier let an implementation supply its own certificate
     * and host checks.
     */
    SSLSocketFactory getSSlSocketFactory();

    HostnameVerifier getHostnameVerifier();

}
