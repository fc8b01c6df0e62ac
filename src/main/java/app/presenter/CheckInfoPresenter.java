/*
 * Fetches one task's detail by id for CheckInfoFragment and hands the decoded SaveHandleBean to
 * the fragment's bindData. The id is posted as the only body field through HttpUtils.postJson. The
 * reload flag only chooses the callback class: DialogCallback, built with the activity, when true,
 * and plain JsonCallback when false. Both branches toast the failure's exception message and bind
 * the same data on success.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;
import com.ixronix.LawEnforcement.fragment.CheckInfoFragment;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class CheckInfoPresenter extends WeakRefHolder<CheckInfoFragment> {

    public void loadTaskDetail(Activity ctx, String taskId, boolean reload) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/getTaskInfoDetailById";
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", taskId);
        // Both branches post the same url and params and run identical handlers, so any change to
        // error or success handling has to be made in both.
        if (reload) {
            HttpUtils.postJson(ctx, url, params, new DialogCallback<ApiResponse<SaveHandleBean>>(ctx) {

                @Override
                public void onError(Response<ApiResponse<SaveHandleBean>> response) {
                    // The base callback's error handling runs before the toast, in both branches
                    // alike.
                    super.onError(response);
                    ToastUtils.showShortToast(ctx, response.getException().getMessage());
                }

                @Override
                public void onSuccess(Response<ApiResponse<SaveHandleBean>> response) {
                    SaveHandleBean data = response.body().getData();
                    // Success calls bindData on whatever getTarget() returns when the response
                    // arrives, passing the data payload without checking it.
                    getTarget().bindData(data);
                }
            });
        } else {
            HttpUtils.postJson(ctx, url, params, new JsonCallback<ApiResponse<SaveHandleBean>>() {

                @Override
                public void onError(Response<ApiResponse<SaveHandleBean>> response) {
                    super.onError(response);
                    ToastUtils.showShortToast(ctx, response.getException().getMessage());
                }

                @Override
                public void onSuccess(Response<ApiResponse<SaveHandleBean>> response) {
                    SaveHandleBean data = response.body().getData();
                    getTarget().bindData(data);
                }
            });
        }
    }

}
