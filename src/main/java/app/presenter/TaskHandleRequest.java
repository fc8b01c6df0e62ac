/*
 * Loads the handling records of one task and passes them to RecheckInfoFragment, reached through
 * getTarget(). A single request sends the task-info id. The JsonCallback either forwards the
 * decoded SaveHandleBean or ends the fragment's refresh and toasts the failure.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;
import com.ixronix.LawEnforcement.fragment.RecheckInfoFragment;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

/**
 * 网络请求
 *
 */
public class TaskHandleRequest extends WeakRefHolder<RecheckInfoFragment> {

    public void loadTaskHandles(final Activity activity, String taskInfoId) {
        HashMap<String, Object> params = new HashMap<>();
        // The task-info id is sent under the key id.
        params.put("id", taskInfoId);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskhandle/listTaskHandleByTaskId";
        HttpUtils.postJson(activity, url, params, new JsonCallback<ApiResponse<SaveHandleBean>>() {

            @Override
            public void onError(Response<ApiResponse<SaveHandleBean>> error) {
                super.onError(error);
                // finishRefresh is called only on this failure path; the success path calls
                // showTaskHandles alone.
                getTarget().finishRefresh();
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<SaveHandleBean>> apiResponse) {
                SaveHandleBean bean = apiResponse.body().getData();
                getTarget().showTaskHandles(bean);
            }
        });

    }

}
