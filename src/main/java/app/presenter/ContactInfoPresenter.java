/*
 * Loads one department user by id and passes the DeptUserInfoBean to
 * ContactInfoActivity.bindDeptUserInfo. The id is posted as the single "id" field using a
 * DialogCallback built with the activity. Failures toast the exception message and bind nothing.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.ContactInfoActivity;
import com.ixronix.LawEnforcement.entry.DeptUserInfoBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class ContactInfoPresenter extends WeakRefHolder<ContactInfoActivity> {

    public void loadDeptUser(Activity activity, String userId) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/user/getSysDeptUserById";
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse<DeptUserInfoBean>>(activity) {
            @Override
            public void onError(Response<ApiResponse<DeptUserInfoBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<DeptUserInfoBean>> response) {
                DeptUserInfoBean data = response.body().getData();
                // The payload goes to the activity as decoded, with no check that data was
                // present.
                getTarget().bindDeptUserInfo(data);
            }
        });
    }

}
