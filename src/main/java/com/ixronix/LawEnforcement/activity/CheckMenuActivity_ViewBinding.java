/*
 * Binds CheckMenuActivity's recycler view and title to its public fields. It sends clicks on
 * tv_submit to the activity's onClick through a debouncing listener. The submit view is not stored
 * on the activity; only submitView keeps it, so that unbind can detach the listener. unbind clears
 * the fields and the listener and throws on a second call.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

public class CheckMenuActivity_ViewBinding implements Unbinder {
    private CheckMenuActivity target;

    private View submitView;

    @UiThread
    public CheckMenuActivity_ViewBinding(CheckMenuActivity target) {
        // The one-argument form searches the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckMenuActivity_ViewBinding(final CheckMenuActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The id is required, so a layout without tv_submit fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckMenuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvTitle = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
