package app.listener;

import f.h.e.r;

public interface StringResultCallback {

    void onResult(String aliOssPath, r uploadParams);

    void onEvent(String event, String msg);
}
