/*
 * Binds only the recycler view of AssessDetailActivity to its field. The activity looks up its
 * header views itself, so nothing else is bound or cleared here.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

public class AssessDetailActivity_ViewBinding implements Unbinder {
    private AssessDetailActivity target;

    @UiThread
    public AssessDetailActivity_ViewBinding(AssessDetailActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssessDetailActivity_ViewBinding(AssessDetailActivity target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssessDetailActivity target = this.target;
        // Guards against unbinding twice by throwing once the target is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
