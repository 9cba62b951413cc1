package com.quatatec.appupdate.http;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import k.e_2;

import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * Settings for an OkHttp client: base URL, interceptors, converters, cache, SSL socket factory and
 * hostname verifier.
 */
public interface IOkHttpConfig {

    String getBaseUrl();

    List<Interceptor> getInterceptors();

    List<e_2.a_2> getConverter();

    Cache getCache();

    SSLSocketFactory getSSlSocketFactory();

    HostnameVerifier getHostnameVerifier();

}
