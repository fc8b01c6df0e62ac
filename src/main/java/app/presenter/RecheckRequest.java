/*
 * Drives the recheck-history fragment with two requests. One submits the pass and fail results of
 * a recheck; the other loads a review task by id. The submit reply carries a task-info id that the
 * fragment receives through openSubmitEdit. loadReviewTask takes such an id and delivers the
 * loaded SaveHandleBean to showHistory.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;
import com.ixronix.LawEnforcement.fragment.RecheckHistoryFragment;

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
public class RecheckRequest extends WeakRefHolder<RecheckHistoryFragment> {

    /**
     * The id lists arrive as single strings, not collections. Failing items go under nopassTypeIds
     * and passing items under passTypeIds, next to the task id and handling type.
     */
    public void submitRecheckResult(final Activity activity, String itemsNotPassId, String taskId, String handleType, String itemsPassId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nopassTypeIds", itemsNotPassId);
        params.put("taskId", taskId);
        params.put("handleType", handleType);
        params.put("passTypeIds", itemsPassId);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskhandle/CheckTaskHandleResul";

        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse<String>>(activity) {
            @Override
            public void onError(Response<ApiResponse<String>> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<String>> apiResponse) {
                // The response data is a plain string id, handed unchanged to openSubmitEdit.
                String taskInfoId = apiResponse.body().getData();
                getTarget().openSubmitEdit(taskInfoId);
            }
        });
    }

    /**
     * Sends the task-info id under the key id. The resulting SaveHandleBean goes to showHistory;
     * on failure only the superclass handler and the toast run.
     */
    public void loadReviewTask(final Activity activity, String taskInfoId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", taskInfoId);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskhandle/getReviewTaskInfoById";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse<SaveHandleBean>>(activity) {
            @Override
            public void onError(Response<ApiResponse<SaveHandleBean>> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<SaveHandleBean>> apiResponse) {
                SaveHandleBean bean = apiResponse.body().getData();
                getTarget().showHistory(bean);
            }
        });
    }
}
