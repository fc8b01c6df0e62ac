/*
 * A bitmap callback that shows a titleless spinner dialog with a "requesting network" message from
 * the start of the request to its finish. It passes 1000 by 1000 to BitmapCallback as the maximum
 * decode size.
 */
package app.lawenforcement.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.Window;

import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.request.base.Request;

public abstract class ProgressBitmapCallback extends BitmapCallback {
    
    private ProgressDialog progressDialog;
    
    public ProgressBitmapCallback(Activity activity) {
        super(1000, 1000);
        progressDialog = new ProgressDialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only outside taps are blocked; a ProgressDialog stays cancelable by the back key, unlike
        // the dialog in DialogCallback.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请求网络中...");
    }
    
    @Override
    public void onStart(Request<Bitmap, ? extends Request> request) {
        // The isShowing guards make repeated start or finish calls harmless.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
    
    @Override
    public void onFinish() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
