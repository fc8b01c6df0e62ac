/*
 * Sends the three network requests behind the add-task screen and passes each result to the
 * AddTaskActivity reached through getTarget(). The three requests save a new task, fetch the
 * dictionary to extract task types, and fetch the management-type tree. Each method builds a
 * parameter map, hands it with a fixed endpoint to HttpUtils.postJson, and reacts in an anonymous
 * DialogCallback built with the activity. On failure the superclass handler runs first and the
 * exception message is then toasted; on success the decoded data goes to one screen method. The
 * methods share no state, so they may be called in any order.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.AddTaskActivity;
import com.ixronix.LawEnforcement.entry.AllDistBean;
import com.ixronix.LawEnforcement.entry.DistInfoBean;
import com.ixronix.LawEnforcement.entry.ShopTypeListBean;

import app.base.ApiListResponse;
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
public class AddTaskRequest extends WeakRefHolder<AddTaskActivity> {

    /**
     * Packs the chosen inspector ids, organisation ids, time window, type and remark into one
     * request, with taskId and taskNo sent as 0. The response body is never read, so a successful
     * reply only triggers onAddSuccess.
     */
    public void saveTask(final Activity activity, String checkUserIds, String orgIds,
                         String startTime, String endTime, String taskType, String taskRemark) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("checkUserIds", checkUserIds);
        params.put("orgIds", orgIds);
        params.put("taskEndTime", endTime);
        params.put("taskId", 0);
        params.put("taskNo", 0);
        params.put("taskRemark", taskRemark);
        params.put("taskStartTime", startTime);
        params.put("taskType", taskType);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/saveTaskInfo";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse>(activity) {

            @Override
            public void onError(Response<ApiResponse> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse> apiResponse) {
                getTarget().onAddSuccess();
            }
        });
    }

    /**
     * Posts an empty map to fetch the whole dictionary. Of everything returned, only the tasktype
     * entries are forwarded to the screen.
     */
    public void loadDictionary(final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/sysdict/getAllDict";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse<AllDistBean>>(activity) {

            @Override
            public void onError(Response<ApiResponse<AllDistBean>> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<AllDistBean>> apiResponse) {
                AllDistBean bean = apiResponse.body().getData();
                List<DistInfoBean> types = bean.getTasktype();
                getTarget().setTaskTypes(types);
            }
        });
    }

    /**
     * Unlike the other two methods, this passes the request object itself, not the activity, as
     * the first argument to postJson. The callback and the toast still use the activity.
     */
    public void loadTaskTypeTree(final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/basemanagetype/listManageTypeTree";
        HttpUtils.postJson(this, url, params, new DialogCallback<ApiListResponse<ShopTypeListBean>>(activity) {

            @Override
            public void onError(Response<ApiListResponse<ShopTypeListBean>> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiListResponse<ShopTypeListBean>> apiResponse) {
                // The list arrives directly as the data of an ApiListResponse and is handed to
                // onManageTypesLoaded unchanged, with no filtering or sorting.
                List<ShopTypeListBean> bean = apiResponse.body().getData();
                getTarget().onManageTypesLoaded(bean);
            }
        });
    }

}
