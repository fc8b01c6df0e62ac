/*
 * Serves the rectify-reform screen with two requests: one saves a video check task with its check
 * result, the other fetches the dictionary to get handling models. Both report to the
 * RectifyReformActivity reached through getTarget(). They share no state and can be called in any
 * order.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.RectifyReformActivity;
import com.ixronix.LawEnforcement.entry.AllDistBean;
import com.ixronix.LawEnforcement.entry.DistInfoBean;
import com.ixronix.LawEnforcement.entry.TaskSubmitBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 网络请求
 *
 */
public class VideoTaskRequest extends WeakRefHolder<RectifyReformActivity> {
    /**
     * createTime goes out as checkTime and orgId as restaurantOrgId. The TaskSubmitBean is put
     * into the map whole under taskHandle, and taskId is sent as 0.
     */
    public void saveVideoTask(final Activity activity, String createTime, String orgId, String taskRemark, TaskSubmitBean checkResult) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("checkTime", createTime);
        params.put("restaurantOrgId", orgId);
        params.put("taskId", 0);
        params.put("taskRemark", taskRemark);
        params.put("taskHandle", checkResult);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/saveVideoTaskInfo";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse>(activity) {

            @Override
            public void onError(Response<ApiResponse> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse> apiResponse) {
                // The response body is ignored; success only calls onSaveSuccess.
                getTarget().onSaveSuccess();
            }
        });
    }

    public void loadDictionary(final Activity activity) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/sysdict/getAllDict";
        // Passes null as the parameter map, while AddTaskRequest.loadDictionary sends an empty
        // map.
        HttpUtils.postJson(activity, url, null, new DialogCallback<ApiResponse<AllDistBean>>(activity) {

            @Override
            public void onError(Response<ApiResponse<AllDistBean>> error) {
                // Failure here runs only the superclass handler, and no toast is shown.
                super.onError(error);
            }

            @Override
            public void onSuccess(Response<ApiResponse<AllDistBean>> apiResponse) {
                AllDistBean bean = apiResponse.body().getData();
                // From the same dictionary this screen takes the handlemodel list, while
                // AddTaskRequest takes tasktype.
                List<DistInfoBean> list = bean.getHandlemodel();
                getTarget().onDistListLoaded(list);
            }
        });
    }
}
