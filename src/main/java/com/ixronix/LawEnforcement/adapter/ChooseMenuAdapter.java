/*
 * Generic option list for dictionary entries (DistInfoBean) and shop types (ShopTypeListBean). It
 * keeps two separate selection records. The single selectedValue drives the check icon in convert.
 * The selectedItems map, keyed by dictId, is built by toggleItem and restoreSelection. Only
 * DistInfoBean items enter the map; shop types are marked only by matching the single value.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.DistInfoBean;
import com.ixronix.LawEnforcement.entry.ShopTypeListBean;

import java.util.HashMap;
import java.util.List;

public class ChooseMenuAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Holds one dictId or code, or the whole comma-joined string after restoreSelection. convert
     * compares each row against it as a whole.
     */
    private String selectedValue;
    private HashMap<String, Object> selectedItems = new HashMap<>();

    public ChooseMenuAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Toggles a dictionary entry under its dictId. Other item types change nothing, but the list
     * is still refreshed.
     */
    public void toggleItem(Object item) {
        if (item instanceof DistInfoBean){
            if (selectedItems.get(((DistInfoBean) item).getDictId()) == null) {
                selectedItems.put(((DistInfoBean) item).getDictId(), item);
            } else {
                selectedItems.remove(((DistInfoBean) item).getDictId());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only empties the map; the list is not refreshed here.
     */
    public void clearSelection() {
        selectedItems.clear();
    }

    public HashMap<String, Object> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        if (item instanceof DistInfoBean) {
            helper.setText(R.id.tv_title, ((DistInfoBean) item).getValue());
            // A dictionary row is marked when either its dictId or its code equals selectedValue.
            // This matches whichever of the two selectValue stored.
            if (((DistInfoBean) item).getDictId().equals(selectedValue)
                || ((DistInfoBean) item).getCode().equals(selectedValue)) {
                helper.setGone(R.id.iv_image, true)
                        .setImageResource(R.id.iv_image, R.mipmap.icon_qx_sel);
            } else {
                helper.setGone(R.id.iv_image, false);
            }
        } else if (item instanceof ShopTypeListBean){
            helper.setText(R.id.tv_title, ((ShopTypeListBean) item).getTypeName());
            if (((ShopTypeListBean) item).getManageTypeId().equals(selectedValue)) {
                helper.setGone(R.id.iv_image, true)
                        .setImageResource(R.id.iv_image, R.mipmap.icon_qx_sel);
            } else {
                helper.setGone(R.id.iv_image, false);
            }
        }


    }

    /**
     * The whole string becomes selectedValue, then each comma-separated part is matched against
     * dictIds. For example, "3,7" puts the entries with dictId 3 and 7 into the map. No refresh is
     * done here.
     */
    public void restoreSelection(String selectedStr) {
        selectedValue = selectedStr;
        String[] split = selectedStr.split(",");
        for (int i = 0; i < split.length; i++) {
            String codeValue = split[i];
            for (int j = 0; j < getData().size(); j++) {
                Object item = getData().get(j);
                if (item instanceof DistInfoBean) {
                    if (codeValue.equals(((DistInfoBean) item).getDictId())) {
                        selectedItems.put(((DistInfoBean) item).getDictId(), item);
                    }
                }
            }
        }
    }

    /**
     * Replaces the map by reference; the icons in convert do not read it.
     */
    public void setSelectedItems(HashMap<String, Object> selectedItems) {
        this.selectedItems = selectedItems;
    }


    /**
     * When useCode is true the item's code is stored, otherwise its dictId. Non-DistInfoBean
     * items leave the value unchanged.
     */
    public void selectValue(Object item,boolean useCode) {
        if (item instanceof DistInfoBean) {
            if (useCode){
                this.selectedValue = ((DistInfoBean) item).getCode();
            }else
            this.selectedValue = ((DistInfoBean) item).getDictId();
        }
        notifyDataSetChanged();
    }
}
