/*
 * Wires AiRecodeActivity's tab layout and view pager fields to their views by id and sets both
 * back to null on unbind. No click listeners are involved, so there is nothing else to detach.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.LawEnforcement.R;

public class AiRecodeActivity_ViewBinding implements Unbinder {
    private AiRecodeActivity target;

    @UiThread
    public AiRecodeActivity_ViewBinding(AiRecodeActivity target) {
        // The decor view serves as the search root so every view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AiRecodeActivity_ViewBinding(AiRecodeActivity target, View source) {
        this.target = target;

        // Throws with the quoted field name if either id is missing or has the wrong view type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AiRecodeActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
