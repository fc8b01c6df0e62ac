/*
 * Connects ChangeMobileActivity's views to its public fields. The constructor finds each required
 * view in the source view, casts it and assigns it to the activity. It also sends clicks on cdt to
 * the activity's onClick through a debouncing listener. unbind reverses all of this and may run
 * only once.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.CountDownTextView;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
    private ChangeMobileActivity target;

    private View cdtView;

    @UiThread
    public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
        // With no source view given, every lookup searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
        this.target = target;

        target.etOldMobile = Utils.findRequiredViewAsType(source, R.id.et_old_mobile, "field 'etOldMobile'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        // cdt is both a bound field and a click target, so the view is fetched once, cast for the
        // field and kept in cdtView for unbind; the description string only labels the error
        // raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.cdt, "field 'cdt' and method 'onClick'");
        target.cdt = Utils.castView(view, R.id.cdt, "field 'cdt'", CountDownTextView.class);
        cdtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeMobileActivity target = this.target;
        // The first unbind sets target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOldMobile = null;
        target.etMobile = null;
        target.cdt = null;
        target.etVerify = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        cdtView.setOnClickListener(null);
        cdtView = null;
    }
}
