/*
 * Fetches the assessment details of one organisation and hands them to the AssessDetailActivity
 * reached through getTarget(). A single request carries the id, and the callback forwards either
 * the data or an error toast.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.AssessDetailActivity;
import com.ixronix.LawEnforcement.entry.AssessInfoBean;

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
public class AssessDetailRequest extends WeakRefHolder<AssessDetailActivity> {

    /**
     * The organisation id is sent under the key id. On success the AssessInfoBean from the
     * response data goes straight to showAssessInfo; on failure the superclass handler runs and
     * then the exception message is toasted.
     */
    public void loadAssessDetail(final Activity activity, String orgId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orgId);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/assessDetail";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse<AssessInfoBean>>(activity) {

            @Override
            public void onError(Response<ApiResponse<AssessInfoBean>> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<AssessInfoBean>> apiResponse) {
                AssessInfoBean bean = apiResponse.body().getData();
                getTarget().showAssessInfo(bean);
            }

        });
    }

}
