/*
 * Stand-in for OkGo 3.0.x (com.lzy.okgo.callback.FileCallback): writes the body to
 * <external storage>/download/<destFileName> and reports downloadProgress on the main thread
 * (at most every 300 ms, and once at the end). The result is the written file.
 */
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        // destFileName is used as given, unlike OkGo, which takes the name from the response or
        // the URL when it is empty.
        File file = new File(dir, destFileName);
        Handler main = new Handler(Looper.getMainLooper());
        long total = body.contentLength();
        long current = 0;
        long lastReport = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = SystemClock.uptimeMillis();
                if (now - lastReport >= 300) {
                    lastReport = now;
                    report(main, current, total);
                }
            }
        } finally {
            response.close();
        }
        report(main, current, total);
        return file;
    }

    private void report(Handler main, long current, long total) {
        // Only the byte counts are filled here, unlike OkGo, which also computes the fraction and
        // speed it reports.
        final Progress progress = new Progress();
        progress.currentSize = current;
        progress.totalSize = total;
        main.post(() -> downloadProgress(progress));
    }
}
