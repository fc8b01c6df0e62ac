/*
 * Stand-in for OkGo 3.0.x (com.lzy.okgo.request.base.Request): collects url, tag and params,
 * then execute(callback) runs the call on OkGo's OkHttpClient. onStart runs on the main thread
 * (right away when execute is called there), convertResponse on the OkHttp thread, and
 * onSuccess/onError followed by onFinish are posted to the main thread. A 404 or 5xx answer, a
 * failed call or a converter exception is an error; a cancelled call reports nothing. Null
 * keys and values are left out.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    protected final LinkedHashMap<String, File> fileParams = new LinkedHashMap<>();

    /**
     * Keeps only the url; OkGo's request also takes the client's common headers, common params,
     * retry count and cache mode.
     */
    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                params(e.getKey(), e.getValue());
            }
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) urlParams.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        if (key != null && file != null) fileParams.put(key, file);
        return (R) this;
    }

    /** The okhttp request for this url, params and tag. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Runnable start = () -> {
            callback.onStart(this);
            Call call;
            try {
                call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
            } catch (Throwable e) {
                deliverError(callback, e);
                return;
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (call.isCanceled()) return;
                    // The failure is reported at once with no retry; OkGo first retries a
                    // timed-out call up to its retry count.
                    main.post(() -> deliverError(callback, e));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        response.close();
                        // OkGo reports this case as its own HttpException, not as an
                        // IllegalStateException.
                        Throwable e = new IllegalStateException("network error! http response code is " + code);
                        main.post(() -> deliverError(callback, e));
                        return;
                    }
                    try {
                        T body = callback.convertResponse(response);
                        main.post(() -> {
                            callback.onSuccess(Response.success(body));
                            callback.onFinish();
                        });
                    } catch (Throwable e) {
                        main.post(() -> deliverError(callback, e));
                    }
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            main.post(start);
        }
    }

    private void deliverError(Callback<T> callback, Throwable e) {
        callback.onError(Response.<T>error(e));
        callback.onFinish();
    }
}
