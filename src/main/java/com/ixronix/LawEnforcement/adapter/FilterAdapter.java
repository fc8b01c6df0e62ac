/*
 * Drives a two-level type filter in which each parent row has an all-check box and a nested
 * FilterChildrenAdapter of child types. Selection lives in three maps keyed by type name: fully
 * chosen parents, chosen children per parent, and the child adapters built so far. Child taps flow
 * from FilterChildrenAdapter.toggleItem through its listener into updateSelection, while
 * toggleType, selectAll and clearAll change whole parents from outside. Every path reports the
 * maps to OnFilterChangeListener; only updateSelection and toggleType also report whether all
 * parents are chosen.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.ShopTypeListBean;

import app.util.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<ShopTypeListBean, BaseViewHolder> {
    private OnFilterChangeListener listener;
    /**
     * Its size is compared with the row count to decide whether everything is selected.
     */
    private HashMap<String, ShopTypeListBean> selectedTypes = new HashMap<>();
    /**
     * Created on first bind and reused, so a parent's child check state survives row recycling.
     */
    private HashMap<String, FilterChildrenAdapter> childAdapters = new HashMap<>();
    /**
     * The maps stored here are the same objects the child adapters hold, so a toggle in a child
     * adapter changes the entry in place.
     */
    private HashMap<String, HashMap<String, ShopTypeListBean>> selectedChildren = new HashMap<>();

    public FilterAdapter(int layoutResId, @Nullable List<ShopTypeListBean> data, OnFilterChangeListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopTypeListBean item) {
        helper.setText(R.id.tv_name, item.getTypeName());
        ImageLoader.loadImage(mContext, item.getTypeIcon(), helper.getView(R.id.iv_image));
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        FilterChildrenAdapter adapter = null;
        if (childAdapters.get(item.getTypeName()) == null) {
            adapter = new FilterChildrenAdapter(R.layout.item_filter_children, item.getChildList());
            // A parent chosen before its first bind starts with the children chosen for it.
            if (selectedChildren.get(item.getTypeName()) != null) {
                adapter.setSelectedItems(selectedChildren.get(item.getTypeName()));
            }
            childAdapters.put(item.getTypeName(), adapter);
        } else {
            adapter = childAdapters.get(item.getTypeName());
        }
        // The listener is replaced on each bind so it captures the current holder, which lets
        // updateSelection tick the right all-check box.
        adapter.setListener(childSelection -> updateSelection(item, helper, childSelection));
        recyclerView.setAdapter(adapter);
        FilterChildrenAdapter finalAdapter = adapter;
        adapter.setOnItemClickListener((adapter1, view, position) -> finalAdapter.toggleItem((ShopTypeListBean) adapter1.getData().get(position)));
        // The all-check box mirrors selectedTypes, so the full rebinds after toggleType, selectAll
        // and clearAll show the new state.
        if (selectedTypes.get(item.getTypeName()) == null) {
            helper.setChecked(R.id.cb_all_check, false);
        } else {
            helper.setChecked(R.id.cb_all_check, true);
        }
    }


    /**
     * 更新选择数据
     */
    private void updateSelection(ShopTypeListBean item, BaseViewHolder helper, HashMap<String, ShopTypeListBean> childSelection) {
        // A parent counts as fully chosen only when every child is chosen. For example, 3 of 3
        // children ticks the box and adds the parent; 2 of 3 unticks it and drops it.
        if (childSelection.size() == item.getChildList().size()) {
            helper.setChecked(R.id.cb_all_check, true);
            selectedTypes.put(item.getTypeName(), item);
        } else {
            helper.setChecked(R.id.cb_all_check, false);
            if (selectedTypes.get(item.getTypeName()) != null) {
                selectedTypes.remove(item.getTypeName());
            }

        }
        selectedChildren.put(item.getTypeName(), childSelection);
        listener.onSelectionChanged(selectedChildren, selectedTypes);
        // With 4 parent rows, onAllSelected fires only when the fourth parent becomes fully
        // chosen.
        if (selectedTypes.size() == getData().size()) {
            listener.onAllSelected();
        } else {
            listener.onNotAllSelected();
        }


    }

    /**
     * 更新选择数据
     */
    public void toggleType(ShopTypeListBean item) {
        HashMap<String, ShopTypeListBean> typeListBeanHashMap = new HashMap<>();

        // A parent that was not fully chosen gets all its children chosen; a fully chosen parent
        // gets them all cleared.
        if (selectedTypes.get(item.getTypeName()) == null) {
            selectedTypes.put(item.getTypeName(), item);
            for (int i = 0; i < item.getChildList().size(); i++) {
                ShopTypeListBean childBean = item.getChildList().get(i);
                typeListBeanHashMap.put(childBean.getTypeName(), childBean);
            }
        } else {
            selectedTypes.remove(item.getTypeName());
            typeListBeanHashMap.clear();

        }

        // An unselected parent keeps an empty entry rather than being removed.
        selectedChildren.put(item.getTypeName(), typeListBeanHashMap);
        listener.onSelectionChanged(selectedChildren, selectedTypes);
        FilterChildrenAdapter filterChildrenAdapter = childAdapters.get(item.getTypeName());
        if (filterChildrenAdapter != null) {
            // A parent that was never bound has no child adapter yet; its first bind seeds one
            // from selectedChildren.
            filterChildrenAdapter.setSelectedItems(typeListBeanHashMap);
        }
        notifyDataSetChanged();
        if (selectedTypes.size() == getData().size()) {
            listener.onAllSelected();
        } else {
            listener.onNotAllSelected();
        }


    }

    public interface OnFilterChangeListener {
        void onAllSelected();

        void onNotAllSelected();

        void onSelectionChanged(HashMap<String, HashMap<String, ShopTypeListBean>> selectedChildren, HashMap<String, ShopTypeListBean> selectedTypes);
    }

    /**
     * Marks every parent and its children as chosen, pushes the new maps into the child adapters
     * that already exist, reports the change and rebinds; it does not call onAllSelected.
     */
    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            ShopTypeListBean parentBean = getData().get(i);
            selectedTypes.put(parentBean.getTypeName(), parentBean);
            HashMap<String, ShopTypeListBean> typeListBeanHashMap = new HashMap<>();

            for (int j = 0; j < parentBean.getChildList().size(); j++) {
                ShopTypeListBean childBean = parentBean.getChildList().get(j);
                typeListBeanHashMap.put(childBean.getTypeName(), childBean);
                selectedChildren.put(parentBean.getTypeName(), typeListBeanHashMap);
            }
            if (childAdapters.get(parentBean.getTypeName()) != null) {
                childAdapters.get(parentBean.getTypeName()).setSelectedItems(typeListBeanHashMap);
            }

        }
        listener.onSelectionChanged(selectedChildren, selectedTypes);
        notifyDataSetChanged();


    }

    /**
     * Empties the selection maps, gives each existing child adapter a new empty map, reports and
     * rebinds; it calls neither onAllSelected nor onNotAllSelected.
     */
    public void clearAll() {
        for (int i = 0; i < getData().size(); i++) {
            ShopTypeListBean parentBean = getData().get(i);
            selectedTypes.clear();
            HashMap<String, ShopTypeListBean> typeListBeanHashMap = new HashMap<>();
            FilterChildrenAdapter filterChildrenAdapter = childAdapters.get(parentBean.getTypeName());
            if (filterChildrenAdapter != null) {
                filterChildrenAdapter.setSelectedItems(typeListBeanHashMap);
            }
            selectedChildren.clear();

        }
        listener.onSelectionChanged(selectedChildren, selectedTypes);
        notifyDataSetChanged();
    }
}
