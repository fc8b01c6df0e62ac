/*
 * Builds a three-tab filter bar for region, type and status. Each tab opens a popup anchored under
 * the switch row. Options are fetched from the server on the first click and cached in the list
 * fields. The filterType attribute picks the mode: mode 1 uses shop types and a local status list
 * and reports through OnCompaniesChooseListener, while mode 2 uses dictionary task types, user
 * types and task states and reports through OnRecheckChooseListener. Every selection stores its id
 * in a field and fires the listener with all current ids, so earlier choices in the other tabs are
 * kept. Clicking a tab highlights it, and the popup's onDismiss restores the plain colour and the
 * down arrow.
 */
package com.ixronix.LawEnforcement.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.AddressEntity;
import com.ixronix.LawEnforcement.entry.AllDistBean;
import com.ixronix.LawEnforcement.entry.DistInfoBean;
import com.ixronix.LawEnforcement.entry.ShopTypeListBean;

import app.base.ApiListResponse;
import app.base.ApiResponse;
import app.lawenforcement.callback.DialogCallback;
import app.lawenforcement.util.HttpUtils;
import app.util.TagPopupBuilder;
import app.util.PopupWindowHelper;
import app.util.ToastUtils;
import app.util.UiUtils;
import app.area.picker.OverlayPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterLayout extends LinearLayout {
    /**
     * The inflating context must be an Activity: init casts it, and it is handed to every HTTP
     * call and popup builder.
     */
    private Activity activity;
    private LinearLayout switchLayout;//筛选条件区域
    private TextView title1, title2, title3;
    private ImageView image1, image2, image3;

    /**
     * Read from the filterType attribute with default 1. Only 1 and 2 are handled; any other value
     * leaves the inflated titles, and clicking the type or status tab then only highlights it.
     */
    private int filterType;
    /**
     * These lists act as caches: an empty list means not loaded yet, so the next tab click fetches
     * the options instead of showing a popup.
     */
    private List<ShopTypeListBean> shopTypes = new ArrayList<>();//所有的门店类型
    private List<AddressEntity> regions = new ArrayList<>();//所有区域
    private List<DistInfoBean> userTypes = new ArrayList<>();
    private List<DistInfoBean> taskTypes = new ArrayList<>();
    private List<DistInfoBean> taskStates = new ArrayList<>();
    /**
     * Built once options arrive; the previous instance is passed into each TagPopupBuilder create
     * call.
     */
    private OverlayPopupWindow regionPopup, typePopup, statusPopup;

    /**
     * Starts at MyApp.regionId, the same id given to the '全部' region entry and restored by
     * reset().
     */
    private String regionId = MyApp.regionId;//区域Id
    /**
     * An empty string means no filter on that field; the '全部' and '不限' entries carry an empty id,
     * so picking them returns the field to empty.
     */
    private String manageTypeId = "";
    private String taskType = "";
    private String userType = "";
    private String taskState = "";
    private String companyStatus = "";

    private OnCompaniesChooseListener onCompaniesChoose;
    private OnRecheckChooseListener onRecheckChoose;

    /**
     * Mode 1 callback; it receives all three current values whenever any one of them changes.
     */
    public interface OnCompaniesChooseListener {
        void choose(String regionId, String manageTypeId, String companyStatus);
    }

    /**
     * Mode 2 callback; it receives all four current values whenever any one of them changes.
     */
    public interface OnRecheckChooseListener {
        void choose(String regionId, String taskType, String userType, String taskState);
    }

    public OnCompaniesChooseListener getOnCompaniesChoose() {
        return onCompaniesChoose;
    }

    public OnRecheckChooseListener getOnRecheckChoose() {
        return onRecheckChoose;
    }

    public void setOnCompaniesChoose(OnCompaniesChooseListener onCompaniesChoose) {
        this.onCompaniesChoose = onCompaniesChoose;
    }

    public void setOnRecheckChoose(OnRecheckChooseListener onRecheckChoose) {
        this.onRecheckChoose = onRecheckChoose;
    }

    /**
     * Dropping the cached regions and the popup makes the next region click reload from the
     * server. Type and status selections are left as they are.
     */
    public void reset() {
        this.regionPopup = null;
        regions.clear();
        title1.setText("区域");
        regionId = MyApp.regionId;
    }

    /**
     * Unlike the other constructors this one does not call init, so no layout is inflated and the
     * view fields stay null.
     */
    public FilterLayout(Context context) {
        super(context);
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates layout_filter into this view, reads filterType, binds the title and arrow views and
     * wires the three tab clicks. The TypedArray is recycled straight after its single read.
     */
    private void init(Context context, AttributeSet attrs) {
        activity = (Activity) context;
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_filter, this, true);
        TypedArray typedArray = activity.obtainStyledAttributes(attrs, R.styleable.FilterLayout);
        filterType = typedArray.getInt(R.styleable.FilterLayout_filterType, 1);
        typedArray.recycle();
        title1 = findViewById(R.id.tv_title1);
        title2 = findViewById(R.id.tv_title2);
        title3 = findViewById(R.id.tv_title3);
        image1 = findViewById(R.id.iv_image1);
        image2 = findViewById(R.id.iv_image2);
        image3 = findViewById(R.id.iv_image3);
        switchLayout = findViewById(R.id.ll_switch);

        // Both modes share the region and status labels and differ only in the type tab's label.
        if (filterType == 1) {
            title1.setText("区域");
            title2.setText("经营类型");
            title3.setText("状态");
        } else if (filterType == 2) {
            title1.setText("区域");
            title2.setText("类型");
            title3.setText("状态");
        }
        findViewById(R.id.ll_filter1).setOnClickListener(view -> onRegionClick(view));
        findViewById(R.id.ll_filter2).setOnClickListener(view -> onTypeClick(view));
        findViewById(R.id.ll_filter3).setOnClickListener(view -> onStatusClick(view));
    }

    /**
     * Child regions are requested with MyApp.regionId as the parent id. When that id is empty
     * nothing is requested, no popup opens, and the tab stays highlighted.
     */
    private void onRegionClick(View view) {
        title1.setTextColor(getResources().getColor(R.color.main_color));
        image1.setImageResource(R.mipmap.icon_up_blue);
        if (regions.size() == 0) {
            String cityId = MyApp.regionId;
            if (!TextUtils.isEmpty(cityId))
                loadRegions(activity, cityId);
        } else {
            PopupWindowHelper.showPopup(regionPopup, switchLayout, false, false);
        }
    }

    private void onTypeClick(View view) {
        title2.setTextColor(getResources().getColor(R.color.main_color));
        image2.setImageResource(R.mipmap.icon_up_blue);
        // Each mode has its own cache and request but shares typePopup, since only one mode is
        // active per view.
        if (filterType == 1) {
            if (shopTypes.size() == 0) {
                getType();
            } else {
                PopupWindowHelper.showPopup(typePopup, switchLayout, false, false);
            }
        } else if (filterType == 2) {
            if (taskTypes.size() == 0) {
                getTaskType();
            } else {
                PopupWindowHelper.showPopup(typePopup, switchLayout, false, false);
            }
        }
    }

    /**
     * Mode 2 fetches task states and user types for a two-group popup. Mode 1 rebuilds a local
     * status popup on every click.
     */
    private void onStatusClick(View view) {
        title3.setTextColor(getResources().getColor(R.color.main_color));
        image3.setImageResource(R.mipmap.icon_up_blue);
        if (filterType == 2) {
            if (userTypes.size() == 0 || taskTypes.size() == 0) {
                getCheckListType();
            } else {
                PopupWindowHelper.showPopup(statusPopup, switchLayout, false, false);
            }
        } else if (filterType == 1) {
            showCompanyStatusPopup();
        }
    }

    /**
     * Posts pid as "id" and replaces regions with the server's list. A '全部' entry with id
     * MyApp.regionId is then put in front, so choosing it returns to the top region; for example,
     * a response of [A, B] becomes [全部, A, B].
     */
    public void loadRegions(Activity act, String pid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", pid);
        HttpUtils.postJson(act, "https://203.0.113.10:8901/mclz/api/zfapp/sysregion/listChildrenRegion", map, new DialogCallback<ApiListResponse<AddressEntity>>(act) {
            @Override
            public void onSuccess(Response<ApiListResponse<AddressEntity>> response) {
                regions = response.body().getData();
                // On an empty result regions stays empty, so the next region click tries the
                // request again.
                if (regions.size() == 0) {
                    ToastUtils.showShortToast(activity, "无可选区域");
                    return;
                }
                AddressEntity all = new AddressEntity();
                all.setId(MyApp.regionId);
                all.setName("全部");
                regions.add(0, all);
                regionPopup = new TagPopupBuilder().createSimplePopup(activity, regionPopup, regions, switchLayout, new TagPopupBuilder.OnTagSelectListener() {
                    @Override
                    public void onDismiss() {
                        title1.setTextColor(getResources().getColor(R.color.text_color_333));
                        image1.setImageResource(R.mipmap.icon_down);
                    }

                    @Override
                    public void onSelect(Object tag) {
                        AddressEntity selected = (AddressEntity) tag;
                        // The region choice goes to whichever listener matches the mode, together
                        // with the unchanged values of the other filters.
                        regionId = selected.getId();
                        title1.setText(selected.getName());
                        if (filterType == 1) {
                            if (onCompaniesChoose != null) {
                                onCompaniesChoose.choose(regionId, manageTypeId, companyStatus);
                            }
                        } else {
                            if (onRecheckChoose != null) {
                                onRecheckChoose.choose(regionId, taskType, userType, taskState);
                            }
                        }
                        regionPopup.dismiss();
                    }
                });
            }

            @Override
            public void onError(Response<ApiListResponse<AddressEntity>> response) {
                super.onError(response);
                // The exception message is toasted after the DialogCallback's own error handling
                // has run.
                ToastUtils.showShortToast(act, response.getException().getMessage());
            }
        });
    }

    public void getType() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty body. On success the list gets a '全部' entry with an empty manageTypeId at
        // its head and feeds a single-choice popup.
        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/basemanagetype/listManageTypeTree", map, new DialogCallback<ApiListResponse<ShopTypeListBean>>(activity) {

            @Override
            public void onSuccess(Response<ApiListResponse<ShopTypeListBean>> response) {
                shopTypes = response.body().getData();
                // No popup will open to run onDismiss here, so the tab's colour and arrow are
                // restored directly before returning.
                if (shopTypes.size() == 0) {
                    title2.setTextColor(getResources().getColor(R.color.text_color_333));
                    image2.setImageResource(R.mipmap.icon_down);
                    ToastUtils.showShortToast(activity, "无可选类型");
                    return;
                }
                ShopTypeListBean bean = new ShopTypeListBean();
                bean.setTypeName("全部");
                bean.setManageTypeId("");
                shopTypes.add(0, bean);
                typePopup = new TagPopupBuilder().createSimplePopup(activity, typePopup, shopTypes, switchLayout, new TagPopupBuilder.OnTagSelectListener() {
                    @Override
                    public void onDismiss() {
                        title2.setTextColor(getResources().getColor(R.color.text_color_333));
                        image2.setImageResource(R.mipmap.icon_down);
                    }

                    @Override
                    public void onSelect(Object tag) {
                        ShopTypeListBean bean = (ShopTypeListBean) tag;
                        // Only manageTypeId changes; regionId and companyStatus are passed on as
                        // last chosen.
                        manageTypeId = bean.getManageTypeId();
                        if (onCompaniesChoose != null) {
                            onCompaniesChoose.choose(regionId, manageTypeId, companyStatus);
                        }
                        title2.setText(bean.getTypeName());
                        typePopup.dismiss();
                    }
                });
            }

            @Override
            public void onError(Response<ApiListResponse<ShopTypeListBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    public void getTaskType() {
        HashMap<String, Object> map = new HashMap<>();
        // Fetches the whole dictionary but keeps only its task type list, with a '全部' entry (empty
        // dictId) put in front.
        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/sysdict/getAllDict", map, new DialogCallback<ApiResponse<AllDistBean>>(activity) {

            @Override
            public void onSuccess(Response<ApiResponse<AllDistBean>> response) {
                taskTypes = response.body().getData().getTasktype();
                DistInfoBean bean = new DistInfoBean();
                bean.setValue("全部");
                bean.setDictId("");
                taskTypes.add(0, bean);
                TagPopupBuilder builder = new TagPopupBuilder();
                // -1 means nothing is preselected. If setTaskType ran since the last load, the
                // entry whose dictId equals taskType is preselected, and the loop keeps the last
                // match. For example, taskType "220" with [全部(""), X("220")] gives position 1. The
                // flag is cleared so later loads do not preselect.
                int selectedPosition = -1;
                if (taskTypeChanged) {
                    for (int i = 0; i < taskTypes.size(); i++) {
                        if (taskTypes.get(i).getDictId().equals(taskType)) {
                            selectedPosition = i;
                        }
                    }
                    taskTypeChanged = false;
                }
                typePopup = builder.createTagPopup(activity, typePopup, taskTypes, switchLayout, selectedPosition, new TagPopupBuilder.OnTagSelectListener() {
                    @Override
                    public void onDismiss() {
                        title2.setTextColor(getResources().getColor(R.color.text_color_333));
                        image2.setImageResource(R.mipmap.icon_down);
                    }

                    @Override
                    public void onSelect(Object tag) {
                        DistInfoBean bean = (DistInfoBean) tag;
                        taskType = bean.getDictId();
                        if (onRecheckChoose != null) {
                            onRecheckChoose.choose(regionId, taskType, userType, taskState);
                        }
                        title2.setText(bean.getValue());
                        typePopup.dismiss();
                    }
                });
            }

            @Override
            public void onError(Response<ApiResponse<AllDistBean>> response) {
                super.onError(response);
                ToastUtils.showShortToast(activity, response.getException().getMessage());
            }
        });
    }

    public void getCheckListType() {
        HttpUtils.postJson(activity, "https://203.0.113.10:8901/mclz/api/zfapp/sysdict/getAllDict", null, new DialogCallback<ApiResponse<AllDistBean>>(activity) {

            @Override
            public void onSuccess(Response<ApiResponse<AllDistBean>> response) {
                // Both lists come from the same dictionary response. One '不限' entry with an empty
                // dictId is put at the head of each.
                userTypes = response.body().getData().getUsertype();
                taskStates = response.body().getData().getTaskstate();
                DistInfoBean bean = new DistInfoBean();
                bean.setValue("不限");
                bean.setDictId("");
                userTypes.add(0, bean);
                taskStates.add(0, bean);
                // Task states are given before user types. The first listener sets taskState and
                // the second sets userType.
                statusPopup = new TagPopupBuilder().createMorePopup(activity, statusPopup, taskStates, userTypes, switchLayout, new TagPopupBuilder.OnTagSelectListener() {
                    @Override
                    public void onDismiss() {
                        title3.setTextColor(getResources().getColor(R.color.text_color_333));
                        image3.setImageResource(R.mipmap.icon_down);
                    }

                    @Override
                    public void onSelect(Object tag) {
                        DistInfoBean bean = (DistInfoBean) tag;
                        // Only taskState changes here, and the other three values are passed
                        // unchanged; title3 keeps its current label.
                        taskState = bean.getDictId();
                        if (onRecheckChoose != null) {
                            onRecheckChoose.choose(regionId, taskType, userType, taskState);
                        }
                        statusPopup.dismiss();
                    }
                }, new TagPopupBuilder.OnTagSelectListener() {
                    @Override
                    public void onDismiss() {
                        title3.setTextColor(getResources().getColor(R.color.text_color_333));
                        image3.setImageResource(R.mipmap.icon_down);
                    }

                    @Override
                    public void onSelect(Object tag) {
                        DistInfoBean bean = (DistInfoBean) tag;
                        // Only userType changes here, and the other three values are passed
                        // unchanged.
                        userType = bean.getDictId();
                        if (onRecheckChoose != null) {
                            onRecheckChoose.choose(regionId, taskType, userType, taskState);
                        }
                        statusPopup.dismiss();
                    }
                });
            }

            @Override
            public void onError(Response<ApiResponse<AllDistBean>> response) {
                // Only the DialogCallback's base error handling runs; no toast is shown for this
                // request.
                super.onError(response);
            }
        });
    }

    public void showCompanyStatusPopup() {
        // The options come from UiUtils.getDistStatusOptions with no request, so this popup is
        // rebuilt on every status click.
        statusPopup = new TagPopupBuilder().createSimplePopup(activity, statusPopup, UiUtils.getDistStatusOptions(), switchLayout, new TagPopupBuilder.OnTagSelectListener() {
            @Override
            public void onDismiss() {
                title3.setTextColor(getResources().getColor(R.color.text_color_333));
                image3.setImageResource(R.mipmap.icon_down);
            }

            @Override
            public void onSelect(Object tag) {
                DistInfoBean bean = (DistInfoBean) tag;
                // The chosen entry's label replaces the tab title before the mode 1 listener gets
                // the new status.
                companyStatus = String.valueOf(bean.getDictId());
                title3.setText(bean.getValue());
                if (onCompaniesChoose != null) {
                    onCompaniesChoose.choose(regionId, manageTypeId, companyStatus);
                }
                statusPopup.dismiss();
            }
        });
    }

    //由setTaskType设置，下次加载类型弹窗时预选该类型
    private boolean taskTypeChanged;

    /**
     * Stores the task type and raises taskTypeChanged so the next getTaskType preselects it, and
     * sets the tab label at once. Only "220" gets the first label; any other value, empty
     * included, gets the second. No listener is notified. The preselection waits for a fetch,
     * which happens only while taskTypes is still empty.
     */
    public void setTaskType(String selectTaskType) {
        this.taskTypeChanged = true;
        this.taskType = selectTaskType;
        if ("220".equals(selectTaskType)) {
            title2.setText("日常监督检查");
        } else {
            title2.setText("线上检查");
        }
    }
}
