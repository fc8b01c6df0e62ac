/*
 * Shows a contact directory in one of two modes that share one screen: an expandable list of
 * groups and a flat list of search results. The search box decides the mode on every text change:
 * empty text reloads the full groups, while any other text runs a search. The presenter's results
 * arrive through showGroups and showUserList, and each of them makes its own list visible and
 * hides the other. A tap in either mode opens ContactInfoActivity with the user's id under the
 * extra key "date"; the clear icon empties the box, which sends it back to group mode.
 */
package com.ixronix.LawEnforcement.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.ContactInfoActivity;
import com.ixronix.LawEnforcement.adapter.ContactChildrenAdapter;
import com.ixronix.LawEnforcement.base.BaseLazyFragment;
import com.ixronix.LawEnforcement.entry.ContactBean;
import com.ixronix.LawEnforcement.widget.LoadingLayout;

import app.lawenforcement.contact.ContactAdapter;
import app.presenter.ContactPresenter;

import java.util.List;

public class ContactFragment extends BaseLazyFragment<ContactFragment, ContactPresenter> {
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_clear)
    public ImageView ivClose;
    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.expandableListView)
    public ExpandableListView mExpandableListView;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_count)
    public TextView tvCount;

    /**
     * expandAdapter holds the grouped contacts, and childrenAdapter holds the latest flat search
     * result.
     */
    private ContactAdapter expandAdapter;
    private ContactChildrenAdapter childrenAdapter;

    /**
     * Always returns true, so the click counts as handled even when a null group or user list
     * stops the screen from opening.
     */
    private boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        List<ContactBean> contacts = expandAdapter.getContacts();
        // Only nulls are checked here; groupPosition and childPosition are trusted as valid
        // indexes into the lists.
        if (contacts == null || contacts.get(groupPosition) == null || contacts.get(groupPosition).getUserList() == null)
            return true;
        ContactBean.UserBean userBean = contacts.get(groupPosition).getUserList().get(childPosition);
        Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
        intent.putExtra("date", userBean.getUserId());
        startActivity(intent);
        return true;
    }

    //查询
    public void showUserList(List<ContactBean.UserBean> list) {
        mRecyclerView.setVisibility(View.VISIBLE);
        mExpandableListView.setVisibility(View.GONE);
        // list must be non-null because its size is read below; for example 4 matches show "共4人".
        childrenAdapter.setNewData(list);
        // The adapter is set again on every search result, not only once in initView.
        mRecyclerView.setAdapter(childrenAdapter);
        tvCount.setText("共" + list.size() + "人");
    }


    private void openUserDetail(BaseQuickAdapter adapter, View view, int position) {
        ContactBean.UserBean userBean = (ContactBean.UserBean) adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
        intent.putExtra("date", userBean.getUserId());
        startActivity(intent);
    }


    @Override
    public void initView(View view) {
        // Passing null removes the default expand and collapse arrow from each group row.
        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id)
                -> onChildClick(parent, v, groupPosition, childPosition, id));
        expandAdapter = new ContactAdapter(getActivity());//列表绑定
        mExpandableListView.setAdapter(expandAdapter);

        mRecyclerView.setHasFixedSize(true);
        // Starts with an empty list (null data); it only becomes visible once showUserList
        // switches modes.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        childrenAdapter = new ContactChildrenAdapter(R.layout.item_contact_children, null);
        mRecyclerView.setAdapter(childrenAdapter);
        childrenAdapter.setOnItemClickListener((adapter, view1, i) -> openUserDetail(adapter, view1, i));
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke sends a new request; clearing the text, including by the clear
                // icon, reloads the groups.
                if (TextUtils.isEmpty(s.toString())) {
                    presenter.loadContacts(getActivity());
                    // The clear icon is shown only while there is text to clear.
                    ivClose.setVisibility(View.GONE);
                } else {
                    presenter.searchContacts(getActivity(), s.toString());
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void lazyLoad() {
        // Only the first load shows the overlay; showGroups hides it again.
        mLoadingLayout.showLoading();
        presenter.loadContacts(getActivity());
    }

    @OnClick({R.id.iv_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                // Setting empty text fires onTextChanged, which reloads the groups and hides the
                // icon, so nothing else is needed here.
                etSearch.setText("");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public ContactPresenter createPresenter() {
        return new ContactPresenter();
    }

    /**
     * Switches back to group mode. contacts must be non-null, and groups with a null user list add
     * nothing. For example, groups of 3, null and 2 users show "共5人".
     */
    public void showGroups(List<ContactBean> contacts) {
        mRecyclerView.setVisibility(View.GONE);
        mExpandableListView.setVisibility(View.VISIBLE);
        mLoadingLayout.showContent();
        expandAdapter.setContacts(contacts);
        int size = 0;
        // A null contacts list would throw on this loop.
        for (ContactBean bean : contacts) {
            if (bean.getUserList() != null) {
                size += bean.getUserList().size();
            }
        }
        tvCount.setText("共" + size + "人");
    }
}
