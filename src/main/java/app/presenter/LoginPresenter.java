/*
 * Handles the two requests of the login screen, account login and the latest-version query, and
 * passes their results to LoginActivity. Login uses a callback built with the activity and toasts
 * the message of any failure. The version query uses a JsonCallback whose errors reach only the
 * superclass. That query sends the same body as HomePresenter.loadLastVersion and differs only in
 * calling checkUpdate on this activity.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.LoginActivity;
import com.ixronix.LawEnforcement.entry.UserInfo;
import com.ixronix.LawEnforcement.entry.VersionBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class LoginPresenter extends WeakRefHolder<LoginActivity> {
    /**
     * The account and password are sent exactly as the caller gives them, alongside fixed sysType
     * and userType values. On success, the UserInfo from getData() is handed to onLoginSuccess,
     * which decides what to keep.
     */
    public void login(final Activity activity, String account, String pwd) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userAccount", account);
        params.put("password", pwd);
        params.put("sysType", 3);
        params.put("userType", 232);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/loginByAccount", params, new DialogCallback<ApiResponse<UserInfo>>(activity) {
            @Override
            public void onSuccess(Response<ApiResponse<UserInfo>> response) {
                UserInfo info = response.body().getData();
                getTarget().onLoginSuccess(info);
            }

            @Override
            public void onError(Response<ApiResponse<UserInfo>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    public void loadLastVersion(final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("system", 1);
        params.put("projectType", 2);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/sys/manager/tandroidupdate/getLastUpdate", params, new JsonCallback<ApiResponse<VersionBean>>() {
            @Override
            public void onSuccess(Response<ApiResponse<VersionBean>> response) {
                VersionBean bean = response.body().getData();
                getTarget().checkUpdate(bean);
            }

            // The failure is silent, so the login screen behaves as if no update were found.
            @Override
            public void onError(Response<ApiResponse<VersionBean>> response) {
                super.onError(response);
            }
        });
    }
}
