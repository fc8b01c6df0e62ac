/*
 * Serves the live-video screen of LiveActivity. It lists an organization's videos, checks a chosen
 * video's stream, reports how long the online inspection has run, and asks the server for a
 * download address. Every result returns through getTarget(), and no state is kept between calls.
 * The restart flag of saveTaskOnlineTime lets the caller choose whether the activity's timer
 * starts again. The restart happens only after the server has accepted the elapsed time, so a
 * failed save leaves the timer stopped. downloadOrgVideo is the only method that also calls
 * dismissDialog on the activity when it fails.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.LiveActivity;
import com.ixronix.LawEnforcement.entry.LiveResultBean;
import com.ixronix.LawEnforcement.entry.VideoBean;

import app.base.ApiListResponse;
import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class LivePresenter extends WeakRefHolder<LiveActivity> {
    /**
     * The id goes out as-is under "id", and the returned list of VideoBean is handed to
     * setVideoList.
     */
    public void loadOrgVideoList(final Activity activity, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/listOrgVideoByOrgId", params, new DialogCallback<ApiListResponse<VideoBean>>(activity) {
            @Override
            public void onSuccess(Response<ApiListResponse<VideoBean>> response) {
                List<VideoBean> videoList = response.body().getData();
                getTarget().setVideoList(videoList);
            }

            @Override
            public void onError(Response<ApiListResponse<VideoBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * The time is sent as an int under "taskOnlineTime", in whatever unit the caller counts. For
     * example, with restart true a successful save calls restartTimer. With restart false, the
     * success branch does nothing.
     */
    public void saveTaskOnlineTime(final Activity activity, String orgId, int time, final boolean restart) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        params.put("taskOnlineTime", time);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/saveTaskOnlineTime", params, new JsonCallback<ApiResponse>() {
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // restart is declared final so that this anonymous callback can read it after the
                // method has returned.
                if (restart) getTarget().restartTimer();
            }

            @Override
            public void onError(Response<ApiResponse> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * The payload is a single URL string, which goes straight to jumpToRectify. Its callback is a
     * JsonCallback, not one bound to the activity.
     */
    public void downloadOrgVideo(final Activity activity, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/baseorgvideo/orgVideoDownload", params, new JsonCallback<ApiResponse<String>>() {
            @Override
            public void onSuccess(Response<ApiResponse<String>> response) {
                String url = response.body().getData();
                getTarget().jumpToRectify(url);
            }

            @Override
            public void onError(Response<ApiResponse<String>> response) {
                super.onError(response);
                // The activity's dialog is dismissed before the toast, so the screen does not stay
                // in its waiting state after a failed download request.
                getTarget().dismissDialog();
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * The LiveResultBean from the server goes to onLiveResult. Unlike the other methods here, the
     * failure toast is shown through ToastUtils.showToast without passing the activity.
     */
    public void checkVideoUrl(Activity activity, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/baseorgvideo/checkVideoUrl", params, new DialogCallback<ApiResponse<LiveResultBean>>(activity) {
            @Override
            public void onSuccess(Response<ApiResponse<LiveResultBean>> response) {
                LiveResultBean bean = response.body().getData();
                getTarget().onLiveResult(bean);
            }

            @Override
            public void onError(Response<ApiResponse<LiveResultBean>> response) {
                super.onError(response);
                ToastUtils.showToast(response.getException().getMessage());
            }
        });
    }
}
