/*
 * Fetches task counts for one user by id and passes the TaskCountBean payload to
 * ToolServiceFragment.showTaskCount. It uses JsonCallback, so the callback is not given the
 * activity. Failures toast the exception message and leave the counts unchanged.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.entry.TaskCountBean;
import com.ixronix.LawEnforcement.fragment.ToolServiceFragment;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class ToolServicePresenter extends WeakRefHolder<ToolServiceFragment> {

    public void loadUserTaskCount(Activity ctx, String userId) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/userTaskStatistics";
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        HttpUtils.postJson(ctx, url, params, new JsonCallback<ApiResponse<TaskCountBean>>() {

            @Override
            public void onError(Response<ApiResponse<TaskCountBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(ctx, response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<TaskCountBean>> response) {
                TaskCountBean data = response.body().getData();
                // The payload is handed to the fragment as decoded, without checking it.
                getTarget().showTaskCount(data);
            }
        });
    }

}
