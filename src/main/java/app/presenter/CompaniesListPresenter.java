/*
 * Requests one page of organisations for CompaniesListFragment, filtered by manage type, region
 * and safety level. The result arrives as a PagerBean of BaseOrgBean and goes to showCompanies. On
 * failure, the fragment is switched to its empty state and the exception message is toasted. The
 * request uses JsonCallback, so its callback is not given the activity.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.entry.BaseOrgBean;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.fragment.CompaniesListFragment;

import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.constant.CommonConstants;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;

public class CompaniesListPresenter extends WeakRefHolder<CompaniesListFragment> {

    public void loadCompanies(Activity activity, String manageType, int pageNum, String regionId, String safeLevel) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/listZfAppOrg";
        HashMap<String, Object> params = new HashMap<>();
        params.put("manageType", manageType);
        params.put("pageNum", pageNum);
        // The page size is the shared constant rather than a parameter, so every caller pages by
        // the same count and only chooses pageNum.
        params.put("pageSize", CommonConstants.PAGE_SIZE);
        params.put("regionId", regionId);
        // The safeLevel argument is sent under the key "safeType".
        params.put("safeType", safeLevel);
        HttpUtils.postJson(activity, url, params, new JsonCallback<ApiResponse<PagerBean<BaseOrgBean>>>() {
            @Override
            public void onError(Response<ApiResponse<PagerBean<BaseOrgBean>>> response) {
                super.onError(response);
                // The empty state is shown before the toast, so a failed load replaces the list
                // view rather than leaving stale rows.
                getTarget().showEmpty();
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResponse<PagerBean<BaseOrgBean>>> response) {
                PagerBean<BaseOrgBean> data = response.body().getData();
                getTarget().showCompanies(data);
            }
        });
    }

}
