/*
 * Loads the data shown on the home screen and hands each result to a matching HomeFragment method
 * through getTarget(). Each method posts one JSON request, unwraps response.body().getData(), and
 * forwards that payload unchanged. The class has no fields and no method depends on another's
 * result, so they can be called in any order and the fragment is updated in whatever order the
 * responses arrive. The type tree and the lookup by code use DialogCallback built with the
 * activity, and the counters use JsonCallback. loadLastVersion, loadRegionsScore and
 * loadAppHomeStatistics fail without a toast, while the others show the exception message.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.entry.AllCountBean;
import com.ixronix.LawEnforcement.entry.HomeCountBean;
import com.ixronix.LawEnforcement.entry.HomeListBean;
import com.ixronix.LawEnforcement.entry.OnlineCheckInfo;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.ShopTypeListBean;
import com.ixronix.LawEnforcement.entry.TaskStatisticsBean;
import com.ixronix.LawEnforcement.entry.VersionBean;
import com.ixronix.LawEnforcement.fragment.HomeFragment;

import app.base.ApiListResponse;
import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class HomePresenter extends WeakRefHolder<HomeFragment> {
    /**
     * Sends fixed system and projectType values, the same request that
     * LoginPresenter.loadLastVersion makes. Here the VersionBean goes to the fragment's
     * checkVersion, which decides whether to act on it.
     */
    public void loadLastVersion(final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("system", 1);
        params.put("projectType", 2);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/sys/manager/tandroidupdate/getLastUpdate", params, new JsonCallback<ApiResponse<VersionBean>>() {
            @Override
            public void onSuccess(Response<ApiResponse<VersionBean>> response) {
                VersionBean bean = response.body().getData();
                getTarget().checkVersion(bean);
            }

            @Override
            public void onError(Response<ApiResponse<VersionBean>> response) {
                // Only the superclass sees the error, so a failed version check stays invisible to
                // the user.
                super.onError(response);
            }
        });
    }

    /**
     * Sends an empty parameter map and passes the returned list of ShopTypeListBean to
     * setShopTypes as it came.
     */
    public void loadManageTypeTree(final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();

        HttpUtils.postJson(this, "https://203.0.113.10:8901/mclz/api/zfapp/basemanagetype/listManageTypeTree", params, new DialogCallback<ApiListResponse<ShopTypeListBean>>(activity) {
            @Override
            public void onSuccess(Response<ApiListResponse<ShopTypeListBean>> response) {
                List<ShopTypeListBean> data = response.body().getData();
                getTarget().setShopTypes(data);
            }

            @Override
            public void onError(Response<ApiListResponse<ShopTypeListBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * The caller's manageType is sent under the key "manageValue". No page number or size is sent,
     * so the fragment's showMarkers receives whatever single page the server returns.
     */
    public void loadMapList(final Activity activity, String manageType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("manageValue", manageType);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/listInMapByType", params, new JsonCallback<ApiResponse<PagerBean<HomeListBean>>>() {
            @Override
            public void onSuccess(Response<ApiResponse<PagerBean<HomeListBean>>> response) {
                PagerBean<HomeListBean> pager = response.body().getData();
                getTarget().showMarkers(pager);
            }

            @Override
            public void onError(Response<ApiResponse<PagerBean<HomeListBean>>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * Looks up organization details by the given code. On success it calls openOnlineCheck with
     * the OnlineCheckInfo payload, and on failure it shows a toast only.
     */
    public void loadOrgMessageByCode(final Activity activity, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/getOrgMsgByCode", params, new DialogCallback<ApiResponse<OnlineCheckInfo>>(activity) {
            @Override
            public void onSuccess(Response<ApiResponse<OnlineCheckInfo>> response) {
                OnlineCheckInfo data = response.body().getData();
                getTarget().openOnlineCheck(data);
            }

            @Override
            public void onError(Response<ApiResponse<OnlineCheckInfo>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * Takes no parameters. The HomeCountBean goes to showHomeCount, and a failure is silent apart
     * from the superclass handler.
     */
    public void loadRegionsScore(final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/getRegionsScoreOfFregion", params, new JsonCallback<ApiResponse<HomeCountBean>>() {
            @Override
            public void onSuccess(Response<ApiResponse<HomeCountBean>> response) {
                HomeCountBean data = response.body().getData();
                getTarget().showHomeCount(data);
            }

            @Override
            public void onError(Response<ApiResponse<HomeCountBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Both this call and loadCheckAndOrgNumber return an AllCountBean, but each uses its own
     * endpoint and fragment method. This one goes to showAllCount and fails without a toast.
     */
    public void loadAppHomeStatistics(final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/getAppHomeStatistics", params, new JsonCallback<ApiResponse<AllCountBean>>() {
            @Override
            public void onSuccess(Response<ApiResponse<AllCountBean>> response) {
                AllCountBean data = response.body().getData();
                getTarget().showAllCount(data);
            }

            @Override
            public void onError(Response<ApiResponse<AllCountBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Its AllCountBean goes to showSiteCount rather than showAllCount, so the fragment can tell
     * the two count sets apart by the method that is called.
     */
    public void loadCheckAndOrgNumber(final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/getCheckAndOrgNumber", params, new JsonCallback<ApiResponse<AllCountBean>>() {
            @Override
            public void onSuccess(Response<ApiResponse<AllCountBean>> response) {
                AllCountBean data = response.body().getData();
                getTarget().showSiteCount(data);
            }

            @Override
            public void onError(Response<ApiResponse<AllCountBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    /**
     * The per-region list of TaskStatisticsBean is passed whole to showTaskStatistics. On error
     * only a toast appears, and the fragment is not told.
     */
    public void loadRegionTaskStatistics(final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();

        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/listRegionTaskStatistics", params, new JsonCallback<ApiListResponse<TaskStatisticsBean>>() {
            @Override
            public void onSuccess(Response<ApiListResponse<TaskStatisticsBean>> response) {
                List<TaskStatisticsBean> data = response.body().getData();
                getTarget().showTaskStatistics(data);
            }

            @Override
            public void onError(Response<ApiListResponse<TaskStatisticsBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }
}
