/*
 * Loads one self-check task by id and shows it on the SelfCheckInfoActivity reached through
 * getTarget(). The single request either forwards the decoded SelfWaitBean or toasts the error
 * message.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.SelfCheckInfoActivity;
import com.ixronix.LawEnforcement.entry.SelfWaitBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

/**
 * 网络请求
 *
 */
public class SelfCheckRequest extends WeakRefHolder<SelfCheckInfoActivity> {
    public void loadSelfCheckTask(final Activity activity, String id) {
        HashMap<String, Object> params = new HashMap<>();
        // The id is sent under the key id with no checks.
        params.put("id", id);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/zjzctaskinfo/getZjzcTaskInfo";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse<SelfWaitBean>>(activity) {

            @Override
            public void onError(Response<ApiResponse<SelfWaitBean>> error) {
                super.onError(error);
                // ToastUtils here is the utilcode class imported above, not app.util.ToastUtils,
                // so no activity is passed.
                ToastUtils.showShort(error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<SelfWaitBean>> apiResponse) {
                SelfWaitBean checkItemBean = apiResponse.body().getData();
                getTarget().showInfo(checkItemBean);
            }

        });
    }
}
