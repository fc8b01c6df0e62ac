/*
 * Lists an organization's video violations one page at a time and fetches the playback address for
 * a single violation, reporting both to ViolationListActivity. The list uses a JsonCallback, and
 * the playback lookup uses a callback built with the activity. Both failure paths call
 * finishLoading before the toast, so the activity can end its loading state however the request
 * ends.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.ViolationListActivity;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.ViolationBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.constant.CommonConstants;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class ViolationPresenter extends WeakRefHolder<ViolationListActivity> {
    /**
     * The page number comes from the caller, and the page size is always
     * CommonConstants.PAGE_SIZE. The returned PagerBean goes to onListLoaded.
     */
    public void loadViolationList(final Activity activity, String id, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pageNum", page);
        params.put("pageSize", CommonConstants.PAGE_SIZE);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/tvideoviolation/violationListOfOrg", params, new JsonCallback<ApiResponse<PagerBean<ViolationBean>>>() {
            @Override
            public void onSuccess(Response<ApiResponse<PagerBean<ViolationBean>>> response) {
                PagerBean<ViolationBean> data = response.body().getData();
                getTarget().onListLoaded(data);
            }

            @Override
            public void onError(Response<ApiResponse<PagerBean<ViolationBean>>> response) {
                super.onError(response);
                // Without this call the activity would not learn that the page failed to load,
                // since the error is otherwise only shown as a toast.
                getTarget().finishLoading();
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * The id is sent under "id", and the returned playback URL string is passed to playVideo. On
     * failure, finishLoading runs in addition to the superclass error handling.
     */
    public void loadBackPlayUrl(final Activity activity, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/app/baseorgvideo/BackPlayByViolationId", params, new DialogCallback<ApiResponse<String>>(activity) {
            @Override
            public void onSuccess(Response<ApiResponse<String>> response) {
                String url = response.body().getData();
                getTarget().playVideo(url);
            }

            @Override
            public void onError(Response<ApiResponse<String>> response) {
                super.onError(response);
                getTarget().finishLoading();
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }
}
