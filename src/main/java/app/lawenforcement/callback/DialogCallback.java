/*
 * A JSON callback that shows a modal loading dialog while a request runs. The dialog is built once
 * in the constructor, shown on start and dismissed on finish. Parsing is left to JsonCallback.
 */
package app.lawenforcement.callback;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lzy.okgo.request.base.Request;
import com.ixronix.LawEnforcement.R;

public abstract class DialogCallback<T> extends JsonCallback<T> {
    
    private Dialog loadingDialog;
    
    public DialogCallback(Activity activity) {
        createDialog(activity);
    }
    
    private void createDialog(Activity activity) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        loadingDialog = new Dialog(activity, R.style.MyDialogStyle);
        loadingDialog.setContentView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With touches outside and the back key both blocked, the dialog is removed only through
        // onFinish.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }
    
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The isShowing checks keep repeated start or finish calls from showing the dialog twice
        // or dismissing one that is already gone.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
    
    @Override
    public void onFinish() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
