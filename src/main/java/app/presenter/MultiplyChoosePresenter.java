/*
 * Fetches selectable entries for a multi-choose screen from two server endpoints and hands the
 * resulting ChooseBean list to the MultiplyChooseActivity held through WeakRefHolder. Both methods
 * post a JSON body through HttpUtils.postJson with a DialogCallback built on the caller's
 * activity, and they differ only in endpoint and parameters. On success the list goes to showList;
 * on failure the callback's own onError runs first, then the exception message is shown as a short
 * toast.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.activity.MultiplyChooseActivity;
import com.ixronix.LawEnforcement.entry.ChooseBean;

import app.base.ApiListResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class MultiplyChoosePresenter extends WeakRefHolder<MultiplyChooseActivity> {

    /**
     * Posts an empty parameter map, so the server alone decides which task users come back.
     */
    public void loadTaskUsers(final Activity activity){
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/user/getTaskUser";
        HashMap<String,Object> params = new HashMap<>();
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiListResponse<ChooseBean>>(activity) {
            @Override
            public void onSuccess(Response<ApiListResponse<ChooseBean>> response) {
                // The data list is handed to showList exactly as the server returned it.
                List<ChooseBean> datas = response.body().getData();
                getTarget().showList(datas);
            }

            @Override
            public void onError(Response<ApiListResponse<ChooseBean>> response) {
                // super.onError runs before the toast so the base callback's error handling always
                // happens first.
                super.onError(response);
                ToastUtils.showShortToast(activity,response.getException().getMessage());
            }
        });
    }

    public void loadOrgsByManageType(final Activity activity, String manageType){
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/listSelectOrg";
        HashMap<String,Object> params = new HashMap<>();
        // Filters organisations by the caller's manageType and by MyApp.regionId as read when the
        // map is built, so both values travel in the same request.
        params.put("manageType",manageType);
        params.put("regionId", MyApp.regionId);
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiListResponse<ChooseBean>>(activity) {
            @Override
            public void onSuccess(Response<ApiListResponse<ChooseBean>> response) {
                List<ChooseBean> datas = response.body().getData();
                getTarget().showList(datas);
            }

            @Override
            public void onError(Response<ApiListResponse<ChooseBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity,response.getException().getMessage());
            }
        });
    }

}
