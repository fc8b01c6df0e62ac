/*
 * Shows a bottom sheet that walks the user through four address levels (province, city, district,
 * street), one tab and list page per level, built from a province list given in advance. A click
 * on one level fills the next level's list from the clicked entry's children, updates the tab
 * titles and moves to the next tab; picking a different entry than before trims the tabs and
 * clears the deeper selections. A choice ends as soon as the clicked entry has no children, or
 * when a street is picked. The listener then gets the four index fields and the chosen entities,
 * and the dialog closes.
 */
package app.area.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.SelectAddressAdapter;
import com.ixronix.LawEnforcement.adapter.ViewPagerAdapter;
import com.ixronix.LawEnforcement.entry.AddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区街道四级联动
 * 用法
 * <pre>
 *   1    注册监听
 * <code>
 *    areaPickerDialog.setListener(new AreaPickerDialog.AddressPickListener() {// 注册监听
 *             public void onIndexesChanged(int... indexes) { // 记录下标
 *             }
 *
 *             public void onAddressConfirmed(AddressEntity... addressArr) {// 确认返回值
 *             }
 *         });
 * </code>
 *   2    载入数据
 *   <code>
 *       areaPickerDialog.setProvinces(provinces);// 注册省份数据
 *       areaPickerDialog.show();// 显示选择对话框
 *   </code>
 *
 *  实体类都是**{@link AddressEntity}**
 * </pre>
 */
public class AreaPickerDialog extends Dialog {


    /**
     * tabLayout的ViewPager的适配器
     */
    private ViewPagerAdapter pagerAdapter;


    /**
     * Hosts the four list pages; the tab strip is bound to it.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * 省级数据接合
     */
    private List<AddressEntity> provinces;

    /**
     * 市级数据集合
     */
    private List<AddressEntity> cities = new ArrayList<>();

    /**
     * 区级数据集合
     */
    private List<AddressEntity> districts = new ArrayList<>();

    /**
     * 街道数据集合
     */
    private List<AddressEntity> streets = new ArrayList<>();


    /**
     * One list per level, each inflated from the same layout and shown as pages 0 to 3.
     */
    private RecyclerView provinceList;
    private RecyclerView cityList;
    private RecyclerView districtList;
    private RecyclerView streetList;
    /**
     * Tab titles in level order: names of chosen entries, then one "请选择" placeholder while a
     * deeper level is still open, so its size ranges from 1 to 4.
     */
    private List<String> tabTitles;
    /**
     * Index clicked at each level, or -1 before any click; these are what onIndexesChanged
     * receives.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int districtIndex = -1;
    private int streetIndex = -1;
    /**
     * Adapters for the four lists; the click handlers refresh them with setNewData after swapping
     * the list fields.
     */
    private SelectAddressAdapter provinceAdapter;
    private SelectAddressAdapter cityAdapter;
    private SelectAddressAdapter districtAdapter;
    private SelectAddressAdapter streetAdapter;
    /**
     * 上一次选择的省级
     */
    private int lastProvince = -1;
    /**
     * 上一次选择的市级
     */
    private int lastCity = -1;
    /**
     * 上一次选择的区级
     */
    private int lastDistrict = -1;
    /**
     * 上一次选择的街道
     */
    private int lastStreet = -1;
    /**
     * 地址选择监听
     */
    private AddressPickListener listener;
    /**
     * 上下文
     */
    private Context context;

    /**
     * Keeps the context for inflating the pages and building layout managers in onCreate.
     */
    public AreaPickerDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * 设置省份数据
     *
     * @param provinces 省份结合
     */
    public void setProvinces(List<AddressEntity> provinces) {
        // Must run before the dialog is first shown, because onCreate builds the province adapter
        // from this list.
        this.provinces = provinces;
    }

