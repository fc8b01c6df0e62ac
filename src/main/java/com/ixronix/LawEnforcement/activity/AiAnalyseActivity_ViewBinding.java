/*
 * Wires AiAnalyseActivity to its layout. The constructor looks up the two charts and three labels
 * by id and stores them in the activity's public fields. It then attaches a click listener on the
 * record row that forwards to the activity's onClick. unbind clears those fields and the listener,
 * and may run only once.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.ixronix.LawEnforcement.R;

public class AiAnalyseActivity_ViewBinding implements Unbinder {
    private AiAnalyseActivity target;

    private View recodeView;

    @UiThread
    public AiAnalyseActivity_ViewBinding(AiAnalyseActivity target) {
        // Uses the window's decor view as the root to search for ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AiAnalyseActivity_ViewBinding(final AiAnalyseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error message.
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mLineChart'", LineChart.class);
        target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pie_chat, "field 'mPieChart'", PieChart.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvHat = Utils.findRequiredViewAsType(source, R.id.tv_hat, "field 'tvHat'", TextView.class);
        target.tvMask = Utils.findRequiredViewAsType(source, R.id.tv_mask, "field 'tvMask'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_recode, "method 'onClick'");
        // Kept so unbind can detach the listener from the same view later.
        recodeView = view;
        // The debouncing listener drops clicks that arrive right after an accepted one, so only
        // one onClick runs per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AiAnalyseActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLineChart = null;
        target.mPieChart = null;
        target.tvCount = null;
        target.tvHat = null;
        target.tvMask = null;

        recodeView.setOnClickListener(null);
        recodeView = null;
    }
}
