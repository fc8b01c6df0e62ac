/*
 * Drives SubmitEditActivity's handling form. loadHandleDict fetches the full dictionary and passes
 * only its handle-model entries to setDistInfoList. saveHandle posts the filled-in handling record
 * with its child result list and, on success, calls jumpToResult. Both use DialogCallback built
 * with the activity.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.SubmitEditActivity;
import com.ixronix.LawEnforcement.entry.AllDistBean;
import com.ixronix.LawEnforcement.entry.DistInfoBean;
import com.ixronix.LawEnforcement.entry.MenuResultBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class SubmitEditPresenter extends WeakRefHolder<SubmitEditActivity> {
    public void loadHandleDict(Activity ctx) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/sysdict/getAllDict";
        // The dictionary call takes no filter and posts a null params map.
        HttpUtils.postJson(ctx, url, null, new DialogCallback<ApiResponse<AllDistBean>>(ctx) {
            @Override
            public void onError(Response<ApiResponse<AllDistBean>> response) {
                // Dictionary failures run only the base handler; nothing is shown from here and
                // the activity's list is not set.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ApiResponse<AllDistBean>> response) {
                // Only the handlemodel section of the dictionary is used, and the call chain
                // assumes body and data are present.
                List<DistInfoBean> infoBeans = response.body().getData().getHandlemodel();
                getTarget().setDistInfoList(infoBeans);
            }
        });
    }

    public void saveHandle(Activity ctx, String changeTime, String handleModel, String handleOpinions, String handleState, String handleTime, String handleType, List<MenuResultBean> childList, String taskId) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/taskhandle/saveTaskHandle";
        HashMap<String, Object> params = new HashMap<>();
        // The changeTime argument is sent under the key "chgBeforeTime".
        params.put("chgBeforeTime", changeTime);
        params.put("handleModel", handleModel);
        params.put("handleOpinions", handleOpinions);
        params.put("handleState", handleState);
        params.put("handleTime", handleTime);
        params.put("handleType", handleType);
        // childList is put into the map as a List object, so the request body carries it as a
        // nested array of MenuResultBean entries.
        params.put("childList", childList);
        // taskHandleId is always sent as 0 from this method; no caller value can change it.
        params.put("taskHandleId", 0);
        params.put("taskId", taskId);
        // The response type is the raw ApiResponse because its body is never read; success alone
        // triggers the jump.
        HttpUtils.postJson(ctx, url, params, new DialogCallback<ApiResponse>(ctx) {
            @Override
            public void onError(Response<ApiResponse> response) {
                super.onError(response);
                ToastUtils.showShortToast(ctx, response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                getTarget().jumpToResult();
            }
        });
    }

}
