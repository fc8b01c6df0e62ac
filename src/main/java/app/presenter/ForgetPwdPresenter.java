/*
 * Runs the two requests of the password-reset flow and passes each outcome back to the
 * ForgetPwdActivity returned by getTarget(). The usual order is requestLoginSmsCode, so the user
 * receives a code, then resetPassword with that code, the new password and the same phone number.
 * The class keeps no state and does not enforce that order. Both calls build their callback with
 * the calling activity, and on failure both let the superclass handle the error first, then toast
 * the exception message.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.ForgetPwdActivity;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;

import app.util.ToastUtils;

import java.util.HashMap;

public class ForgetPwdPresenter extends WeakRefHolder<ForgetPwdActivity> {
    /**
     * The number goes under the "phone" key. On success only onSmsCodeSent is called, and the
     * response body is never read.
     */
    public void requestLoginSmsCode(Activity activity, String mobile) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", mobile);
        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/getLoginSmsCode", params, new DialogCallback<ApiResponse>(activity) {
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                getTarget().onSmsCodeSent();
            }

            @Override
            public void onError(Response<ApiResponse> response) {
                super.onError(response);
                ToastUtils.showToast(response.getException().getMessage());
            }
        });
    }

    /**
     * On success the response body is ignored and only onResetSuccess is signalled. The phone sent
     * here is separate from the one given to requestLoginSmsCode, so the caller must pass the same
     * number both times.
     */
    public void resetPassword(Activity activity, String code, String password, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("msgCode", code);
        params.put("newPassword", password);
        params.put("phone", phone);
        // userType is a fixed value, and LoginPresenter.login sends the same one.
        params.put("userType", 232);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/resetPassword", params, new DialogCallback<ApiResponse>(activity) {
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                getTarget().onResetSuccess();
            }

            @Override
            public void onError(Response<ApiResponse> response) {
                super.onError(response);
                ToastUtils.showToast(response.getException().getMessage());
            }
        });
    }
}
