/*
 * Serves EditMenuActivity with two requests. checkHandleResult sends the passed and failed type
 * ids for a task and handle type, then forwards the server's string reply to goToSubmit, reporting
 * errors through showNotify. loadTaskDetail fetches the same task detail endpoint
 * CheckInfoPresenter uses, delivering it to showDetail instead. Both use DialogCallback built with
 * the activity.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.EditMenuActivity;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class EditMenuPresenter extends WeakRefHolder<EditMenuActivity> {

    public void checkHandleResult(Activity ctx, String notPassTypeIds, String taskId, String handleType, String passTypeIds) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskhandle/CheckTaskHandleResul";
        HashMap<String, Object> params = new HashMap<>();
        // The notPassTypeIds argument is sent under the key "nopassTypeIds", so renaming the
        // parameter does not change the wire key.
        params.put("nopassTypeIds", notPassTypeIds);
        params.put("taskId", taskId);
        params.put("handleType", handleType);
        params.put("passTypeIds", passTypeIds);
        HttpUtils.postJson(ctx, url, params, new DialogCallback<ApiResponse<String>>(ctx) {
            @Override
            public void onError(Response<ApiResponse<String>> response) {
                super.onError(response);
                // Errors go to the activity's showNotify rather than a toast, letting the screen
                // decide how to present the message.
                getTarget().showNotify(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<String>> response) {
                String data = response.body().getData();
                // The data string returned by the check is passed on unchanged, including when it
                // is null.
                getTarget().goToSubmit(data);
            }
        });
    }

    public void loadTaskDetail(Activity ctx, String taskId) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/getTaskInfoDetailById";
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", taskId);
        HttpUtils.postJson(ctx, url, params, new DialogCallback<ApiResponse<SaveHandleBean>>(ctx) {

            @Override
            public void onError(Response<ApiResponse<SaveHandleBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(ctx, response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<SaveHandleBean>> response) {
                SaveHandleBean data = response.body().getData();
                // Same request and payload as CheckInfoPresenter.loadTaskDetail, but the result
                // goes to showDetail.
                getTarget().showDetail(data);
            }
        });
    }

}
