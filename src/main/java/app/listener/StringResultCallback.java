/*
 * Receives decoded text with its ZXing Result, plus separate named event messages.
 */
package app.listener;

import com.google.zxing.Result;

public interface StringResultCallback {

    void onResult(String text, Result result);

    void onEvent(String event, String msg);
}
