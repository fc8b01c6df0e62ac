/*
 * Changes the user's avatar in two chained requests. uploadPicture sends a local file, then on
 * success calls updateUserPicture with the URL the server returned. That call stores the URL as
 * the user's picture and, on success, MineFragment displays the same URL. updateUserPicture can
 * also be called on its own with an address that already exists.
 */
package app.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.entry.UploadBean;
import com.ixronix.LawEnforcement.fragment.MineFragment;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class MinePresenter extends WeakRefHolder<MineFragment> {
    public void uploadPicture(final Activity activity, String filePath) {
        // The file path goes to HttpUtils.postFilePath with the endpoint first and the activity
        // second, which is the reverse of postJson's argument order.
        HttpUtils.postFilePath("https://203.0.113.10:8901/mclz/api/file/upload", activity, filePath, new DialogCallback<ApiResponse<UploadBean>>(activity) {
            @Override
            public void onSuccess(Response<ApiResponse<UploadBean>> response) {
                String data = response.body().getData().getUrl();
                // TextUtils.isEmpty is true for null and for "", so in either case the chain stops
                // quietly and the avatar stays as it was.
                if (!TextUtils.isEmpty(data)) updateUserPicture(activity, data);
            }

            @Override
            public void onError(Response<ApiResponse<UploadBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * value is declared final so the callback can pass it to updateAvatar. The fragment therefore
     * shows the URL that was sent, not anything read from the response.
     */
    public void updateUserPicture(final Activity activity, final String value) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("value", value);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/updateUserPicture", params, new JsonCallback<ApiResponse>() {
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                getTarget().updateAvatar(value);
            }

            @Override
            public void onError(Response<ApiResponse> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }
}
