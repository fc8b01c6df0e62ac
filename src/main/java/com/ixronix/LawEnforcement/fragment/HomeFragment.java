/*
 * Renders the home screen: a map with one marker per organisation the presenter returns, plus
 * statistics panels in a bottom sheet. initView prepares the map, centres it by geocoding the
 * user's region name, and picks the simple or full header through fullLayout. lazyLoad asks
 * HomePresenter for statistics and the map list, and the presenter answers through the public
 * show* methods. showMarkers clears the map, records the new list in markerBeans and fetches each
 * icon with Glide; addMarker then skips icons that belong to a replaced list. The filter popup
 * joins the selected type ids into manageTypeIds and reloads the map list. The host must forward
 * the MapView lifecycle calls.
 */
package com.ixronix.LawEnforcement.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.AddOnlineCheckActivity;
import com.ixronix.LawEnforcement.activity.AddTaskActivity;
import com.ixronix.LawEnforcement.activity.CheckListActivity;
import com.ixronix.LawEnforcement.activity.CityChooseActivity;
import com.ixronix.LawEnforcement.activity.CompaniesMainActivity;
import com.ixronix.LawEnforcement.activity.MessageActivity;
import com.ixronix.LawEnforcement.activity.ScannerCodeActivity;
import com.ixronix.LawEnforcement.adapter.FilterAdapter;
import com.ixronix.LawEnforcement.adapter.HomeCountAdapter;
import com.ixronix.LawEnforcement.adapter.HomeRankAdapter;
import com.ixronix.LawEnforcement.base.BaseLazyFragment;
import com.ixronix.LawEnforcement.entry.AllCountBean;
import com.ixronix.LawEnforcement.entry.ChildEvent;
import com.ixronix.LawEnforcement.entry.HomeCountBean;
import com.ixronix.LawEnforcement.entry.HomeListBean;
import com.ixronix.LawEnforcement.entry.OnlineCheckInfo;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.ShopTypeListBean;
import com.ixronix.LawEnforcement.entry.TaskStatisticsBean;
import com.ixronix.LawEnforcement.entry.UserInfo;
import com.ixronix.LawEnforcement.entry.VersionBean;

import app.presenter.HomePresenter;
import app.util.PopupWindowHelper;
import app.util.ScreenUtils;
import app.util.AppUpdater;
import app.util.UiUtils;
import app.util.LocationHelper;
import app.area.picker.OverlayPopupWindow;
import app.area.picker.DialogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registered on the map only as the marker click listener in initMap; the presenter drives the
 * rest of the screen by calling the public show* and set* methods below.
 */
