package app.listener;

import com.google.zxing.Result;

public interface StringResultCallback {

    void onResult(String aliOssPath, Result uploadParams);

    void onEvent(String event, String msg);
}
