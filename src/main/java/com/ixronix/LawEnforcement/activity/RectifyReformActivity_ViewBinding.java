/*
 * Connects RectifyReformActivity to its layout. The constructor looks up each view by id, stores
 * eight of them in the activity's public fields, and attaches click listeners to five clickable
 * areas that all forward to the activity's single onClick. unbind undoes all of this by nulling
 * the fields and detaching the listeners, and it may be called only once per binding.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

public class RectifyReformActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; it is set to null there to mark the binding
     * as finished.
     */
    private RectifyReformActivity target;

    /**
     * These are kept only so unbind can detach their listeners.
     */
    private View viewRepairEnd;
    private View viewSubmit;
    private View viewDealType;
    private View viewCancel;
    private View viewVideo;

    @UiThread
    public RectifyReformActivity_ViewBinding(RectifyReformActivity target) {
        // Uses the window's decor view as the search root, so the required lookups below only
        // succeed once the activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RectifyReformActivity_ViewBinding(final RectifyReformActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has another type; the quoted
        // text names the field or method in that error.
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvOrgName'", TextView.class);
        target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_chek_time, "field 'tvCheckTime'", TextView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.etSuggest = Utils.findRequiredViewAsType(source, R.id.get_suggest, "field 'etSuggest'", EditText.class);
        target.tvDealModel = Utils.findRequiredViewAsType(source, R.id.tv_deal_model, "field 'tvDealModel'", TextView.class);
        target.tvRepairEnd = Utils.findRequiredViewAsType(source, R.id.tv_repair_end, "field 'tvRepairEnd'", TextView.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        viewRepairEnd = Utils.findRequiredView(source, R.id.ll_repair_end, "method 'onClick'");
        // DebouncingOnClickListener drops quick repeat clicks before they reach onClick.
        viewRepairEnd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewSubmit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewDealType = Utils.findRequiredView(source, R.id.ll_deal_type, "method 'onClick'");
        viewDealType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewVideo = Utils.findRequiredView(source, R.id.rl_video, "method 'onClick'");
        viewVideo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target to a local and nulling the field first makes a second call fail with
        // IllegalStateException instead of clearing again.
        RectifyReformActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvOrgName = null;
        target.tvCheckTime = null;
        target.ivThumb = null;
        target.etDesc = null;
        target.etSuggest = null;
        target.tvDealModel = null;
        target.tvRepairEnd = null;
        target.nsv = null;

        // Removing the listeners drops their reference to the activity, so the view tree no longer
        // holds it.
        viewRepairEnd.setOnClickListener(null);
        viewRepairEnd = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewDealType.setOnClickListener(null);
        viewDealType = null;
        viewVideo.setOnClickListener(null);
        viewVideo = null;
    }
}
