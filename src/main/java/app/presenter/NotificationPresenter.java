/*
 * Loads a task's full details by id and passes the resulting SaveHandleBean to
 * NotificationActivity.refreshView. The two methods call the same endpoint with the same single id
 * parameter and have identical success and error handling. They differ only in the callback type:
 * a DialogCallback constructed with the activity, or a JsonCallback constructed without one. On
 * failure the callback's own onError runs and the exception message is toasted.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.NotificationActivity;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class NotificationPresenter extends WeakRefHolder<NotificationActivity> {

    public void loadTaskDetail(final Activity activity, String id){
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/getTaskInfoDetailById";
        Map<String,Object> params = new HashMap<>();
        // The task id is the only parameter sent.
        params.put("id",id);
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse<SaveHandleBean>>(activity) {
            @Override
            public void onSuccess(Response<ApiResponse<SaveHandleBean>> response) {
                // The data object goes to refreshView as delivered, with no transformation here.
                SaveHandleBean bean = response.body().getData();
                getTarget().refreshView(bean);
            }

            @Override
            public void onError(Response<ApiResponse<SaveHandleBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity,response.getException().getMessage());
            }
        });
    }

    public void loadTaskDetailSimple(final Activity activity, String id){
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/getTaskInfoDetailById";
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        // Same request as loadTaskDetail, but JsonCallback receives no activity, so the activity
        // serves only as request context and toast context.
        HttpUtils.postJson(activity, url, params, new JsonCallback<ApiResponse<SaveHandleBean>>() {
            @Override
            public void onSuccess(Response<ApiResponse<SaveHandleBean>> response) {
                SaveHandleBean bean = response.body().getData();
                getTarget().refreshView(bean);
            }

            @Override
            public void onError(Response<ApiResponse<SaveHandleBean>> response) {
                super.onError(response);
                // The toast uses the activity captured from the method argument, since the
                // callback holds no reference to it.
                ToastUtils.showShortToast(activity,response.getException().getMessage());
            }
        });
    }

}