public class HomeFragment extends BaseLazyFragment<HomeFragment, HomePresenter> implements
        AMap.OnMapClickListener, AMap.OnMarkerClickListener {
    @BindView(R.id.ll_main)
    public LinearLayout llMain;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.map_view)
    public MapView mMapView;
    @BindView(R.id.ll_quan_zhou)
    public LinearLayout llSimple;
    @BindView(R.id.ll_full)
    public LinearLayout llFull;
    @BindView(R.id.ll_count)
    public LinearLayout llCount;
    @BindView(R.id.ll_bottom)
    public NestedScrollView llBottom;
    @BindView(R.id.ll_rank)
    public LinearLayout llRank;
    @BindView(R.id.pb_progress)
    public ProgressBar mProgressBar;
    private AMap aMap;
    /**
     * Toggled by each ll_more tap; true means the rank panel is shown and the button offers to
     * collapse it.
     */
    private boolean rankExpanded = false;
    private HomeRankAdapter rankAdapter;
    private HomeCountAdapter countAdapter;
    @BindView(R.id.iv_sign)
    public ImageView ivSign;
    //存放选中状态
    private HashMap<String, ShopTypeListBean> selectedTypes = new HashMap<>();
    //商户类型
    private String manageTypeIds = "-1";
    @BindView(R.id.ll_progress)
    public LinearLayout llProgress;
    //缩放菜单
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    /**
     * Created in lazyLoad from llBottom, so the filter button, which collapses the sheet, relies
     * on lazyLoad having run first.
     */
    private BottomSheetBehavior bottomSheet;
    /**
     * Selects the full or simple layout; initView, lazyLoad, adjustBottomSheet, onAddClick and the
     * popup sizing all branch on it, so the same value must hold across them.
     */
    private boolean fullLayout = false;
    /**
     * Empty until setShopTypes fills it; an empty list makes the filter button request the type
     * tree instead of opening the popup.
     */
    private List<ShopTypeListBean> shopTypes = new ArrayList<>();
    /**
     * The list shown last by showMarkers; addMarker checks it so icons from an older list are
     * dropped.
     */
    private List<HomeListBean> markerBeans = new ArrayList<>();
    /**
     * Null until the first popup is built; it is then passed back to PopupWindowHelper so the same
     * window is reused.
     */
    private OverlayPopupWindow popupWindow;
    /**
     * True only for the first popup, which starts with every type selected.
     */
    private boolean checkAllOnOpen;
    @BindView(R.id.recycler_rank)
    public RecyclerView recyclerRank;
    @BindView(R.id.recycler_count)
    public RecyclerView recyclerCount;
    //标题
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_rank)
    public TextView tvRank;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_good)
    public TextView tvGood;
    @BindView(R.id.tv_normal)
    public TextView tvNormal;
    @BindView(R.id.tv_bad)
    public TextView tvBad;
    @BindView(R.id.tv_rc_count)
    public TextView tvRcCount;
    @BindView(R.id.tv_xs_count)
    public TextView tvXsCount;
    @BindView(R.id.tv_companies_count)
    public TextView tvCompaniesCount;

    @BindView(R.id.tv_all)
    public TextView tvCheckAll;
    @BindView(R.id.tv_zf_count)
    public TextView tvZfCount;
    @BindView(R.id.tv_out_count)
    public TextView tvOutCount;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.tv_total_person)
    public TextView tvTotalPerson;
    @BindView(R.id.tv_check_person)
    public TextView tvCheckPerson;
    @BindView(R.id.tv_zf_person)
    public TextView tvZfPerson;


    @Override
    public boolean shouldReload() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }


    /**
     * Runs the one-time view setup; the data requests happen later in lazyLoad.
     */
    @Override
    public void initView(View view) {
        // The first map list request in lazyLoad sends "0"; filter changes later replace it with
        // joined ids or "-1".
        manageTypeIds = "0";
        //必须要写
        mMapView.onCreate(getBundle());
        initMap();
        //设置头部地址
        UserInfo userInfo = getMyApp().getUserInfo();
        if (userInfo != null) {
            tvCity.setText(TextUtils.isEmpty(userInfo.getOrgName()) ? "" : userInfo.getOrgName());
            // The city id is kept in the app-wide static MyApp.regionId.
            MyApp.regionId=userInfo.getCityId();
            // Geocoding is asynchronous, so the camera moves only when the search returns, and not
            // at all for an empty region name.
            moveToAddress(userInfo.getRegionName());
        }

        if (fullLayout) {
            llSimple.setVisibility(View.GONE);
            llFull.setVisibility(View.VISIBLE);
        } else {
            llSimple.setVisibility(View.VISIBLE);
            llFull.setVisibility(View.GONE);
        }
        // The two adapters exist only in full layout; showHomeCount and showTaskStatistics call
        // setNewData on them, and lazyLoad requests their data only in that same mode.
        if (fullLayout) {
            //排版
            recyclerRank.setHasFixedSize(true);
            recyclerRank.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Created with null data; setNewData fills it when the presenter answers.
            rankAdapter = new HomeRankAdapter(R.layout.item_home_rank, null);
            recyclerRank.setAdapter(rankAdapter);

            recyclerCount.setHasFixedSize(true);
            recyclerCount.setLayoutManager(new LinearLayoutManager(getActivity()));
            countAdapter = new HomeCountAdapter(R.layout.item_home_count, null);
            recyclerCount.setAdapter(countAdapter);
        }
        // The version check is independent of the rest of the screen; a VersionBean is handled by
        // checkVersion.
        presenter.loadLastVersion(getActivity());
    }

    /**
     * 高德地图
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            aMap.setOnMarkerClickListener(this);
            uiSettings.setZoomControlsEnabled(false);
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            aMap.getUiSettings().setTiltGesturesEnabled(false);
        }
    }

    @OnClick({R.id.iv_filter, R.id.iv_message, R.id.iv_add, R.id.rl_area, R.id.ll_more, R.id.tv_input,
            R.id.ll_scanner, R.id.ll_day, R.id.ll_online, R.id.ll_patrol, R.id.ll_companies, R.id.ll_companies_info})
    public void onClick(View view) {
        // Each case either opens an activity, posts an event or changes local state; only
        // iv_filter and ll_more touch the views on this screen.
        switch (view.getId()) {
            case R.id.ll_companies_info:
                Intent intent2 = new Intent(getActivity(), ScannerCodeActivity.class);
                // ScannerCodeActivity reads the "date" extra to decide the scan mode: "companies"
                // here, "check" for ll_scanner and the popup entry.
                intent2.putExtra("date", "companies");
                startActivity(intent2);
                break;
            case R.id.ll_companies:
                // Sent through EventBus, so the handling object is whichever subscriber receives
                // ChildEvent; nothing here waits for a reply.
                EventBus.getDefault().post(new ChildEvent(37, 2, null));
                break;
            case R.id.ll_patrol:
                Intent intent5 = new Intent(getActivity(), CheckListActivity.class);
                startActivity(intent5);
                break;
            case R.id.ll_online:
                Intent intent3 = new Intent(getActivity(), CheckListActivity.class);
                // ll_online and ll_day open the same list with different "type" extras, while
                // ll_patrol passes none.
                intent3.putExtra("type", "221");
                startActivity(intent3);
                break;
            case R.id.ll_day:
                Intent intent4 = new Intent(getActivity(), CheckListActivity.class);
                intent4.putExtra("type", "220");
                startActivity(intent4);
                break;
            case R.id.tv_input:
                // The search dialog hands back the typed value, which onInputConfirmed forwards to
                // the presenter's code lookup.
                DialogUtils.showSearchDialog(getActivity(), (dialog, value) -> onInputConfirmed(dialog, value));
                break;
            case R.id.ll_scanner://扫码
                Intent intent = new Intent(getActivity(), ScannerCodeActivity.class);
                intent.putExtra("date", "check");
                startActivity(intent);
                break;
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.iv_add:
                onAddClick();
                break;
            case R.id.ll_more:
                // The label, arrow icon and rank panel visibility all follow the new value, so
                // repeated taps alternate between the two states.
                rankExpanded = !rankExpanded;
                if (rankExpanded) {
                    tvMore.setText("收起数据");
                    ivMore.setImageResource(R.mipmap.icon_up);
                    llRank.setVisibility(View.VISIBLE);
                } else {
                    tvMore.setText("查看更多数据");
                    llRank.setVisibility(View.GONE);
                    ivMore.setImageResource(R.mipmap.icon_down);
                }
                break;
            case R.id.iv_filter:
                // Collapsing the sheet first keeps it from covering the popup; bottomSheet is null
                // before lazyLoad has run.
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // The first tap only starts the type tree request; setShopTypes opens the popup
                // when the data arrives, and later taps open it straight away.
                if (shopTypes.size() == 0) {
                    presenter.loadManageTypeTree(getActivity());
                } else {
                    showFilterPopup();
                }
                break;
            case R.id.rl_area:
                startActivity(new Intent(getActivity(), CityChooseActivity.class));
                break;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Intent intent = new Intent(getActivity(), CompaniesMainActivity.class);
        intent.putExtra("date", String.valueOf(marker.getSnippet()));
        startActivity(intent);
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void lazyLoad() {
        if (fullLayout) {
            presenter.loadRegionsScore(getActivity());
            presenter.loadAppHomeStatistics(getActivity());
            presenter.loadRegionTaskStatistics(getActivity());
        } else {
            presenter.loadCheckAndOrgNumber(getActivity());
        }
        // Sends the current manageTypeIds, which is "0" until the filter changes it.
        presenter.loadMapList(getActivity(), manageTypeIds);
        // Fetches the behaviour attached to llBottom; adjustBottomSheet and the filter button need
        // this before they run.
        bottomSheet = BottomSheetBehavior.from(llBottom);
        // Posted to the main looper so the height reads happen in a later message rather than
        // during this call.
        new Handler().post(() -> adjustBottomSheet());
    }

    /**
     * 商户列表
     */
    private void showFilterPopup() {
        // The first opening sets checkAllOnOpen so that every type starts selected; later openings
        // keep the adapter's own state.
        if (popupWindow == null) {
            checkAllOnOpen = true;
        } else {
            checkAllOnOpen = false;
        }
        PopupWindowHelper.showCustomPopup(getActivity(), popupWindow, R.layout.pop_fliter,
                llMain, false, (popupView, popup) -> {
                    // The popup the helper built is stored so the next call can reuse it.
                    popupWindow = popup;
                    RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
                    CheckBox checkBox = popupView.findViewById(R.id.cb_check);
                    LinearLayout llFilter = popupView.findViewById(R.id.ll_filter);
                    ViewGroup.LayoutParams layoutParams = llFilter.getLayoutParams();
                    // The list height fills the space under the header. For example, with llMain
                    // 1800 px, llTop 300 px and margin_56 at 168 px, the full-layout popup is 1332
                    // px tall.
                    if (fullLayout) {
                        layoutParams.height = llMain.getHeight() - llTop.getHeight() - getResources().getDimensionPixelOffset(R.dimen.margin_56);
                    } else {
                        layoutParams.height = llMain.getHeight() - llCount.getHeight() - getResources().getDimensionPixelOffset(R.dimen.margin_70);
                    }
                    llFilter.setLayoutParams(layoutParams);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    FilterAdapter adapter = new FilterAdapter(R.layout.item_manager_type, shopTypes,
                            new FilterAdapter.OnFilterChangeListener() {
                                @Override
                                public void onSelectionChanged(HashMap<String, HashMap<String, ShopTypeListBean>> selectedChildren
                                        , HashMap<String, ShopTypeListBean> selectedParents) {
                                    // Keeps only the parent selections; resetManageTypeIds reads
                                    // this map when the popup closes.
                                    selectedTypes = selectedParents;
                                    // Child ids and then parent ids are each appended with a
                                    // leading comma, and substring(1) drops the first comma. For
                                    // example, children 5 and 7 plus parent 2 give ",5,7,2", which
                                    // becomes "5,7,2". An empty selection becomes "-1". The order
                                    // follows HashMap iteration.
                                    StringBuffer sb = new StringBuffer();
                                    // 拼接所有选中类型的id
                                    Iterator<Map.Entry<String, HashMap<String, ShopTypeListBean>>> entries = selectedChildren.entrySet().iterator();

                                    while (entries.hasNext()) {
                                        Map.Entry<String, HashMap<String, ShopTypeListBean>> entry = entries.next();
                                        Map<String, ShopTypeListBean> innerMap = entry.getValue();
                                        for (Map.Entry<String, ShopTypeListBean> innerEntry : innerMap.entrySet()) {
                                            sb.append(",");
                                            sb.append(innerEntry.getValue().getManageTypeId());
                                        }
                                    }
                                    for (Map.Entry<String, ShopTypeListBean> enty : selectedParents.entrySet()) {
                                        sb.append(",");
                                        sb.append(enty.getValue().getManageTypeId());
                                    }
                                    if (!TextUtils.isEmpty(sb)) {
                                        manageTypeIds = sb.substring(1);
                                    } else {
                                        manageTypeIds = "-1";
                                    }
                                    // Each selection change reloads the map list at once, so rapid
                                    // toggles send one request per change.
                                    presenter.loadMapList(getActivity(), manageTypeIds);
                                }

                                @Override
                                public void onAllSelected() {
                                    // The adapter reports when all types become selected, or stop
                                    // being selected, so the "all" checkbox mirrors it without
                                    // this code counting the selection.
                                    checkBox.setChecked(true);
                                }

                                @Override
                                public void onNotAllSelected() {
                                    checkBox.setChecked(false);
                                }
                            });
                    // Closing the popup only resets the id string; no new map request is sent
                    // until the next loadMapList.
                    popupWindow.setOnDismissListener(() -> resetManageTypeIds());
                    recyclerView.setAdapter(adapter);
                    // The select-all is posted so it runs after the adapter has been attached to
                    // the RecyclerView.
                    if (checkAllOnOpen) {
                        // 使用Handler将任务放到消息队列中稍后执行
                        new Handler().post(() -> {
                            checkBox.setChecked(true);
                            adapter.selectAll();
                        });
                    }
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        // The clicked item is read back from the adapter's own data at that
                        // position and toggled there; the listener above then reports the new
                        // selection.
                        ShopTypeListBean typeBean = (ShopTypeListBean) adapter1.getData().get(position);
                        adapter.toggleType(typeBean);
                    });
                    checkBox.setOnClickListener(view -> {
                        // A click has already flipped the checkbox, so its new state decides
                        // between selecting and clearing every type.
                        if (checkBox.isChecked()) {
                            checkBox.setChecked(true);
                            adapter.selectAll();
                        } else {
                            checkBox.setChecked(false);
                            adapter.clearAll();
                        }
                    });
                });


    }

    /**
     * 添加
     */
    private void onAddClick() {
        // In full layout, a small menu opens under llHead with three entries; in the simple layout
        // the button goes straight to AddTaskActivity.
        if (fullLayout) {
            View popView = View.inflate(getActivity(), R.layout.pop_home_right, null);
            // This local window hides the popupWindow field, so the filter popup is unaffected;
            // each entry starts its activity and then dismisses the menu.
            OverlayPopupWindow popupWindow = new OverlayPopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            PopupWindowHelper.showPopupFullWidth(popupWindow, llHead, false);
            popView.findViewById(R.id.ll_add_task).setOnClickListener(v -> onAddTaskClick(popupWindow, v));
            popView.findViewById(R.id.ll_add_check).setOnClickListener(v -> onScanCheckClick(popupWindow, v));
            popView.findViewById(R.id.ll_companies_info).setOnClickListener(v -> onScanCompaniesClick(popupWindow, v));

        } else {
            Intent intent = new Intent(getActivity(), AddTaskActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Each menu handler starts its activity before dismissing the menu it was given.
     */
    private void onAddTaskClick(OverlayPopupWindow popupWindow, View v) {
        Intent intent = new Intent(getActivity(), AddTaskActivity.class);
        startActivity(intent);
        popupWindow.dismiss();
    }

    private void onScanCheckClick(OverlayPopupWindow popupWindow, View v) {
        Intent intent = new Intent(getActivity(), ScannerCodeActivity.class);
        intent.putExtra("date", "check");
        startActivity(intent);
        popupWindow.dismiss();
    }

    private void onScanCompaniesClick(OverlayPopupWindow popupWindow, View v) {
        Intent intent = new Intent(getActivity(), ScannerCodeActivity.class);
        intent.putExtra("date", "companies");
        startActivity(intent);
        popupWindow.dismiss();
    }

    /**
     * 重置
     */
    private void resetManageTypeIds() {
        if (selectedTypes.size() == 0) {
            manageTypeIds = "-1";
        }
    }

    /**
     * 重置进度条位置
     */
    private void refreshProgressMargin() {
        // Called through a post from showHomeCount, so the bar and label widths have been measured
        // when it runs.
        updateProgressPosition();
    }

    /**
     * 搜索
     */
    private void onInputConfirmed(AlertDialog dialog, String value) {
        // Only the typed value is used; the dialog itself is left to DialogUtils.
        presenter.loadOrgMessageByCode(getActivity(), value);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the same bundle, which initView passes back to
        // onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        //必须要写
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //必须要写
        mMapView.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //必须要写
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        LocationHelper.clear();
    }


    /**
     * 调整BottomSheet行为
     */
    private void adjustBottomSheet() {
        ViewGroup.LayoutParams layoutParams = llBottom.getLayoutParams();
        int peekHeight;
        // Full layout: the peek shows only llTop, the sheet is as tall as llMain, and it starts
        // collapsed. Simple layout: the peek is llCount, the height equals llSimple, and it starts
        // expanded. For example, an llCount of 240 px peeks 240 px.
        if (fullLayout) {
            llSimple.setVisibility(View.GONE);
            llFull.setVisibility(View.VISIBLE);
            peekHeight = llTop.getHeight();
            layoutParams.height = llMain.getHeight();
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            peekHeight = llCount.getHeight();
            layoutParams.height = llSimple.getHeight();
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        llBottom.setLayoutParams(layoutParams);
        bottomSheet.setPeekHeight(peekHeight);
    }


    /**
     * Called from Glide callbacks, so markers are added one at a time in the order their icons
     * finish loading.
     */
    public void addMarker(HomeListBean homeListBean, BitmapDescriptor bitmapDescriptor) {
        // An icon that arrives after a newer list was shown adds no marker.
        if (!markerBeans.contains(homeListBean)) {
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(homeListBean.getOrgLatitude(), homeListBean.getOrgLongitude()));
        // The title holds the organisation name and the snippet holds its orgId, which
        // onMarkerClick reads back.
        markerOptions.title(homeListBean.getOrgName()).snippet(homeListBean.getOrgId());
        markerOptions.draggable(true);
        markerOptions.icon(bitmapDescriptor);
        markerOptions.draggable(true);
        // The info window is disabled, so a tap only goes to onMarkerClick.
        markerOptions.infoWindowEnable(false);
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
    }

    /**
     * 根据地址信息进行地理编码解析
     */
    private void moveToAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        GeocodeSearch geocoderSearch = new GeocodeSearch(getActivity());
        GeocodeSearch.OnGeocodeSearchListener listener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Only a success code with at least one address moves the camera; any other result
                // leaves the map where it is.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double lat = geocodeAddress.getLatLonPoint().getLatitude();
                        double lon = geocodeAddress.getLatLonPoint().getLongitude();
                        // Only the first geocode match is used. It is stored in
                        // MyApp.currentLocation and shown at zoom level 14.
                        MyApp.currentLocation = new LatLng(lat, lon);
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MyApp.currentLocation, 14f));
                    }
                }
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }
        };
        geocoderSearch.setOnGeocodeSearchListener(listener);
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        GeocodeQuery query = new GeocodeQuery(address.trim(), "29");
        geocoderSearch.getFromLocationNameAsyn(query);

    }


    /**
     * Fills the overall totals panel; each number is shown with String.valueOf.
     */
    public void showAllCount(AllCountBean allCountBean) {
        tvCheckAll.setText(String.valueOf(allCountBean.getPatrolTotalNum()));
        tvZfCount.setText(String.valueOf(allCountBean.getLawTotalNum()));
        tvOutCount.setText(String.valueOf(allCountBean.getAttendanceTotalNum()));
        tvQuestion.setText(String.valueOf(allCountBean.getExposureIssuesNum()));
        tvTotalPerson.setText(String.valueOf(allCountBean.getUserTotalNum()));
        tvCheckPerson.setText(String.valueOf(allCountBean.getPatrolUserNum()));
        tvZfPerson.setText(String.valueOf(allCountBean.getLawUserNum()));
    }

    /**
     * Unlike the other two counts, the organisation total gets a "企业总数：" prefix.
     */
    public void showSiteCount(AllCountBean allCountBean) {
        tvRcCount.setText(String.valueOf(allCountBean.getSiteTotalNum()));
        tvXsCount.setText(String.valueOf(allCountBean.getOnlineNum()));
        tvCompaniesCount.setText("企业总数：" + allCountBean.getOrgTotalNum());
    }

    /**
     * countAdapter exists only in full layout, so this is only usable there.
     */
    public void showTaskStatistics(List<TaskStatisticsBean> data) {
        countAdapter.setNewData(data);
    }

    /**
     * 显示进度条数据
     */
    public void showHomeCount(HomeCountBean data) {
        // Grades 1 to 5 each get a label and colour: 1 green, 2 to 4 yellow2, 5 red. Any other
        // grade leaves the previous label unchanged.
        if (data.getGrade() == 1) {
            tvState.setText("优秀");
            tvState.setTextColor(getResources().getColor(R.color.green));
        } else if (data.getGrade() == 2) {
            tvState.setText("良好");
            tvState.setTextColor(getResources().getColor(R.color.yellow2));
        } else if (data.getGrade() == 3) {
            tvState.setText("较好");
            tvState.setTextColor(getResources().getColor(R.color.yellow2));
        } else if (data.getGrade() == 4) {
            tvState.setText("中");
            tvState.setTextColor(getResources().getColor(R.color.yellow2));
        } else if (data.getGrade() == 5) {
            tvState.setText("差");
            tvState.setTextColor(getResources().getColor(R.color.red));
        }
        tvRank.setText("第" + data.getGrade() + "名");
        // The cast truncates the score, so 73.6 sets the progress to 73, while the text shows the
        // formatted float.
        mProgressBar.setProgress((int) data.getScore());
        tvScore.setText(UiUtils.formatFloat(data.getScore()));
        // The score colour and icon fall into bands of 20: up to 20, (20,40], (40,60], (60,80],
        // and above 80. For example, 73.6 gets green2 and icon_sazs4.
        if (data.getScore() <= 20) {
            tvScore.setTextColor(getResources().getColor(R.color.red4));
            ivSign.setImageResource(R.mipmap.icon_sazs1);
        } else if (data.getScore() > 20 && data.getScore() <= 40) {
            tvScore.setTextColor(getResources().getColor(R.color.orange1));
            ivSign.setImageResource(R.mipmap.icon_sazs2);
        } else if (data.getScore() > 40 && data.getScore() <= 60) {
            tvScore.setTextColor(getResources().getColor(R.color.yellow1));
            ivSign.setImageResource(R.mipmap.icon_sazs3);
        } else if (data.getScore() > 60 && data.getScore() <= 80) {
            tvScore.setTextColor(getResources().getColor(R.color.green2));
            ivSign.setImageResource(R.mipmap.icon_sazs4);
        } else {
            tvScore.setTextColor(getResources().getColor(R.color.green3));
            ivSign.setImageResource(R.mipmap.icon_sazs5);
        }
        // Posted so the label margin is computed after the new progress has been laid out.
        llProgress.post(() -> refreshProgressMargin());
        tvTotal.setText(String.valueOf(data.getOrgSum()));
        tvGood.setText(String.valueOf(data.getGoodNum()));
        tvNormal.setText(String.valueOf(data.getMidNum()));
        tvBad.setText(String.valueOf(data.getBadNum()));
        // rankAdapter exists only in full layout.
        rankAdapter.setNewData(data.getRegionList());
    }

    /**
     * 添加marker
     */
    public void showMarkers(PagerBean<HomeListBean> data) {
        aMap.clear();
        List<HomeListBean> list = data.getList();
        markerBeans = list;
        for (int i = 0; i < list.size(); i++) {
            loadMarkerIcon(list.get(i));
        }
    }

    /**
     * 加载标注物图标
     */
    public void loadMarkerIcon(HomeListBean bean) {
        Glide.with(this).load(TextUtils.isEmpty(bean.getTypeIcon()) ? "" : bean.getTypeIcon()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The loaded drawable is converted to a bitmap, because AMap markers take a
                // BitmapDescriptor.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(UiUtils.drawableToBitmap(resource));
                addMarker(bean, bitmapDescriptor);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                //默认图像
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(BitmapFactory
                        .decodeResource(getResources(), R.mipmap.icon_home_sc), ScreenUtils.dp2px(getActivity(), 26), ScreenUtils.dp2px(getActivity(), 26), true));
                addMarker(bean, bitmapDescriptor);
            }
        });
    }

    /**
     * 打开线上检查
     */
    public void openOnlineCheck(OnlineCheckInfo info) {
        // The whole OnlineCheckInfo travels as the "date" extra, which requires it to be
        // Parcelable or Serializable.
        Intent intent = new Intent(getActivity(), AddOnlineCheckActivity.class);
        intent.putExtra("date", info);
        startActivity(intent);
    }

    /**
     * Places the score label over the bar's filled end.
     */
    public void updateProgressPosition() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llProgress.getLayoutParams();
        double progress = mProgressBar.getProgress();
        // A progress of 0 pins the label at the margin_20 offset instead of computing a position.
        if (progress == 0.0) {
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.margin_20);
        } else {
            // ProgressBar的宽度
            int barWidth = mProgressBar.getWidth();
            // LinearLayout的宽度
            int labelWidth = llProgress.getWidth();
            int halfLabel, reached;
            halfLabel = labelWidth / 2;
            // The filled width is barWidth times progress over 100. For example, a 600 px bar at
            // 50 gives 300; with an 80 px label and margin_22 at 66 px, leftMargin is 300 + 66 -
            // 40 = 326.
            reached = (int) (barWidth * (progress / 100));
            layoutParams.leftMargin = reached + getResources().getDimensionPixelOffset(R.dimen.margin_22) - halfLabel;
        }
        llProgress.setLayoutParams(layoutParams);
    }

    /**
     * 更新商户类型列表
     */
    public void setShopTypes(List<ShopTypeListBean> data) {
        shopTypes = data;
        showFilterPopup();
    }

    /**
     * 更新
     */
    public void checkVersion(VersionBean data) {
        // Does nothing for a null VersionBean.
        if (data == null) {
            return;
        }
        // The updater runs only if both storage permissions are granted. On refusal, an update
        // with isForce 1 ends the process with System.exit(0), and any other update is skipped.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(it -> {
                    if (it) {
                        new AppUpdater(getActivity(), data).checkUpdate();
                    } else {
                        if (data.getIsForce() == 1) {
                            System.exit(0);
                        }
                    }
                });
    }

}
