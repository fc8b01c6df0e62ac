/*
 * Looks up an organisation by a scanned code and reports to the ScannerCodeActivity reached
 * through getTarget(). Success delivers the organisation info to showOrgInfo. Failure both
 * notifies the screen and toasts the message, so the scanning flow learns of the error too.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.ScannerCodeActivity;
import com.ixronix.LawEnforcement.entry.OnlineCheckInfo;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class OrgCodeRequest extends WeakRefHolder<ScannerCodeActivity> {
    /**
     * The scanned code is sent under the key code, as received, with no trimming or validation.
     */
    public void loadOrgByCode(final Activity activity, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);

        String url = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/getOrgMsgByCode";
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse<OnlineCheckInfo>>(activity) {

            @Override
            public void onError(Response<ApiResponse<OnlineCheckInfo>> error) {
                super.onError(error);
                // onScanError is called on the screen before the toast, so the failure reaches the
                // scanner screen and not only the user.
                getTarget().onScanError();
                ToastUtils.showShortToast(activity, error.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<OnlineCheckInfo>> apiResponse) {
                OnlineCheckInfo orgInfo = apiResponse.body().getData();
                getTarget().showOrgInfo(orgInfo);
            }
        });
    }
}
