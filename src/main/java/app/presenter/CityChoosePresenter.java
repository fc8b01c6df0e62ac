/*
 * Loads region data for CityChooseActivity through two independent requests that both send their
 * text under the same "value" key. loadCities searches by keyword and passes the returned list to
 * showCities, along with the caller's isProvince flag unchanged. loadCityByName looks up a single
 * city by name. It reports a match through showLocatedCity, or calls showLocationFailed on any
 * error.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.activity.CityChooseActivity;
import com.ixronix.LawEnforcement.entry.CityBean;

import app.base.ApiListResponse;
import app.base.ApiResponse;
import app.base.WeakRefHolder;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.callback.JsonCallback;
import app.lawenforcement.util.HttpUtils;

import java.util.HashMap;
import java.util.List;

public class CityChoosePresenter extends WeakRefHolder<CityChooseActivity> {

    public void loadCities(Activity activity, String keyword, boolean isProvince) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/sysregion/listCityRegion";
        HashMap<String, Object> params = new HashMap<>();
        params.put("value", keyword);
        HttpUtils.postJson(activity, url, params, new DialogCallback<ApiListResponse<CityBean>>(activity) {

            // Failure only runs the base handler, so no message is shown from here and showCities
            // is not called.
            @Override
            public void onError(Response<ApiListResponse<CityBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ApiListResponse<CityBean>> response) {
                List<CityBean> data = response.body().getData();
                // isProvince is never sent to the server; it comes from the caller and is passed
                // straight back to the activity with the result list.
                getTarget().showCities(data, isProvince);
            }
        });
    }

    public void loadCityByName(Activity ctx, String cityName) {
        String url = "https://203.0.113.10:8901/mclz/api/zfapp/sysregion/getCityRegionByName";
        HashMap<String, Object> params = new HashMap<>();
        params.put("value", cityName);
        // Uses JsonCallback rather than DialogCallback, so this lookup's callback is not given the
        // activity.
        HttpUtils.postJson(ctx, url, params, new JsonCallback<ApiResponse<CityBean>>() {
            @Override
            public void onError(Response<ApiResponse<CityBean>> response) {
                super.onError(response);
                // Errors are reported as a failed location through the activity instead of as a
                // toast.
                getTarget().showLocationFailed();
            }

            @Override
            public void onSuccess(Response<ApiResponse<CityBean>> response) {
                CityBean data = response.body().getData();
                getTarget().showLocatedCity(data);
            }
        });
    }

}
