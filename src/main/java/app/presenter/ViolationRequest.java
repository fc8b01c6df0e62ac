/*
 * Loads one page of video violation records for an organisation and passes it to AiRecodeFragment,
 * reached through getTarget(). The caller supplies the id, page number and a time value. The page
 * size always comes from CommonConstants.PAGE_SIZE. Failure notifies the fragment before toasting,
 * so it can show its failed state.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.ViolationBean;
import com.ixronix.LawEnforcement.fragment.AiRecodeFragment;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.constant.CommonConstants;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

/**
 * 网络请求
 *
 */
public class ViolationRequest extends WeakRefHolder<AiRecodeFragment> {
    public void loadViolations(final Activity activity, String id, int pageNum, int time) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pageNum", pageNum);
        params.put("pageSize", CommonConstants.PAGE_SIZE);
        // time is an int forwarded under the key time with no range check.
        params.put("time", time);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/tvideoviolation/violationListOfOrgByTime";
        HttpUtils.postJson(activity, url, params, new JsonCallback<ApiResponse<PagerBean<ViolationBean>>>() {

            @Override
            public void onError(Response<ApiResponse<PagerBean<ViolationBean>>> error) {
                super.onError(error);
                // showLoadFailed runs before the toast, so the fragment updates even when the
                // message is brief.
                getTarget().showLoadFailed();
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<PagerBean<ViolationBean>>> apiResponse) {
                // The whole PagerBean of ViolationBean goes to showViolations, which receives both
                // the rows and the paging data.
                PagerBean<ViolationBean> bean = apiResponse.body().getData();
                getTarget().showViolations(bean);
            }
        });
    }
}
