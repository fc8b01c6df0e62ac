package app.law.core.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * Logs requests and responses through java.util.logging under the given tag. PrintLevel decides how
 * much: NONE nothing, BASIC the request and status lines, HEADERS also the headers, BODY also the
 * bodies.
 */
public class LoggingInterceptor implements Interceptor {

    public enum PrintLevel {
        NONE, BASIC, HEADERS, BODY
    }

    private final Logger logger;
    private volatile PrintLevel printLevel = PrintLevel.NONE;
    private Level logLevel = Level.INFO;

    public LoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(PrintLevel level) {
        printLevel = level;
    }

    public void setLogLevel(Level level) {
        logLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        PrintLevel level = printLevel;
        if (level == PrintLevel.NONE) {
            return chain.proceed(request);
        }
        boolean headers = level == PrintLevel.HEADERS || level == PrintLevel.BODY;
        log("--> " + request.method() + " " + request.url());
        if (headers) log(request.headers().toString());
        if (level == PrintLevel.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            log(buffer.readUtf8());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log("<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (headers) log(response.headers().toString());
        if (level == PrintLevel.BODY) log(response.peekBody(1024 * 1024).string());
        return response;
    }

    private void log(String message) {
        logger.log(logLevel, message);
    }
}
