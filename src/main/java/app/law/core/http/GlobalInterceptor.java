/*
 * An OkHttp interceptor that rewrites only the scheme, host and port of each outgoing URL, reading
 * the target from a system property on every call.
 */
package app.law.core.http;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the server named by the system property "law.server" (for example
 * http://127.0.0.1:8901) instead of the coded address; path and query stay as they are. Without the
 * property the request goes out unchanged.
 */
public class GlobalInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty("law.server");
        // The request is left as it is when the property is empty or unset, or when HttpUrl.parse
        // cannot read it and returns null.
        HttpUrl target = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        if (target != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
