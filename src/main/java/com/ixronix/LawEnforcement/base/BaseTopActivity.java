/*
 * Activity base with a title bar: setBarTitle finds the bar with id baseTitleBar in the current
 * layout and stores it, and the other bar methods do nothing until that has happened. It must
 * therefore run after setContentView and before the other setters.
 */
package com.ixronix.LawEnforcement.base;

import android.view.View;

import com.ixronix.LawEnforcement.R;

public class BaseTopActivity extends BaseActivity {


    public BaseTitleBar titleBar;

    public void setBarTitle(String title) {

        // Looked up again on each call; if the layout lacks the bar, titleBar becomes null and
        // every method here is a no-op.
        titleBar = findViewById(R.id.baseTitleBar);
        if (titleBar != null)
            titleBar.setTitle(title);
    }


    public void hideBarBack() {

        if (titleBar != null)
            titleBar.hideBack();
    }

    public void showBarDivider() {

        if (titleBar != null)
            titleBar.showDivider();
    }

    public void setBarRightIcon(int drawable, View.OnClickListener listener) {

        if (titleBar != null)
            titleBar.setRightIcon(drawable, listener);
    }

    public void setBarRightText(String text, View.OnClickListener listener) {
        if (titleBar != null)
            titleBar.setRightText(text, listener);
    }

}
