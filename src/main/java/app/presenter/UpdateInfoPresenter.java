/*
 * Sends profile edits for the current user to UpdateInfoActivity's server: a new name through
 * updateName, or a new phone number through updatePhone. Each posts one field using DialogCallback
 * built with the activity. On success, each calls saveAndFinish with a fixed message and the value
 * the caller submitted. On failure, each toasts the exception message.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.UpdateInfoActivity;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class UpdateInfoPresenter extends WeakRefHolder<UpdateInfoActivity> {

    /**
     * Parameters are final so the anonymous callback can capture them for use in onSuccess.
     */
    public void updateName(final Activity activity, final String name) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/updateUserName";
        HashMap<String, Object> params = new HashMap<>();
        // The name is sent under the generic key "value", not "name".
        params.put("value", name);
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse>(activity) {

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // The activity receives the locally submitted name rather than anything from the
                // response body, which is never read.
                getTarget().saveAndFinish("昵称修改成功", name);
            }

            @Override
            public void onError(Response<ApiResponse> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }

        });
    }

    public void updatePhone(final Activity activity, final String mobile) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/updateUserPhone";
        HashMap<String, Object> params = new HashMap<>();
        // The phone number is sent under the key "phone".
        params.put("phone", mobile);
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse>(activity) {

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // As with the name, the submitted mobile string is passed back, not a
                // server-confirmed value.
                getTarget().saveAndFinish("修改手机号成功", mobile);
            }

            @Override
            public void onError(Response<ApiResponse> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }

        });
    }

}