    /**
     * Builds the whole UI once: window placement, four pages, tab binding, adapters and click
     * listeners, in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);
        Window window = getWindow();
        // Anchors the dialog at the bottom of the screen and stretches it to the full width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.PickerAnim);
        // Starts with one placeholder title; deeper titles are added only as levels are reached.
        tabTitles = new ArrayList<>();
        tabTitles.add("请选择");
        findViewById(R.id.iv_btn).setOnClickListener(this::onCloseClick);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);
        View view1 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View view2 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View view3 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View view4 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        provinceList = view1.findViewById(R.id.recyclerview);
        cityList = view2.findViewById(R.id.recyclerview);
        districtList = view3.findViewById(R.id.recyclerview);
        streetList = view4.findViewById(R.id.recyclerview);
        final List<View> viewList = new ArrayList<>();
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        viewList.add(view4);
        // The pager adapter is given tabTitles, and the click handlers edit that list before
        // notifying the adapter.
        pagerAdapter = new ViewPagerAdapter(viewList, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        provinceAdapter = new SelectAddressAdapter(R.layout.item_address0, provinces);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        provinceList.setLayoutManager(linearLayoutManager);
        provinceList.setAdapter(provinceAdapter);
        cityAdapter = new SelectAddressAdapter(R.layout.item_address0, cities);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        cityList.setLayoutManager(linearLayoutManager1);
        cityList.setAdapter(cityAdapter);
        districtAdapter = new SelectAddressAdapter(R.layout.item_address0, districts);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        districtList.setLayoutManager(linearLayoutManager2);
        districtList.setAdapter(districtAdapter);
        streetAdapter = new SelectAddressAdapter(R.layout.item_address0, streets);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context);
        streetList.setLayoutManager(linearLayoutManager3);
        streetList.setAdapter(streetAdapter);
        // Listeners are attached only after all four adapters exist, since the handlers touch
        // adapters of other levels.
        initProvinceListener();
        initCityListener();
        initDistrictListener();
        initStreetListener();
        initPageListener();
    }

    private void initPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        provinceList.scrollToPosition(lastProvince != -1 ? lastProvince : 0);
                        break;
                    case 1:
                        cityList.scrollToPosition(lastCity != -1 ? lastCity : 0);
                        break;
                    case 2:
                        districtList.scrollToPosition(lastDistrict != -1 ? lastDistrict : 0);
                        break;
                    case 3:
                        streetList.scrollToPosition(lastStreet != -1 ? lastStreet : 0);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Handles a province click. On the first click it adds a city tab when the province has
     * children. On a later click on a different province it cuts the titles back to at most
     * [province, "请选择"] and clears the deeper selections.
     */
    private void onProvinceClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        provinceAdapter.setSelectedPosition(position);
        tabTitles.set(0, provinces.get(position).getName());
        provinceIndex = position;
        // First province click: the title list is just [placeholder], so setting index 0 and
        // inserting at 1 gives [province name, "请选择"].
        if (lastProvince == -1) {
            cities = provinces.get(position).getChildren();
            if (cities.size() != 0) {
                tabTitles.add(1, "请选择");
            }
        }
        if (lastProvince != -1 && lastProvince != provinceIndex) {
            // The title count shows how deep the earlier path went; each case trims it back to two
            // entries, or adds one when only one was left and the new province has children.
            switch (tabTitles.size()) {
                case 1:
                    if (provinces.get(position).getChildren().size() != 0) {
                        tabTitles.add("请选择");
                    }
                    break;
                case 2:
                    tabTitles.set(1, "请选择");
                    break;
                case 3:
                    tabTitles.set(1, "请选择");
                    tabTitles.remove(2);
                    break;
                case 4:
                    tabTitles.set(1, "请选择");
                    // Index 3 is removed before index 2, so the second removal does not shift onto
                    // a different element; [P, C, D, S] becomes [P', "请选择"].
                    tabTitles.remove(3);
                    tabTitles.remove(2);
                    break;
            }
            cities = provinces.get(position).getChildren();
            // Previous city, district and street picks no longer belong to this province, so their
            // markers and highlights are reset to -1.
            lastStreet = lastDistrict = lastCity = -1;
            streetAdapter.setSelectedPosition(lastStreet);
            districtAdapter.setSelectedPosition(lastDistrict);
            cityAdapter.setSelectedPosition(lastCity);
        }
        lastProvince = provinceIndex;
        // All four adapters are refreshed because the cities list object may have been replaced.
        provinceAdapter.setNewData(provinces);
        cityAdapter.setNewData(cities);
        districtAdapter.setNewData(districts);
        streetAdapter.setNewData(streets);
        // Binds the tab strip to the pager again so its tabs are rebuilt from the edited title
        // list.
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();
        // Moves on to the city tab when one exists; a province with no children has no tab 1 to
        // select.
        if (tabLayout.getTabAt(1) != null) {
            tabLayout.getTabAt(1).select();
        }
        // A province without children ends the pick, and only the province entity is confirmed.
        if (provinces.get(position).getChildren().size() == 0) {
            listener.onIndexesChanged(provinceIndex,cityIndex,districtIndex,streetIndex);
            listener.onAddressConfirmed(provinces.get(provinceIndex));
            dismiss();

        }
    }

    /**
     * Same pattern as the city handler, one level down. A different district than before resets
     * only the street level, and a district with no children finishes with three entities.
     */
    private void initDistrictListener() {
        districtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                districtAdapter.setSelectedPosition(position);
                districtIndex = position;
                // Tab 2 exists here because the city click added a placeholder when this district
                // list was non-empty.
                tabTitles.set(2, districts.get(position).getName());
                if (lastDistrict == -1) {
                    streets = districts.get(position).getChildren();
                    if (streets.size() != 0) {
                        tabTitles.add(3, "请选择");
                    }
                }
                if (lastDistrict != -1 && lastDistrict != districtIndex) {
                    // With 3 titles the street tab is added only if the new district has streets;
                    // with 4 the street title is reset to the placeholder.
                    switch (tabTitles.size()) {
                        case 3:
                            if (districts.get(position).getChildren().size() != 0) {
                                tabTitles.add("请选择");
                            }
                            break;
                        case 4:
                            tabTitles.set(3, "请选择");
                            break;
                    }
                    streets = districts.get(position).getChildren();
                    lastStreet = -1;
                    streetAdapter.setSelectedPosition(lastStreet);
                }
                lastDistrict = districtIndex;
                districtAdapter.setNewData(districts);
                streetAdapter.setNewData(streets);
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                // Moves on to the street tab if this district added one.
                if (tabLayout.getTabAt(3) != null) {
                    tabLayout.getTabAt(3).select();
                }
                if (districts.get(position).getChildren().size() == 0) {
                    listener.onIndexesChanged(provinceIndex, cityIndex, districtIndex, streetIndex);
                    // Confirms province, city and district using the stored index of each level.
                    listener.onAddressConfirmed(provinces.get(provinceIndex), cities.get(cityIndex), districts.get(districtIndex));
                    dismiss();
                }
            }
        });
    }

    /**
     * Handles a city click the same way as a province click, one level down. Changing the city
     * drops the street tab and resets the district and street selections.
     */
    private void initCityListener() {
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                cityAdapter.setSelectedPosition(position);
                cityIndex = position;
                tabTitles.set(1, cities.get(position).getName());
                if (lastCity == -1) {
                    districts = cities.get(position).getChildren();
                    if (districts.size() != 0) {
                        tabTitles.add(2, "请选择");
                    }
                }
                // Example: titles [P, C, D, S] and a new city picked. Case 4 sets index 2 to "请选择"
                // and removes index 3, giving [P, C', "请选择"].
                if (lastCity != -1 && lastCity != cityIndex) {
                    switch (tabTitles.size()) {
                        case 2:
                            if (cities.get(position).getChildren().size() != 0) {
                                tabTitles.add("请选择");
                            }
                            break;
                        case 3:
                            tabTitles.set(2, "请选择");
                            break;
                        case 4:
                            tabTitles.set(2, "请选择");
                            tabTitles.remove(3);
                            break;
                    }
                    districts = cities.get(position).getChildren();
                    lastStreet = lastDistrict = -1;
                    streetAdapter.setSelectedPosition(lastStreet);
                    districtAdapter.setSelectedPosition(lastDistrict);
                }
                lastCity = cityIndex;
                cityAdapter.setNewData(cities);
                districtAdapter.setNewData(districts);
                streetAdapter.setNewData(streets);
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                if (tabLayout.getTabAt(2) != null) {
                    tabLayout.getTabAt(2).select();
                }
                // A city with no children ends the pick with the province and city entities.
                if (cities.get(position).getChildren().size() == 0) {
                    listener.onIndexesChanged(provinceIndex, cityIndex, districtIndex, streetIndex);
                    listener.onAddressConfirmed(provinces.get(provinceIndex), cities.get(cityIndex));
                    dismiss();
                }
            }
        });
    }

    /**
     * Routes province clicks through a method, while the other levels use inline listeners with
     * the same steps.
     */
    private void initProvinceListener() {
        provinceAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onProvinceClick(baseQuickAdapter, view, position));
    }

    /**
     * The street is the last level, so any street click finishes the pick with all four entities.
     */
    private void initStreetListener() {
        streetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                streetAdapter.setSelectedPosition(position);
                streetIndex = position;
                // Replaces the street placeholder at index 3 with the chosen street name before
                // the dialog closes.
                tabTitles.set(3, streets.get(position).getName());
                streetAdapter.notifyDataSetChanged();
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                lastStreet = streetIndex;
                listener.onIndexesChanged(provinceIndex, cityIndex, districtIndex, streetIndex);
                listener.onAddressConfirmed(provinces.get(provinceIndex), cities.get(cityIndex), districts.get(districtIndex), streets.get(streetIndex));
                dismiss();
            }
        });
    }

    /**
     * The click handlers call this listener directly when a pick ends, so it must be set before
     * the user can finish.
     */
    public void setListener(AddressPickListener listener) {
        this.listener = listener;
    }

    /**
     * 回调函数，用于在用户选择地址后获取地址值
     */
    public interface AddressPickListener {
        /**
         * 选择完成时返回各级选中的下标
         * @param indexes 省、市、区、街道的下标
         */
        void onIndexesChanged(int... indexes);
        /**
         * 确认选项的时候获得de地址选项数值
         *
         * @param addressArr 已选中的各级地址
         */
        void onAddressConfirmed(AddressEntity... addressArr);
    }
}
