/*
 * Manages the check list screen through two requests: deleting selected tasks and loading one
 * filtered page of tasks. Both report to the CheckListActivity reached through getTarget(). A
 * successful delete calls reloadFirstPage, which ties the two operations together. Both use
 * JsonCallback, built without the activity.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.CheckListActivity;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.RecheckListBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.constant.CommonConstants;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 网络请求
 *
 */
public class TaskListRequest extends WeakRefHolder<CheckListActivity> {

    /**
     * The whole list of ids is put in the map as a List under the single key id, not joined into a
     * string.
     */
    public void deleteTasks(final Activity activity, List<String> taskIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", taskIds);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/deleteTaskInfos";
        HttpUtils.postJson(activity, url, params, new JsonCallback<ApiResponse>() {

            @Override
            public void onError(Response<ApiResponse> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse> apiResponse) {
                // After deletion the screen is told to reload from the first page, and no rows are
                // removed locally here.
                getTarget().reloadFirstPage();
            }
        });
    }

    /**
     * Each filter string is put under its own key without checks. pageSize always comes from
     * CommonConstants.PAGE_SIZE, and pageNum is forwarded as given.
     */
    public void loadTaskList(final Activity activity, int pageNum, String regionId,
                             String taskState, String taskType, String userType, String restaurantOrgId, String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", CommonConstants.PAGE_SIZE);
        params.put("regionId", regionId);
        params.put("taskState", taskState);
        params.put("taskType", taskType);
        params.put("userType", userType);
        params.put("restaurantOrgId", restaurantOrgId);
        params.put("userId", userId);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/listAppTaskInfo";
        HttpUtils.postJson(activity, url, params, new JsonCallback<ApiResponse<PagerBean<RecheckListBean>>>() {
            @Override
            public void onError(Response<ApiResponse<PagerBean<RecheckListBean>>> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<PagerBean<RecheckListBean>>> apiResponse) {
                // The paged result, a PagerBean of RecheckListBean, is passed whole to
                // showListData, which receives both the rows and the paging data.
                PagerBean<RecheckListBean> bean = apiResponse.body().getData();
                getTarget().showListData(bean);
            }
        });
    }

}
