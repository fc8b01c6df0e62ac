/*
 * Lets the user pick several entries from a searchable list. With type "personal" the entries are
 * task users; otherwise they are organisations loaded for the manage type passed as "id". The
 * adapter's selected map holds the selection. Clicks on list items and on tags toggle it, and
 * refreshTags rebuilds the tag row from it. The cancel button returns that map under "date" with
 * result code 5 for "personal" and 3 otherwise, while the back button finishes without setting a
 * result. showList receives the loaded entries.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.ChooseListAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.ChooseBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.presenter.MultiplyChoosePresenter;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiplyChooseActivity extends BasePActivity<MultiplyChooseActivity, MultiplyChoosePresenter> {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tag_flow)
    public TagFlowLayout mTagFlowLayout;

    /**
     * Decides whether entries are read by user name and user id, or by org name and org id.
     */
    private String type;
	/**
	 * Id of an entry that list and tag clicks may not toggle. If it is empty, every entry can be
	 * toggled.
	 */
	private String defaultId;
    private ChooseListAdapter adapter;
    /**
     * Backing list of tagAdapter. refreshTags clears and refills it in place, so it must stay the
     * same instance once tagAdapter is built.
     */
    private List<ChooseBean> chosenList = new ArrayList<>();
    private TagAdapter<ChooseBean> tagAdapter;
    /**
     * Full unfiltered result that search filters from and returns to when the text is cleared.
     */
    private List<ChooseBean> resultList = new ArrayList<>();

    @OnClick({R.id.tv_cancel, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                HashMap<String, ChooseBean> selected = adapter.getSelectedMap();
                Intent intent = new Intent();
                intent.putExtra("date", selected);
                // The result code tells the caller which kind of entry the returned map holds.
                if ("personal".equals(type)) {
                    setResult(5, intent);
                } else {
                    setResult(3, intent);
                }
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_multiply_choose;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Any type other than "personal" loads stores for the manage type id passed as "id".
        type = getIntent().getStringExtra("type");
		defaultId = getIntent().getStringExtra("default");
        if ("personal".equals(type)) {
            presenter.loadTaskUsers(this);
        } else {
            String manageTypeId = getIntent().getStringExtra("id");
            presenter.loadOrgsByManageType(this, manageTypeId);
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseListAdapter(R.layout.item_choose_result, null, type);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering uses a case-sensitive substring match on the user name or the org
                // name. For example, "ab" keeps "cab" but not "Abc". When the text is empty, the
                // full resultList comes back.
                if (s.toString().length() > 0) {
                    List<ChooseBean> filtered = new ArrayList<>();
                    for (int i = 0; i < resultList.size(); i++) {
                        if ("personal".equals(type)) {
                            if (resultList.get(i).getUserName().contains(s.toString())) {
                                filtered.add(resultList.get(i));
                            }
                        } else {
                            if (resultList.get(i).getOrgName().contains(s.toString())) {
                                filtered.add(resultList.get(i));
                            }
                        }
                    }
                    adapter.setNewData(filtered);
                } else {
                    adapter.setNewData(resultList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The caller must pass the preselected list as "date", because iterating a null list
        // throws. Each entry in it is toggled once in the adapter.
        chosenList = (List<ChooseBean>) getIntent().getSerializableExtra("date");
        for (ChooseBean bean : chosenList) {
            adapter.toggleSelection(bean);
        }
        // Renders each chosen entry as a tag showing its user name or org name, depending on type.
        tagAdapter = new TagAdapter<ChooseBean>(chosenList) {
            @Override
            public View getView(FlowLayout parent, int position, ChooseBean bean) {
                TextView tag = (TextView) getLayoutInflater().inflate(R.layout.item_tag_search, mTagFlowLayout, false);
                if ("personal".equals(type)) {
                    tag.setText(bean.getUserName());
                } else {
                    tag.setText(bean.getOrgName());
                }
                return tag;
            }
        };
        mTagFlowLayout.setAdapter(tagAdapter);
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> onTagClick(view, position, parent));
        // Replaces chosenList's content with the adapter's selection and hides the tag row when
        // nothing is chosen.
        refreshTags();
    }

    // The entry passed as default can not be toggled
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChooseBean bean = (ChooseBean) adapter.getData().get(position);
        // For example, with default "7", clicking the entry whose id is "7" does nothing.
        String id = "personal".equals(type) ? bean.getUserId() : bean.getOrgId();
		if (TextUtils.isEmpty(defaultId)) {
			this.adapter.toggleSelection(bean);
			refreshTags();
		} else {
			if (!defaultId.equals(id)) {
				this.adapter.toggleSelection(bean);
				refreshTags();
			}
		}
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
		// position indexes chosenList, which matches the tag order because tagAdapter is built on
		// that list.
		String id = "personal".equals(type) ? chosenList.get(position).getUserId() : chosenList.get(position).getOrgId();
		if (TextUtils.isEmpty(defaultId)) {
			adapter.toggleSelection(chosenList.get(position));
			refreshTags();
		} else {
			if (!defaultId.equals(id)) {
				adapter.toggleSelection(chosenList.get(position));
				refreshTags();
			}
		}
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public MultiplyChoosePresenter createPresenter() {
        return new MultiplyChoosePresenter();
    }

    public void showList(List<ChooseBean> list) {
        // The list is kept as the search source, and the empty-view text follows type.
        resultList = list;
        adapter.setNewData(list);
        if ("personal".equals(type)) {
            adapter.setEmptyView(UiUtils.createEmptyView(this, "暂无执法人员", R.mipmap.pic_zwnr));
        } else {
            adapter.setEmptyView(UiUtils.createEmptyView(this, "暂无门店", R.mipmap.pic_zwnr));
        }
    }

    // Rebuilds the tags from the adapter's current selection
    public void refreshTags() {
        // The map's iteration order sets the tag order. The list is emptied in place because
        // tagAdapter holds this same instance.
        chosenList.clear();
        for (Map.Entry<String, ChooseBean> entry : adapter.getSelectedMap().entrySet()) {
            chosenList.add(entry.getValue());
        }
        tagAdapter.notifyDataChanged();
        if (chosenList.size() == 0) {
            mTagFlowLayout.setVisibility(View.GONE);
        } else {
            mTagFlowLayout.setVisibility(View.VISIBLE);
        }
    }
}
