/*
 * Changes the user's password by posting the new and old values for UpdatePwdActivity. It uses
 * DialogCallback built with the activity and toasts the exception message on failure. On success,
 * it calls onPwdChanged without reading the response body.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.UpdatePwdActivity;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class UpdatePwdPresenter extends WeakRefHolder<UpdatePwdActivity> {

    /**
     * The argument order is the new password first, then the old one; swapping them at a call site
     * would still compile.
     */
    public void updatePassword(Activity activity, String password, String oldPassword) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/password";
        HashMap<String, Object> params = new HashMap<>();
        params.put("newPassword", password);
        params.put("oldPassword", oldPassword);
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse>(activity) {
            @Override
            public void onError(Response<ApiResponse> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // Only success triggers onPwdChanged, so the activity gets no call after a failed
                // change.
                getTarget().onPwdChanged();
            }
        });
    }

}
