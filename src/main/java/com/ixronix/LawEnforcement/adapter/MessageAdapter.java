/*
 * Shows a message's title, creation time and content, and shows or hides the is_read view
 * according to the message's read state.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_title, item.getInfoTitle())
                .setText(R.id.tv_state, item.getCreateTime())
                .setText(R.id.tv_content, item.getInfoContent());
        // is_read is shown only when readState is exactly 1 and hidden for any other value.
        if (item.getReadState()==1){
            helper.setGone(R.id.is_read,true);
        }else {
            helper.setGone(R.id.is_read,false);
        }
    }
}
