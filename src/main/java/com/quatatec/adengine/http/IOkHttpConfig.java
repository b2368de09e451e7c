/*
 * Declares the settings an implementer supplies for an OkHttp and Retrofit setup: base URL, cache,
 * TLS socket factory, hostname verifier, interceptors and converter factories.
 */
package com.quatatec.adengine.http;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;

import retrofit2.Converter;

public interface IOkHttpConfig {
    String getBaseUrl();

    Cache getCache();

    SSLSocketFactory getSSlSocketFactory();

    HostnameVerifier getHostnameVerifier();

    List<Interceptor> getInterceptors();

    List<Converter.Factory> getConverter();

}
