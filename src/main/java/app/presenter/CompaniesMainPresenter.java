/*
 * Loads the home summary for one organisation and binds the CompaniesInfoBean payload through
 * CompaniesMainActivity.bindCompanyInfo. The organisation id is posted as "id" using a
 * DialogCallback built with the activity. On failure, only the exception's message is toasted.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.CompaniesMainActivity;
import com.ixronix.LawEnforcement.entry.CompaniesInfoBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class CompaniesMainPresenter extends WeakRefHolder<CompaniesMainActivity> {

    public void loadCompanyHome(Activity ctx, String orgId) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/zfOrgHomeMsg";
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orgId);
        HttpUtils.postJson(ctx, url, params, new DialogCallback<ApiResponse<CompaniesInfoBean>>(ctx) {
            @Override
            public void onError(Response<ApiResponse<CompaniesInfoBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(ctx, response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<CompaniesInfoBean>> response) {
                CompaniesInfoBean data = response.body().getData();
                // Success binds the payload directly to whatever getTarget() returns.
                getTarget().bindCompanyInfo(data);
            }
        });
    }

}
