/*
 * An OkHttp interceptor that reads the stored user on every request and stamps its id on the
 * request as a header before passing it down the chain.
 */
package app.law.core.http;

import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.entry.UserInfo;

import app.util.PreferenceStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the header "userId" of the user stored under "user_info", so the server knows the caller.
 * Requests made while nobody is signed in go out unchanged.
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The user is read from preferences on each call rather than cached, so a login or logout
        // takes effect from the next request.
        UserInfo user = PreferenceStore.getInstance(MyApp.appContext).getObject("user_info", UserInfo.class);
        if (user != null && user.getUserId() != null) {
            // header() replaces any userId header already on the request rather than adding a
            // second one.
            request = request.newBuilder().header("userId", user.getUserId()).build();
        }
        return chain.proceed(request);
    }
}
