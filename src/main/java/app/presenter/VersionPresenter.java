/*
 * Asks the server for the latest Android update record and passes the VersionBean to
 * VersionActivity.showVersion, together with the caller's isCheckClick flag. It uses JsonCallback,
 * so the callback is not given the activity. isCheckClick also decides whether errors are shown at
 * all.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.VersionActivity;
import com.ixronix.LawEnforcement.entry.VersionBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class VersionPresenter extends WeakRefHolder<VersionActivity> {

    public void loadLastVersion(Activity ctx, boolean isCheckClick) {
        String url = "https://203.0.113.10:8901/mclz/api/sys/manager/tandroidupdate/getLastUpdate";
        HashMap<String, Object> params = new HashMap<>();
        // Both body fields are fixed values sent on every call; nothing here varies them.
        params.put("system", 1);
        params.put("projectType", 2);
        HttpUtils.postJson(ctx, url, params, new JsonCallback<ApiResponse<VersionBean>>() {
            @Override
            public void onError(Response<ApiResponse<VersionBean>> response) {
                super.onError(response);
                // When isCheckClick is false, failures run only the base handler and show no
                // toast.
                if (isCheckClick) {
                    ToastUtils.showShortToast(ctx, response.getException().getMessage());
                }
            }

            @Override
            public void onSuccess(Response<ApiResponse<VersionBean>> response) {
                VersionBean data = response.body().getData();
                // isCheckClick is handed back unchanged so the activity can treat an explicit
                // check differently from a background one.
                getTarget().showVersion(data, isCheckClick);
            }
        });
    }

}
