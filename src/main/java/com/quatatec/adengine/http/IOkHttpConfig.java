package com.quatatec.adengine.http;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import l.F;
import l.d_2;

import retrofit2.Converter;

/**
 * Supplies what the HTTP client is built from: base URL, cache, TLS setup, interceptors and
 * converters.
 */
public interface IOkHttpConfig {
    String getBaseUrl();

    d_2 getCache();

    SSLSocketFactory getSSlSocketFactory();

    HostnameVerifier getHostnameVerifier();

    List<F> getInterceptors();

    List<Converter.Factory> getConverter();

}
