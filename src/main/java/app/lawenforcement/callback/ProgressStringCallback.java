/*
 * A string callback that shows a titleless spinner dialog reading "requesting network" while a
 * request runs. The dialog is created once in the constructor, shown in onStart and dismissed in
 * onFinish.
 */
package app.lawenforcement.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

public abstract class ProgressStringCallback extends StringCallback {
    
    private ProgressDialog progressDialog;
    
    public ProgressStringCallback(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps do not close the dialog, but the back key still can, because cancelable is
        // left at its default.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请求网络中...");
    }
    
    @Override
    public void onStart(Request<String, ? extends Request> request) {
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
