/*
 * Shows each department as a header with a nested vertical list of its users, and opens a contact
 * detail screen when a user in that nested list is tapped. Each department's child adapter is
 * built once and kept in a map keyed by the department object, so rebinding a row reuses it
 * instead of building a new one.
 */
package com.ixronix.LawEnforcement.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.ContactInfoActivity;
import com.ixronix.LawEnforcement.entry.ContactBean;

import java.util.HashMap;
import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {
    /**
     * Lookups depend on ContactBean's equals and hashCode, and entries are never removed.
     */
    private HashMap<ContactBean, ContactChildrenAdapter> childAdapters = new HashMap<>();

    public ContactAdapter(int layoutResId, @Nullable List<ContactBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactBean item) {
        helper.setText(R.id.tv_name, item.getDeptName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ContactChildrenAdapter adapter = null;
        // A child adapter is built from the user list on first bind only, so later binds keep the
        // list it was built with.
        if (childAdapters.get(item) == null) {
            adapter = new ContactChildrenAdapter(R.layout.item_contact_children, item.getUserList());
            childAdapters.put(item, adapter);
        } else {
            adapter = childAdapters.get(item);
        }

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onChildItemClick(adapter1, view, position));
    }


    /**
     * 子条目点击
     */
    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the nested child list, so the user is read from the child adapter's
        // data rather than from the departments.
        ContactBean.UserBean userBean = (ContactBean.UserBean) adapter.getData().get(position);
        Intent intent = new Intent(mContext, ContactInfoActivity.class);
        // The user id travels under the "date" key, so the receiving screen has to read that same
        // key.
        intent.putExtra("date", userBean.getUserId());
        mContext.startActivity(intent);
    }
}
