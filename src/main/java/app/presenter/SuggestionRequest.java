/*
 * Loads one page of public suggestions for an organisation and passes it to the PublicJoinActivity
 * reached through getTarget(). The caller chooses the page number; the page size always comes from
 * CommonConstants.PAGE_SIZE. Failure notifies the screen before toasting, so the screen can react
 * to an unsuccessful page load.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.PublicJoinActivity;
import com.ixronix.LawEnforcement.entry.SuggestBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.constant.CommonConstants;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

/**
 * 建议网络请求
 *
 */
public class SuggestionRequest extends WeakRefHolder<PublicJoinActivity> {

    /**
     * The caller keeps track of which page to request. This method forwards pageNum unchanged and
     * keeps no paging state.
     */
    public void loadSuggestions(final Activity activity, String orgId, int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orgId);
        params.put("pageNum", pageNum);
        params.put("pageSize", CommonConstants.PAGE_SIZE);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/tsuggest/suggListOfOrg";
        // Uses JsonCallback, built without the activity, unlike the DialogCallback requests
        // elsewhere in this package.
        HttpUtils.postJson(activity, url, params, new JsonCallback<ApiResponse<SuggestBean>>() {

            @Override
            public void onError(Response<ApiResponse<SuggestBean>> error) {
                super.onError(error);
                // onLoadError runs before the toast, telling the screen that this page failed.
                getTarget().onLoadError();
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<SuggestBean>> apiResponse) {
                SuggestBean bean = apiResponse.body().getData();
                getTarget().showSuggestions(bean);
            }
        });

    }

}
