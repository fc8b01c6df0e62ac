/*
 * Shows one page in a WebView: initView sets the title, JavaScript, link handling and the progress
 * bar, and initData loads the address.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;

import app.base.WeakRefHolder;

/**
 * A web page: the title comes from the extra "name", the address from the extra "date". The thin
 * bar shows the loading progress and hides when the page is done.
 */
public class WebViewActivity extends BasePActivity {
    @BindView(R.id.pb_web_base)
    public ProgressBar pbWebBase;
    @BindView(R.id.web_base)
    public WebView webBase;

    @Override
    public WeakRefHolder createPresenter() {
        // No presenter; this screen makes no requests of its own.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle(getIntent().getStringExtra("name"));
        // JavaScript is turned on, so pages that build their content with scripts still render.
        webBase.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of an outside browser.
        webBase.setWebViewClient(new WebViewClient());
        webBase.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWebBase.setProgress(newProgress);
                // The bar is hidden at 100, and a later load that reports lower progress shows it
                // again.
                pbWebBase.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void initData() {
        webBase.loadUrl(getIntent().getStringExtra("date"));
    }
}
