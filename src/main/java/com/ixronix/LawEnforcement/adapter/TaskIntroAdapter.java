/*
 * Binds a list of strings with the given layout; convert sets no views, so each row shows the
 * layout as it was inflated.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TaskIntroAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TaskIntroAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {



    }
}
