/*
 * Fetches task statistics for one organisation by id and passes the SuperviseBean payload to
 * SuperviseCountActivity.setSuperviseData. It uses DialogCallback built with the activity and
 * toasts the exception message on failure.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.SuperviseCountActivity;
import com.ixronix.LawEnforcement.entry.SuperviseBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class SuperviseCountPresenter extends WeakRefHolder<SuperviseCountActivity> {

    public void loadOrgStats(Activity ctx, String orgId) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/getOrgTaskStatisticsById";
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orgId);
        HttpUtils.postJson(ctx, url, params, new DialogCallback<ApiResponse<SuperviseBean>>(ctx) {
            @Override
            public void onError(Response<ApiResponse<SuperviseBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(ctx, response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<SuperviseBean>> response) {
                SuperviseBean data = response.body().getData();
                // The payload goes to the activity as decoded, with no null check.
                getTarget().setSuperviseData(data);
            }
        });
    }

}
