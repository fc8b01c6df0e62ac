/*
 * Binds each user of a department to a nested row by showing the user's name; taps on these rows
 * go to the click listener that ContactAdapter attaches on every bind.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.ContactBean;

import java.util.List;

public class ContactChildrenAdapter extends BaseQuickAdapter<ContactBean.UserBean, BaseViewHolder> {
    public ContactChildrenAdapter(int layoutResId, @Nullable List<ContactBean.UserBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactBean.UserBean item) {
        helper.setText(R.id.tv_name, item.getUserName());


    }
}
