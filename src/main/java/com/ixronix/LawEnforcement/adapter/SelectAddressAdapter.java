/*
 * Lists address names and paints the single row whose layout position equals selectedPosition in
 * the main colour, with the others in the default dark text colour; changing the selection rebinds
 * every row.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.AddressEntity;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public SelectAddressAdapter(int layoutResId, @Nullable List<AddressEntity> data) {
        super(layoutResId, data);
    }

    public SelectAddressAdapter(@Nullable List<AddressEntity> data) {
        super(data);
    }

    public SelectAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressEntity item) {
        helper.setText(R.id.textview, item.getName());
        int color = helper.getLayoutPosition() == selectedPosition ? R.color.main_color : R.color.text_color_333;
        helper.setTextColor(R.id.textview, mContext.getResources().getColor(color));
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the old highlight is cleared and the new one
     * applied; moving from 2 to 5 recolours both rows.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
