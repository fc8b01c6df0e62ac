/*
 * Draws a child menu entry as its name plus an icon picked by its menu URL. The six URLs matched
 * here are the same six that MenuAdapter handles on click. Any other URL falls back to the
 * inspection-list icon.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.MenuBean;

import java.util.List;

public class MineChildrenAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public MineChildrenAdapter(int layoutResId, @Nullable List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_title,item.getMenuName());
        if ("/zfapp/office/inspectionlist".equals(item.getMenuUrl())) {
            helper.setImageResource(R.id.iv_image, R.mipmap.icon_gjfw_xclb);
        }else if ("/zfapp/office/orglist".equals(item.getMenuUrl())) {
            helper.setImageResource(R.id.iv_image, R.mipmap.icon_gjfw_qylb);
        }else if ("/zfapp/office/notice".equals(item.getMenuUrl())) {
            helper.setImageResource(R.id.iv_image, R.mipmap.icon_gjfw_gggl);
        }else if ("/zfapp/office/addressBook".equals(item.getMenuUrl())) {
            helper.setImageResource(R.id.iv_image, R.mipmap.icon_gjfw_zflb);
        }else if ("/zfapp/statistics/inspection".equals(item.getMenuUrl())) {
            helper.setImageResource(R.id.iv_image, R.mipmap.icon_gjfw_zftj);
        }else if ("/zfapp/statistics/intelligent".equals(item.getMenuUrl())) {
            helper.setImageResource(R.id.iv_image, R.mipmap.icon_gjfw_znfx);
        }else {
            helper.setImageResource(R.id.iv_image, R.mipmap.icon_gjfw_xclb);
        }
    }
}
