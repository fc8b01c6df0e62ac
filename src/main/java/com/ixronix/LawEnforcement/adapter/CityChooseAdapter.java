/*
 * City list grouped by initials. Each row shows its initial-letter header only when it starts a
 * new group. This is decided by comparing its initials with those of the previous data item.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.CityBean;

import java.util.List;

public class CityChooseAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public CityChooseAdapter(int layoutResId, @Nullable List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityBean item) {
        int headerLayoutCount = getHeaderLayoutCount();
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_letter, item.getInitials());

        // When headers exist, layout position 1 is treated as the first data row and the previous
        // item sits at position minus 2, which assumes one header row. Without headers the offsets
        // are 0 and 1. For example, rows "A, A, B" show the letter at positions 0 and 2 and hide
        // it at 1.
        if (headerLayoutCount > 0){
            if (helper.getLayoutPosition() == 1){
                helper.setGone(R.id.tv_letter, true);
            }else {
                CityBean cityBean = getData().get(helper.getLayoutPosition() - 2);
                if (item.getInitials().equals(cityBean.getInitials())) {
                    helper.setGone(R.id.tv_letter, false);
                } else {
                    helper.setGone(R.id.tv_letter, true);
                }
            }
        }else {
            if (helper.getLayoutPosition() == 0){
                helper.setGone(R.id.tv_letter, true);
            }else {
                CityBean cityBean = getData().get(helper.getLayoutPosition() - 1);
                if (item.getInitials().equals(cityBean.getInitials())) {
                    helper.setGone(R.id.tv_letter, false);
                } else {
                    helper.setGone(R.id.tv_letter, true);
                }
            }
        }
    }
}
