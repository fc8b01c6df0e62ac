/*
 * Shows a notice's title as plain text and four labelled fields. Each field is built by
 * UiUtils.buildColoredText from a fixed label, the notice value and a hex colour.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.NoticeBean;

import app.util.UiUtils;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    public NoticeAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoticeBean item) {
        // Receiving area and publish time use #666666, while organisation and publisher use
        // #999999. The publisher label starts with a full-width space, which lines it up with the
        // four-character labels above it.
        helper.setText(R.id.tv_title, item.getNoticeTitle())
                .setText(R.id.tv_area, UiUtils.buildColoredText("接收区域：",item.getRegionNames(),"#666666"))
                .setText(R.id.tv_time, UiUtils.buildColoredText("发布时间：",item.getCreateTime(),"#666666"))
                .setText(R.id.tv_org, UiUtils.buildColoredText("发布机构：",item.getOrgName(),"#999999"))
                .setText(R.id.tv_person, UiUtils.buildColoredText("　发布人：",item.getOperUserName(),"#999999"));
    }
}
