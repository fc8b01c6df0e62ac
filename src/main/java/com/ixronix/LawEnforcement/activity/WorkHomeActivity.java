/*
 * Drives a user's work home screen. initView reads the DeptUserInfoBean passed under the "date"
 * extra, fills the header labels, sizes and sets up the map, then asks for permissions before
 * starting location; showLocation writes the address label and currentLatLng. initData relies on
 * userInfo from initView to ask the presenter for task statistics. showHomeData renders a
 * WorkHomeBean as counters, a camera move, and markers joined by a polyline. The lifecycle
 * overrides forward each event to the MapView.
 */
package com.ixronix.LawEnforcement.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.DeptUserInfoBean;
import com.ixronix.LawEnforcement.entry.RecodeBean;
import com.ixronix.LawEnforcement.entry.WorkHomeBean;
import com.ixronix.LawEnforcement.widget.MapContainer;

import app.presenter.WorkHomePresenter;
import app.util.PhoneDialer;
import app.util.ScreenUtils;
import app.util.LocationHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class WorkHomeActivity extends BasePActivity<WorkHomeActivity, WorkHomePresenter> implements AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    @BindView(R.id.map_view)
    public MapView mMapView;

    private AMap aMap;
    /**
     * Set once in initView. Most click paths and initData dereference it with no null check; only
     * the call branch tests it.
     */
    private DeptUserInfoBean userInfo;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_wait)
    public TextView tvWait;
    @BindView(R.id.tv_wait_recheck)
    public TextView tvWaitRecheck;
    /**
     * Written both by the location callback and by showHomeData, so whichever runs last wins.
     * showHomeData reads it to centre the camera.
     */
    private LatLng currentLatLng;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.tv_dept_name)
    public TextView tvDeptName;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_zf)
    public TextView tvZf;
    @BindView(R.id.tv_cq)
    public TextView tvCq;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;

    @BindView(R.id.nested_scroll)
    public NestedScrollView nestedScroll;
    @BindView(R.id.map_container)
    public MapContainer mapContainer;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("工作主页");
        mapContainer.setScrollView(nestedScroll);

        // The launching screen must supply the bean under "date". Without it, userInfo is null and
        // getUserName on the next line throws a NullPointerException.
        userInfo = (DeptUserInfoBean) getIntent().getSerializableExtra("date");
        tvName.setText(userInfo.getUserName());
        tvDeptName.setText(userInfo.getDeptName());
        tvArea.setText(userInfo.getRegionName());
        // Setting the height to the screen width makes the map square on the screen.
        ViewGroup.LayoutParams layoutParams = mMapView.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(this);
        mMapView.setLayoutParams(layoutParams);
        // MapView needs onCreate before getMap is used in initMap. Passing null restores no saved
        // map state.
        mMapView.onCreate(null);
        initMap();
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single Boolean that is true only when all three permissions are
        // granted. Location starts only in that case, and nothing happens on denial.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            requestLocation(WorkHomeActivity.this);
                        }
                    }
                });

    }


    @Override
    public void initData() {
        presenter.loadTaskStatisticsByUser(this, userInfo.getUserId());
    }

    public static void requestLocation(WorkHomeActivity activity) {
        activity.startLocation();
    }

    private void startLocation() {
        // showLocation is passed as the callback. onDestroy calls stopLocation to end the request.
        LocationHelper.startLocation(this::showLocation);
    }

    private void initMap() {
        // The guard makes later calls no-ops once the map has been fetched.
        if (aMap == null) {
            aMap = mMapView.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            aMap.setOnMarkerClickListener(this);//添加覆盖物 点击事件
            mUiSettings.setZoomControlsEnabled(false);//是否允许显示缩放按钮
            aMap.getUiSettings().setRotateGesturesEnabled(false);// 是否允许旋转
            aMap.getUiSettings().setTiltGesturesEnabled(false);// 是否允许俯仰
        }
    }

    private void showLocation(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // On an error code the fix is only logged, so the address label and currentLatLng keep
            // their previous values.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The address parts are joined with no separators between them.
                tvAddress.setText("所在位置：" + aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet());
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click unconsumed by this listener.
        return false;
    }

    /**
     * iconRes is a drawable resource used as the marker icon. The snippet carries the organisation id.
     */
    public void addRouteMarker(RecodeBean bean, int iconRes) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(bean.getOrgLatitude(), bean.getOrgLongitude()));
        markerOptions.title(bean.getOrgName()).snippet(bean.getOrgId());
        markerOptions.draggable(true);
        // The drawable is decoded to a fresh Bitmap on each marker added.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), iconRes)));
        markerOptions.draggable(true);
        markerOptions.infoWindowEnable(false);
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
    }

    @Override
    public WorkHomePresenter createPresenter() {
        return new WorkHomePresenter();
    }

    @OnClick({R.id.ll_add_task, R.id.ll_wait, R.id.ll_check, R.id.ll_recheck, R.id.ll_task_list, R.id.ll_call})
    public void onClick(View v) {
        // The three pending-item entries differ only in the type passed to openWaitDeal: 0 for
        // ll_wait, 1 for ll_check and 2 for ll_recheck.
        switch (v.getId()) {
            case R.id.ll_add_task:
                Intent intent = new Intent(this, AddTaskActivity.class);
                intent.putExtra("class_bean", userInfo);
                startActivity(intent);
                break;
            case R.id.ll_wait:
                openWaitDeal(0);
                break;
            case R.id.ll_check:
                openWaitDeal(1);
                break;
            case R.id.ll_recheck:
                openWaitDeal(2);
                break;
            case R.id.ll_task_list:
                Intent intent1 = new Intent(this, CheckListActivity.class);
                intent1.putExtra("id", userInfo.getUserId());
                startActivity(intent1);
                break;
            case R.id.ll_call:
                // This is the only branch that tests userInfo for null before using it.
                if (userInfo == null)
                    return;
                PhoneDialer.callPhone(this, userInfo.getMobile());
                break;
        }
    }

    public void openWaitDeal(int type) {
        Intent intent = new Intent(this, WaitDealActivity.class);
        // The type goes under the "date" key, the same key this screen reads its own bean from.
        intent.putExtra("date", type);
        intent.putExtra("id", userInfo.getUserId());
        startActivity(intent);
    }

    public void showHomeData(WorkHomeBean bean) {
        tvAll.setText(String.valueOf(bean.getSiteNum()));
        tvZf.setText(String.valueOf(bean.getOnlineNum()));
        tvQuestion.setText(String.valueOf(bean.getNopassNum()));
        tvWait.setText(String.valueOf(bean.getInspectNum()));
        tvWaitRecheck.setText(String.valueOf(bean.getReviewNum()));

        // When the list has entries, the first organisation's coordinates replace any device fix
        // as the camera target.
        if (bean.getTaskOrgList().size() != 0) {
            RecodeBean recodeBean = bean.getTaskOrgList().get(0);
            currentLatLng = new LatLng(recodeBean.getOrgLatitude(), recodeBean.getOrgLongitude());
        }
        // With an empty task list the camera falls back to the last device fix from showLocation,
        // at zoom level 14; with neither it stays where it is.
        if (currentLatLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 14));
        }

        List<LatLng> list = new ArrayList<>();
        // Markers are chosen by position. With three organisations, index 0 gets icon_gzxq_ks,
        // index 2 gets icon_gzxq_zd and index 1 gets icon_gzxq_jg. With one organisation, the i ==
        // 0 test matches first, so it gets only icon_gzxq_ks.
        for (int i = 0; i < bean.getTaskOrgList().size(); i++) {
            RecodeBean recodeBean = bean.getTaskOrgList().get(i);
            if (i == 0)
                addRouteMarker(recodeBean, R.mipmap.icon_gzxq_ks);
            else if (i == bean.getTaskOrgList().size() - 1)
                addRouteMarker(recodeBean, R.mipmap.icon_gzxq_zd);
            else
                addRouteMarker(recodeBean, R.mipmap.icon_gzxq_jg);

            list.add(new LatLng(recodeBean.getOrgLatitude(), recodeBean.getOrgLongitude()));
        }

        // The polyline passes through the organisations in list order. Its width comes from a
        // dimension resource and its colour from a colour resource.
        aMap.addPolyline(new PolylineOptions()
                .addAll(list)
                .width(getResources().getDimensionPixelOffset(R.dimen.margin_5))
                .color(getResources().getColor(R.color.blue2)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the state unbind leaves, in which the bound view fields are set to
        // null.
        if (mMapView != null)
            mMapView.onDestroy();
        LocationHelper.stopLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs onResume, onPause and onSaveInstanceState forwarded from the host activity
        // to keep its rendering in step.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_home;
    }
}
