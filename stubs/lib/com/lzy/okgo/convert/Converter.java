/*
 * Stand-in for OkGo 3.0.x (com.lzy.okgo.convert.Converter): turns the raw okhttp3 response into
 * the request's result type. Runs on the OkHttp thread.
 */
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
