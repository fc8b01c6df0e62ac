/*
 * Handles the change-mobile flow for ChangeMobileActivity through two requests. sendSmsCode asks
 * the server to send a code to a number. updatePhone submits the old number, the new number and
 * that code. Each reports success to a different screen method reached through getTarget().
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.ChangeMobileActivity;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

/**
 * 网络请求
 *
 */
public class PhoneRequest extends WeakRefHolder<ChangeMobileActivity> {

    /**
     * The code travels under msgCode. newPhone is final so the success callback can hand it,
     * together with a fixed success message, to updateMobile.
     */
    public void updatePhone(final Activity activity, String oldPhone, final String newPhone, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("msgCode", code);
        params.put("newPhone", newPhone);
        params.put("oldPhone", oldPhone);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/updateUserPhone";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse>(activity) {

            @Override
            public void onSuccess(Response<ApiResponse> apiResponse) {
                getTarget().updateMobile("修改手机号成功", newPhone);
            }

            @Override
            public void onError(Response<ApiResponse> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }
        });
    }

    public void sendSmsCode(final Activity activity, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);

        // The phone number is the only parameter. Success only calls onCodeSent and reads no data
        // from the response.
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/getLoginSmsCode";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse>(activity) {

            @Override
            public void onError(Response<ApiResponse> error) {
                super.onError(error);
                // This error path toasts through the utilcode ToastUtils, which takes no activity,
                // while updatePhone uses app.util.ToastUtils with the activity.
                com.blankj.utilcode.util.ToastUtils.showShort(error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse> apiResponse) {
                getTarget().onCodeSent();
            }
        });
    }
}
