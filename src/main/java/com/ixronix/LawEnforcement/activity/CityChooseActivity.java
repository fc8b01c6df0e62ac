/*
 * Lets the user pick a city in one of three ways: from a searchable list indexed by letter, from a
 * header showing the located city, or from a grid of cities picked before. initView wires the
 * list, both headers and the search box, then asks for storage and location permissions and starts
 * an AMap location once they are granted. The presenter answers through the public show methods.
 * filteredCities keeps the list last shown, so the side index bar can jump within it. Every pick
 * goes through selectCity, which records the city in the history cache and in preferences and then
 * closes the screen.
 */
package com.ixronix.LawEnforcement.activity;

import android.Manifest;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.CityChooseAdapter;
import com.ixronix.LawEnforcement.adapter.CityHistoryAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.CityBean;
import com.ixronix.LawEnforcement.widget.SideIndexBar;

import app.presenter.CityChoosePresenter;
import app.util.LocationHelper;
import app.util.CityCacheUtils;
import app.util.PreferenceStore;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 */
public class CityChooseActivity extends BasePActivity<CityChooseActivity, CityChoosePresenter> implements SideIndexBar.OnIndexChangeListener {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.cp_overlay)
    public TextView mOverlayTextView;
    @BindView(R.id.cp_side_index_bar)
    public SideIndexBar mIndexBar;
    @BindView(R.id.et_search)
    public EditText etSearch;
    private CityChooseAdapter cityAdapter;
    /**
     * Kept as a field because scrollToSection needs it to scroll to an exact row with an offset.
     */
    private LinearLayoutManager linearLayoutManager;
    private TextView locationTextView;

    //头部
    private View headerView;
    /**
     * Header that holds the three-column history grid; showCities attaches it only when headers
     * are requested and at least one cached city exists.
     */
    private View historyView;
    //搜索字段
    private String searchKeyword;
    /**
     * The list last passed to showCities; scrollToSection searches it, so its indices are the
     * adapter's data rows, not counting header rows.
     */
    private List<CityBean> filteredCities = new ArrayList<>();

    //当前所在城市
    private CityBean locatedCity;
    /**
     * Filled from the cache in loadCachedCities; a new pick appears here only on the next visit to
     * this screen.
     */
    private List<CityBean> historyCities;
    private CityHistoryAdapter historyAdapter;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //设置固定大小
        mRecyclerView.setHasFixedSize(true);
        cityAdapter = new CityChooseAdapter(R.layout.item_city_choose, null);
        mRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener((adapter, view, position) -> onCityItemClick(adapter, view, position));
        // RxPermissions emits one result for the whole request, true only when all three
        // permissions are granted; otherwise no location starts and the header keeps showing its
        // "locating" text.
        new RxPermissions(this)
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            triggerLocation();
                        }
                    }
                });
        headerView = View.inflate(this, R.layout.item_city_head, null);
        locationTextView = headerView.findViewById(R.id.tv_city_name);
        locationTextView.setText("正在定位中..");
        historyView = View.inflate(this, R.layout.item_city_history, null);
        headerView.findViewById(R.id.ll_retry).setOnClickListener(v -> onRetryLocation(v));
        headerView.findViewById(R.id.tv_city_name).setOnClickListener(v -> onLocatedCityClick(v));
        //历史控件
        RecyclerView historyRecycler = historyView.findViewById(R.id.recycler_view);
        historyRecycler.setHasFixedSize(true);
        historyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // The history adapter must exist before loadCachedCities runs, because that method hands
        // its list to this adapter.
        historyRecycler.setAdapter(historyAdapter = new CityHistoryAdapter(R.layout.item_history_children, null));
        //加载缓存城市
        loadCachedCities();
        historyAdapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));

        //搜索框
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Every keystroke reloads the list; the last argument is true only when the box is
                // empty, so the location and history headers come back once the search is cleared.
                presenter.loadCities(CityChooseActivity.this, searchKeyword, TextUtils.isEmpty(searchKeyword));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置导航栏的高度
        mIndexBar.setNavigationBarHeight(ScreenUtils.getNavigationBarHeight(this));
        //设置字母提示浮层及索引监听
        mIndexBar.setOverlayTextView(mOverlayTextView).setOnIndexChangeListener(this);
    }

    @Override
    public void initData() {
        // First load: the keyword is still null and headers are requested.
        presenter.loadCities(this, searchKeyword, true);
    }

    @Override
    public CityChoosePresenter createPresenter() {
        return new CityChoosePresenter();
    }

    /**
     * 加载缓存的城市
     */
    private void loadCachedCities() {
        // Each cached entry is a CityBean JSON string, as written by selectCity, and is decoded
        // back here; an empty cache leaves the history empty, and showCities then skips the
        // history header.
        List<String> cities = CityCacheUtils.getCities(this);
        historyCities = new ArrayList<>();
        for (String city : cities) {
            CityBean cityBean = new Gson().fromJson(city, CityBean.class);
            historyCities.add(cityBean);
        }
        historyAdapter.setNewData(historyCities);
    }

    /**
     * 选择城市
     */
    public void selectCity(CityBean city) {
        //保存到历史城市
        CityCacheUtils.saveCities(this, new Gson().toJson(city));
        // Picking a city also sets MyApp.regionId to that city's id.
        MyApp.regionId = city.getId();
        Log.e("修改城市", city.getName() + "-----------------" + city.getId());
        // Besides the history cache and regionId, the chosen city is stored under the key
        // "city_bean" before finish closes the screen.
        PreferenceStore.getInstance(CityChooseActivity.this).putObject("city_bean", city);
        finish();
    }

    public void showCities(List<CityBean> cityList, boolean isShow) {
        // filteredCities is replaced together with the adapter data, so the index lookups in
        // scrollToSection match the rows now shown.
        this.filteredCities = cityList;
        mRecyclerView.scrollToPosition(0);
        cityAdapter.setNewData(cityList);
        // Headers are cleared before any are re-added; otherwise each reload would stack another
        // copy of the same header views.
        cityAdapter.removeAllHeaderView();
        if (isShow) {
            cityAdapter.addHeaderView(headerView);
            // The history header is added only when at least one cached city exists. historyCities is
            // filled in initView, before any load.
            if (historyCities.size() > 0) {
                cityAdapter.addHeaderView(historyView);
            }
        }
    }

    /**
     * 触发定位
     */
    private void triggerLocation() {
        LocationHelper.locate(this::onLocationResult);
    }

    /**
     * 显示定位失败
     */
    public void showLocationFailed() {
        locationTextView.setText("定位失败");
    }

    //根据字母跳转
    @Override
    public void scrollToSection(String section, int position) {
        // With no list loaded or an empty section letter, the touch on the index bar is ignored.
        if (filteredCities == null || filteredCities.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(section)) {
            return;
        }
        int count = filteredCities.size();
        for (int i = 0; i < count; i++) {
            //如果与触摸位置相同,就找到匹配的position
            if (TextUtils.equals(section, filteredCities.get(i).getInitials())) {
                if (linearLayoutManager != null) {
                    //处理头部
                    if (cityAdapter.getHeaderLayoutCount() > 0) {
                        linearLayoutManager.scrollToPositionWithOffset(i + 1, 0);
                    } else {
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    }
                }
                break;
            }
        }
    }

    public void showLocatedCity(CityBean currentCity) {
        this.locatedCity = currentCity;
        locationTextView.setText(currentCity.getName());
    }

    /**
     * 城市点击
     */
    private void onCityItemClick(BaseQuickAdapter adapter, View view, int positon) {
        // The tapped position indexes the adapter's data directly, so it is the city row without
        // the header rows.
        selectCity((CityBean) adapter.getData().get(positon));
    }

    /**
     * 重试点击
     */
    private void onRetryLocation(View view) {
        // Shows the "locating" text again before a new attempt, so a past "failed" text does not
        // stay on screen.
        locationTextView.setText("正在定位中..");
        triggerLocation();
    }

    /**
     * 定位点击
     */
    private void onLocatedCityClick(View view) {
        if (locatedCity == null) {
            ToastUtils.showShortToast(this, "请重新获取定位信息");
            return;
        }
        selectCity(locatedCity);
    }

    /**
     * 历史记录点击
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectCity((CityBean) adapter.getData().get(position));
    }

    /**
     * 定位回调
     */
    private void onLocationResult(AMapLocation aMapLocation) {
        // A null result is ignored and leaves the header text unchanged. Error code 0 means
        // success, and only then is the city name passed to the presenter to look up the matching
        // city.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                String cityName = aMapLocation.getCity();
                presenter.loadCityByName(this, cityName);
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // Any non-zero error code is logged together with its info and shown as failed;
                // locatedCity stays as it was.
                locationTextView.setText("定位失败");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_choose;
    }

    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The tv_search view only closes the screen and does not start a search.
                finish();
                break;
        }
    }
}
