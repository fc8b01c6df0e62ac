/*
 * Supplies ContactFragment with contacts in two shapes. loadContacts fetches the full grouped list
 * as ContactBean and passes it to showGroups. searchContacts sends a name keyword and passes back
 * a flat list of ContactBean.UserBean to showUserList. Both toast the exception message on failure
 * and leave the fragment's current view untouched.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.entry.ContactBean;
import com.ixronix.LawEnforcement.fragment.ContactFragment;

import app.base.ApiListResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class ContactPresenter extends WeakRefHolder<ContactFragment> {

    public void loadContacts(Activity activity) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/user/listSysDeptUser";
        // The full list takes no filter, so an empty map is posted as the body, unlike the null
        // body used elsewhere.
        HttpUtils.postJson(activity, url, new HashMap<String, Object>(), new JsonCallback<ApiListResponse<ContactBean>>() {
            // Loading the full list uses JsonCallback, while search uses DialogCallback built with
            // the activity.
            @Override
            public void onError(Response<ApiListResponse<ContactBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiListResponse<ContactBean>> response) {
                List<ContactBean> data = response.body().getData();
                getTarget().showGroups(data);
            }
        });
    }

    public void searchContacts(Activity activity, String keyword) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/user/listSysUserDeptByName";
        HashMap<String, Object> params = new HashMap<>();
        // The keyword goes under "value" as given; nothing here rejects a null or empty search.
        params.put("value", keyword);
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiListResponse<ContactBean.UserBean>>(activity) {
            @Override
            public void onError(Response<ApiListResponse<ContactBean.UserBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiListResponse<ContactBean.UserBean>> response) {
                List<ContactBean.UserBean> data = response.body().getData();
                // Search results are plain users, not groups, so they go to a different fragment
                // method than loadContacts uses.
                getTarget().showUserList(data);
            }
        });
    }

}
