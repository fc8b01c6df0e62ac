/*
 * Saves an online check as a task and forwards the server's reply to the AddOnlineCheckActivity
 * reached through getTarget(). It posts to the same save endpoint as AddTaskRequest.saveTask, with
 * the same keys, but takes a single check date instead of a time window.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.AddOnlineCheckActivity;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;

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
public class OnlineCheckRequest extends WeakRefHolder<AddOnlineCheckActivity> {
    /**
     * The one checkDate fills both taskStartTime and taskEndTime, so the saved task starts and
     * ends at the same value. taskId and taskNo go out as 0.
     */
    public void saveOnlineCheck(final Activity activity, String checkUserIds, String orgIds, String checkDate, String taskRemark, String taskType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("checkUserIds", checkUserIds);
        params.put("orgIds", orgIds);
        params.put("taskEndTime", checkDate);
        params.put("taskId", 0);
        params.put("taskNo", 0);
        params.put("taskRemark", taskRemark);
        params.put("taskStartTime", checkDate);
        params.put("taskType", taskType);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/saveTaskInfo";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse<SaveHandleBean>>(activity) {

            @Override
            public void onError(Response<ApiResponse<SaveHandleBean>> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<SaveHandleBean>> apiResponse) {
                // Unlike saveTask, this reads the response data as a SaveHandleBean and passes it
                // to navigateToNotification.
                SaveHandleBean bean = apiResponse.body().getData();
                getTarget().navigateToNotification(bean);

            }
        });
    }
}
