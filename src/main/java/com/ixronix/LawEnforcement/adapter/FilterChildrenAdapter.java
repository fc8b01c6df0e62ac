/*
 * Shows one parent's child types with a check box each and keeps the chosen ones in a map keyed by
 * type name. toggleItem flips one entry, passes the map to the listener and rebinds.
 * setSelectedItems replaces the whole map from outside, which FilterAdapter uses to seed or reset
 * the children.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.ShopTypeListBean;

import java.util.HashMap;
import java.util.List;

public class FilterChildrenAdapter extends BaseQuickAdapter<ShopTypeListBean, BaseViewHolder> {
    private OnChildCheckListener listener;
    /**
     * This map object goes to the listener itself, so the parent adapter holds a live reference
     * that later toggles keep changing.
     */
    private HashMap<String, ShopTypeListBean> selectedItems = new HashMap<>();

    public FilterChildrenAdapter(int layoutResId, @Nullable List<ShopTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopTypeListBean item) {
        helper.setText(R.id.tv_state, item.getTypeName());
        if (selectedItems.get(item.getTypeName()) == null) {
            helper.setChecked(R.id.cb_check, false);
        } else {
            helper.setChecked(R.id.cb_check, true);
        }
    }

    public interface OnChildCheckListener {
        void onSelectionChanged(HashMap<String, ShopTypeListBean> selectedItems);
    }

    public OnChildCheckListener getListener() {
        return listener;
    }

    public void setListener(OnChildCheckListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called without a null check, so setListener must run before any toggle;
     * FilterAdapter sets it on each bind.
     */
    public void toggleItem(ShopTypeListBean item) {
        if (selectedItems.get(item.getTypeName()) == null) {
            selectedItems.put(item.getTypeName(), item);
        } else {
            selectedItems.remove(item.getTypeName());


        }
        listener.onSelectionChanged(selectedItems);

        notifyDataSetChanged();


    }

    public HashMap<String, ShopTypeListBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Keeps the caller's map rather than a copy, so later toggles here also change the map the
     * caller holds.
     */
    public void setSelectedItems(HashMap<String, ShopTypeListBean> selectedItems) {
        this.selectedItems = selectedItems;
        notifyDataSetChanged();
    }
}
