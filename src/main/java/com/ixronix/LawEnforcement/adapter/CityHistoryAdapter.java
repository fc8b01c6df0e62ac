/*
 * Shows each CityBean as a single name label. It takes the layout from its caller and adds no
 * selection, grouping or click handling of its own.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.CityBean;

import java.util.List;

public class CityHistoryAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public CityHistoryAdapter(int layoutResId, @Nullable List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_name, item.getName());

    }
}
