/*
 * Serves the add-notice screen with two requests: one loads the regions the user may pick from,
 * the other saves the finished notice. Both report back to the AddNoticeActivity reached through
 * getTarget() and share no other state. The region code that saveNotice sends is a plain string
 * supplied by the caller; this class does not hold it between calls.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.AddNoticeActivity;
import com.ixronix.LawEnforcement.entry.AddressEntity;

import app.base.ApiListResponse;
import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 公告网络请求
 *
 */
public class NoticeRequest extends WeakRefHolder<AddNoticeActivity> {

    /**
     * The type parameter is always 3. The returned region list is passed unchanged to
     * showSelectDialog, so the screen builds its picker from exactly what the server sends.
     */
    public void loadRegions(final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 3);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/sysregion/listAuthorityRegionByType";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiListResponse<AddressEntity>>(activity) {

            @Override
            public void onError(Response<ApiListResponse<AddressEntity>> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiListResponse<AddressEntity>> apiResponse) {
                List<AddressEntity> list = apiResponse.body().getData();
                getTarget().showSelectDialog(list);
            }
        });
    }

    /**
     * noticeId is sent as 0 alongside the title and content. The single regionCode string goes out
     * under the plural key regionIds. The response body is ignored, and success only calls
     * onSaveSuccess.
     */
    public void saveNotice(final Activity activity, String content, String title, String regionCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("noticeContent", content);
        params.put("noticeId", 0);
        params.put("noticeTitle", title);
        params.put("regionIds", regionCode);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/tnotice/saveTNotice";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse>(activity) {

            @Override
            public void onError(Response<ApiResponse> error) {
                super.onError(error);
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse> apiResponse) {
                getTarget().onSaveSuccess();
            }
        });
    }
}
