/*
 * Loads the per-user task statistics for the work home screen through a callback built with the
 * activity, and hands the WorkHomeBean payload to showHomeData. On failure it shows the exception
 * message as a toast.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.WorkHomeActivity;
import com.ixronix.LawEnforcement.entry.WorkHomeBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class WorkHomePresenter extends WeakRefHolder<WorkHomeActivity> {
    /**
     * The id is sent under "id". If the request fails, showHomeData is not called and the screen
     * keeps whatever it showed before.
     */
    public void loadTaskStatisticsByUser(final Activity activity, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/getTaskStatisticsByUserId", params, new DialogCallback<ApiResponse<WorkHomeBean>>(activity) {
            @Override
            public void onSuccess(Response<ApiResponse<WorkHomeBean>> response) {
                WorkHomeBean data = response.body().getData();
                getTarget().showHomeData(data);
            }

            @Override
            public void onError(Response<ApiResponse<WorkHomeBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }
}
