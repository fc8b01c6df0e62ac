/*
 * Supplies the pending-work screen of WaitDealActivity with two independent requests. The first
 * gets the per-user task counts shown on the tabs, and the second gets one page of tasks filtered
 * by state. Both use a JsonCallback and toast the exception message on failure, and only the task
 * list also calls finishLoading. The caller chooses the page and state, and the page size is
 * always CommonConstants.PAGE_SIZE.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.WaitDealActivity;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.TaskCountBean;
import com.ixronix.LawEnforcement.entry.UserTaskBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.constant.CommonConstants;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class WaitDealPresenter extends WeakRefHolder<WaitDealActivity> {
    /**
     * The id is sent under "id", and the TaskCountBean goes to showTabCounts. A failure leaves the
     * previous counts on screen.
     */
    public void loadTaskStatistics(final Activity activity, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/userTaskStatistics", params, new JsonCallback<ApiResponse<TaskCountBean>>() {
            @Override
            public void onSuccess(Response<ApiResponse<TaskCountBean>> response) {
                TaskCountBean countBean = response.body().getData();
                getTarget().showTabCounts(countBean);
            }

            @Override
            public void onError(Response<ApiResponse<TaskCountBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * taskState is sent as an int, which lets the caller fetch each tab's list separately, and
     * userId picks whose tasks are listed. On success the page goes to onListLoaded, and on
     * failure finishLoading runs before the toast.
     */
    public void loadUserTasks(final Activity activity, int pageNum, int taskState, String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", CommonConstants.PAGE_SIZE);
        params.put("taskState", taskState);
        params.put("userId", userId);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/listUserTaskInfo", params, new JsonCallback<ApiResponse<PagerBean<UserTaskBean>>>() {
            @Override
            public void onSuccess(Response<ApiResponse<PagerBean<UserTaskBean>>> response) {
                PagerBean<UserTaskBean> pager = response.body().getData();
                getTarget().onListLoaded(pager);
            }

            @Override
            public void onError(Response<ApiResponse<PagerBean<UserTaskBean>>> response) {
                super.onError(response);
                getTarget().finishLoading();
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }
}
