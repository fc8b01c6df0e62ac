/*
 * Backs the notice screen by loading notices page by page and deleting batches of notices,
 * reporting results to NoticeActivity through getTarget(). Deletion uses a DialogCallback built on
 * the activity, while paging uses a JsonCallback built without one. Both paths toast the exception
 * message on failure. Only a failed page load also calls onLoadFailed on the activity.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.NoticeActivity;
import com.ixronix.LawEnforcement.entry.NoticeBean;
import com.ixronix.LawEnforcement.entry.PagerBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.constant.CommonConstants;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticePresenter extends WeakRefHolder<NoticeActivity> {

    public void deleteNotices(final Activity activity, List<String> noticeIds){
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/tnotice/deleteTNotices";
        Map<String,Object> params = new HashMap<>();
        // The whole id list goes under the single key "id", so the JSON body carries one array
        // rather than one entry per notice.
        params.put("id",noticeIds);
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiResponse>(activity) {
            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // The response body is not read; any successful response is treated as a completed
                // deletion.
                getTarget().onDeleteSuccess();
            }

            @Override
            public void onError(Response<ApiResponse> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity,response.getException().getMessage());
            }
        });
    }

    public void loadNoticePage(final Activity activity,int pageNum){
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/tnotice/listZNotice";
        Map<String,Object> params = new HashMap<>();
        // pageNum is sent as given with the fixed CommonConstants.PAGE_SIZE, so the caller is the
        // one tracking which page to request next.
        params.put("pageNum",pageNum);
        params.put("pageSize", CommonConstants.PAGE_SIZE);
        HttpUtils.postJson(activity, url, params, new JsonCallback<ApiResponse<PagerBean<NoticeBean>>>() {
            @Override
            public void onSuccess(Response<ApiResponse<PagerBean<NoticeBean>>> response) {
                PagerBean<NoticeBean> pagerBean = response.body().getData();
                getTarget().showNotices(pagerBean);
            }

            @Override
            public void onError(Response<ApiResponse<PagerBean<NoticeBean>>> response) {
                super.onError(response);
                // onLoadFailed is called before the toast, giving the activity a failure signal
                // that deletion errors never send.
                getTarget().onLoadFailed();
                ToastUtils.showShortToast(activity,response.getException().getMessage());
            }
        });
    }

}
