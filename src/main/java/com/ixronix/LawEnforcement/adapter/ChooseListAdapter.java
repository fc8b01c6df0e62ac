/*
 * Multi-select list of people or organisations. The select type fixes whether rows show user names
 * keyed by userId or org names keyed by orgId. toggleSelection adds or removes an item in a map
 * under that key and refreshes the list. convert ticks a row's checkbox when the row's key is in
 * the map.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.ChooseBean;

import java.util.HashMap;
import java.util.List;

public class ChooseListAdapter extends BaseQuickAdapter<ChooseBean, BaseViewHolder> {
    /**
     * Keyed by userId or orgId, depending on selectType. Rows sharing an id share one entry and
     * are ticked together.
     */
    private HashMap<String, ChooseBean> selectedMap = new HashMap<>();
    private String selectType;

    public ChooseListAdapter(int layoutResId, @Nullable List<ChooseBean> data, String type) {
        super(layoutResId, data);
        this.selectType = type;
    }


    public void toggleSelection(ChooseBean item) {
        // Only "personal" selects by user id; any other type, including null, selects by org id.
        if ("personal".equals(selectType)) {
            if (selectedMap.get(item.getUserId()) == null) {
                selectedMap.put(item.getUserId(), item);
            } else {
                selectedMap.remove(item.getUserId());
            }
        } else {
            if (selectedMap.get(item.getOrgId()) == null) {
                selectedMap.put(item.getOrgId(), item);
            } else {
                selectedMap.remove(item.getOrgId());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChooseBean item) {
        if ("personal".equals(selectType)) {
            helper.setText(R.id.tv_title, item.getUserName());
            if (selectedMap.get(item.getUserId()) == null) {
                helper.setChecked(R.id.cb_check, false);
            } else {
                helper.setChecked(R.id.cb_check, true);
            }
        } else {
            helper.setText(R.id.tv_title, item.getOrgName());
            if (selectedMap.get(item.getOrgId()) == null) {
                helper.setChecked(R.id.cb_check, false);
            } else {
                helper.setChecked(R.id.cb_check, true);
            }
        }
    }

    public HashMap<String, ChooseBean> getSelectedMap() {
        return selectedMap;
    }

    /**
     * Replaces the map by reference, so later toggles write into the caller's map. Checkboxes are
     * not redrawn until the next refresh.
     */
    public void setSelectedMap(HashMap<String, ChooseBean> selectedMap) {
        this.selectedMap = selectedMap;
    }
}
