/*
 * Binds a yes/no choice per handling type and keeps every row's current choice in checkedMap,
 * keyed by handle-type id. With a listener, the map is seeded from the data and each bind restores
 * the radio button from the map entry. Each user change writes the state into the item, stores the
 * item in the map and passes the whole map to the listener. Without a listener the radio group is
 * hidden and the map is not seeded.
 */
package com.ixronix.LawEnforcement.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.TaskHandleBean;

import java.util.HashMap;
import java.util.List;

public class RecheckMenuAdapter extends BaseQuickAdapter<TaskHandleBean, BaseViewHolder> {


    private OnCheckedMapChangeListener listener;

    /**
     * Maps handle-type id to the bean whose state holds the chosen answer, 1 for yes and 0 for no;
     * items sharing an id keep a single entry, the last one put.
     */
    private HashMap<Integer, TaskHandleBean> checkedMap = new HashMap<>();

    public RecheckMenuAdapter(int layoutResId, @Nullable List<TaskHandleBean> data, OnCheckedMapChangeListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        // Seeding happens only with a listener, which is also the only case in which convert reads
        // the map.
        if (listener != null) {
            checkedMap.clear();
            for (int i = 0; i < data.size(); i++) {
                checkedMap.put(data.get(i).getHandleTypeId(), data.get(i));
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskHandleBean item) {
        helper.setText(R.id.tv_title, item.getTaskTypeName());
        RadioGroup radioGroup = helper.getView(R.id.rg_check);
        RadioButton rb_yes = helper.getView(R.id.rb_yes);
        RadioButton rb_no = helper.getView(R.id.rb_no);
        if (listener == null) {
            radioGroup.setVisibility(View.GONE);
        } else {
            radioGroup.setVisibility(View.VISIBLE);

            // The button comes from the map entry, not from the item, so a map passed to
            // setCheckedMap decides what each row shows on its next bind.
            TaskHandleBean selected=checkedMap.get(item.getHandleTypeId());
            // State 0 checks "no". Any other value checks "yes". The previous item's listener is
            // removed first, so this doesn't change that item.
            radioGroup.setOnCheckedChangeListener(null);
            if(selected.getState()==0){
                rb_no.setChecked(true);
            }else{
                rb_yes.setChecked(true);
            }
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                onCheckChanged(item,group, checkedId);
            });
        }
    }

    /**
     * rb_yes stores 1 and any other checked id stores 0, written into the item itself, so the bean
     * in the adapter's data list changes as well.
     */
    private void onCheckChanged(TaskHandleBean item,RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_yes) {
            item.setState(1);
        } else {
            item.setState(0);
        }
        // Putting the item replaces any entry under the same id, and the listener receives the
        // adapter's own map object.
        checkedMap.put(item.getHandleTypeId(), item);
        if (listener != null) {
            listener.onCheckedMapChanged(checkedMap);
        }
    }

    /**
     * Returns the map the adapter itself reads, so changes made through it show on the next bind.
     */
    public HashMap<Integer, TaskHandleBean> getCheckedMap() {
        return checkedMap;
    }

    /**
     * Replaces the map without refreshing; rows already on screen keep their buttons until they
     * are bound again.
     */
    public void setCheckedMap(HashMap<Integer, TaskHandleBean> checkedMap) {
        this.checkedMap = checkedMap;
    }

    public interface OnCheckedMapChangeListener {
        void onCheckedMapChanged(HashMap<Integer, TaskHandleBean> checkedMap);
    }
}
