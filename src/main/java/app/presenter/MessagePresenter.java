/*
 * Drives the message list of MessageActivity. It pages through notices filtered by read state,
 * opens the task behind a notice, and marks a notice as read. The caller tracks the page number,
 * and the page size always comes from CommonConstants.PAGE_SIZE. The list query and the read mark
 * use JsonCallback, and the task detail uses a callback built with the activity. After
 * markRecordRead succeeds, the unread count shown by the activity is refreshed from the server's
 * total rather than counted down locally.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.MessageActivity;
import com.ixronix.LawEnforcement.entry.MessageBean;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.constant.CommonConstants;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class MessagePresenter extends WeakRefHolder<MessageActivity> {
    /**
     * readState is passed as a string exactly as given. On success the whole PagerBean goes to
     * showMessages, so the activity decides whether to append the page or replace the list.
     */
    public void loadInformRecords(final Activity activity, int pageNum, String readState) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", CommonConstants.PAGE_SIZE);
        params.put("readState", readState);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/sysinformrecord/getInformRecordByUserId", params, new JsonCallback<ApiResponse<PagerBean<MessageBean>>>() {
            @Override
            public void onSuccess(Response<ApiResponse<PagerBean<MessageBean>>> response) {
                PagerBean<MessageBean> pager = response.body().getData();
                getTarget().showMessages(pager);
            }

            @Override
            public void onError(Response<ApiResponse<PagerBean<MessageBean>>> response) {
                super.onError(response);
                // Calls onLoadFailed before the toast so the activity learns that the requested
                // page never arrived.
                getTarget().onLoadFailed();
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * Fetches the task detail for the given id and calls jumpToDetail with the SaveHandleBean
     * payload. On failure only a toast appears.
     */
    public void loadTaskInfoDetail(final Activity activity, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/getTaskInfoDetailById", params, new DialogCallback<ApiResponse<SaveHandleBean>>(activity) {
            @Override
            public void onSuccess(Response<ApiResponse<SaveHandleBean>> response) {
                SaveHandleBean data = response.body().getData();
                getTarget().jumpToDetail(data);
            }

            @Override
            public void onError(Response<ApiResponse<SaveHandleBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * Here the id is an int, whereas the other ids in this package are strings.
     */
    public void markRecordRead(final Activity activity, int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/sysinformrecord/readRecord", params, new JsonCallback<ApiResponse<PagerBean>>() {
            @Override
            public void onSuccess(Response<ApiResponse<PagerBean>> response) {
                PagerBean data = response.body().getData();
                // getTotal() of the returned PagerBean is what updateUnreadCount receives. For
                // example, if that total is 4, the badge is set to 4 no matter what it showed
                // before.
                getTarget().updateUnreadCount(data.getTotal());
            }

            // A failure shows no toast and leaves the unread count unchanged.
            @Override
            public void onError(Response<ApiResponse<PagerBean>> response) {
                super.onError(response);

            }
        });
    }

}
