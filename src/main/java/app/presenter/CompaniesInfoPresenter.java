/*
 * Fetches one company's detail by organisation id and passes the CompaniesDetailBean payload to
 * CompaniesInfoActivity.showCompanyDetail. The id is posted as the single "id" field using a
 * DialogCallback built with the activity. On failure, the exception's message is toasted and the
 * activity gets nothing.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.CompaniesInfoActivity;
import com.ixronix.LawEnforcement.entry.CompaniesDetailBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class CompaniesInfoPresenter extends WeakRefHolder<CompaniesInfoActivity> {

    public void loadCompanyDetail(Activity ctx, String orgId) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/orgDetail";
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orgId);
        HttpUtils.postJson(ctx, url, params, new DialogCallback<ApiResponse<CompaniesDetailBean>>(ctx) {
            @Override
            public void onError(Response<ApiResponse<CompaniesDetailBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(ctx, response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<CompaniesDetailBean>> response) {
                CompaniesDetailBean data = response.body().getData();
                // The payload is handed over as decoded, without a null check, to whatever
                // getTarget() returns at that moment.
                getTarget().showCompanyDetail(data);
            }
        });
    }

}
