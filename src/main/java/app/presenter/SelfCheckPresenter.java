/*
 * Feeds SelfCheckActivity with self-check data for one organisation. loadMonthStats sends a start
 * and end time and passes the SelfTimeBean summary to showMonthStats. loadCheckList sends a single
 * check time and passes the SelfCheckListBean list to showCheckList. Both use DialogCallback built
 * with the activity.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.SelfCheckActivity;
import com.ixronix.LawEnforcement.entry.SelfCheckListBean;
import com.ixronix.LawEnforcement.entry.SelfTimeBean;

import app.base.ApiListResponse;
import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class SelfCheckPresenter extends WeakRefHolder<SelfCheckActivity> {

    public void loadMonthStats(Activity ctx, String startTime, String endTime, String orgId) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/zjzctaskinfo/getMonthTaskStatics";
        HashMap<String, Object> params = new HashMap<>();
        // The time strings are sent exactly as given; no format or range check is made here.
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("orgId", orgId);
        HttpUtils.postJson(ctx, url, params, new DialogCallback<ApiResponse<SelfTimeBean>>(ctx) {
            @Override
            public void onError(Response<ApiResponse<SelfTimeBean>> response) {
                super.onError(response);
                // This file imports the utilcode library's ToastUtils, whose showShort takes no
                // context, unlike the app's own ToastUtils used by the other presenters.
                ToastUtils.showShort(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<SelfTimeBean>> response) {
                SelfTimeBean data = response.body().getData();
                getTarget().showMonthStats(data);
            }
        });
    }

    /**
     * The list is fetched for a single checkTime rather than a range, independently of
     * loadMonthStats; callers may run either one without the other.
     */
    public void loadCheckList(Activity ctx, String checkTime, String orgId) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/zjzctaskinfo/listZjzcTaskInfoByTime";
        HashMap<String, Object> params = new HashMap<>();
        params.put("checkTime", checkTime);
        params.put("orgId", orgId);
        HttpUtils.postJson(ctx, url, params, new DialogCallback<ApiListResponse<SelfCheckListBean>>(ctx) {
            @Override
            public void onError(Response<ApiListResponse<SelfCheckListBean>> response) {
                super.onError(response);
                ToastUtils.showShort(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiListResponse<SelfCheckListBean>> response) {
                List<SelfCheckListBean> data = response.body().getData();
                // The list is passed on as returned, with no null or empty check.
                getTarget().showCheckList(data);
            }
        });
    }

}
