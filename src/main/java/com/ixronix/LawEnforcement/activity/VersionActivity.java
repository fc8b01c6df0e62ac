/*
 * Shows the app's about screen. On start it asks the presenter for the latest version, and
 * showVersion fills the version label. The update row asks again with isCheckUpdate set, which
 * leads to a storage permission request and then the updater. The other rows open a version info
 * dialog, two web pages and the feedback screen. showVersion handles the answer to both requests
 * and tells them apart by its flag.
 */
package com.ixronix.LawEnforcement.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.VersionBean;
import com.tbruyelle.rxpermissions2.RxPermissions;


import app.area.picker.DialogUtils;
import app.presenter.VersionPresenter;
import com.blankj.utilcode.util.AppUtils;
import app.util.AppUpdater;

public class VersionActivity extends BasePActivity<VersionActivity, VersionPresenter> {
    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_version;
    }

    @Override
    public void initData() {
        // false means only the label is refreshed and no update flow starts.
        presenter.loadLastVersion(this, false);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("关于与帮助");
        // initView starts the first version query itself through initData.
        initData();
    }

    @Override
    public VersionPresenter createPresenter() {
        return new VersionPresenter();
    }

    /**
     * 判断当前版本，并设置当前显示的版本号
     */
    public void showVersion(VersionBean result, boolean isCheckUpdate) {
        // Missing version data is treated as already up to date in both modes.
        if (result == null) {
            tvVersion.setText("已是最新版本");
            return;
        }

        if (!isCheckUpdate) {
            String localVersionName = AppUtils.getAppVersionName();
            String lastVersionName = result.getVersionNumber();
            // When the names differ, the label shows the installed version name; when they are
            // equal, it shows the up-to-date text. For example, local "1.0" against server "1.1"
            // shows "1.0".
            if (!localVersionName.equals(lastVersionName)) {
                tvVersion.setText(localVersionName);
            } else {
                tvVersion.setText("已是最新版本");
            }
        }else {
            RxPermissions rxPermissions = new RxPermissions(this);
            // The update proceeds only after the user answers the request for reading and writing
            // external storage, whose result arrives as one boolean.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(grant -> handleUpdateCheck(result, grant));
        }
    }

    private void handleUpdateCheck(VersionBean bean, Boolean grant) throws Exception {
        if (grant) {
            new AppUpdater(this, bean).checkUpdate();
        } else {
            // Refusing permission ends the process when getIsForce() returns 1; otherwise nothing
            // happens.
            if (bean.getIsForce()==1) {
                System.exit(0);
            }
        }
    }

    @OnClick({R.id.ll_info, R.id.ll_update, R.id.ll_service, R.id.ll_ys, R.id.ll_feed_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_info:
                // The dialog text joins the app name, "V" and the installed version, then the
                // description on a new line. The confirm action is empty.
                DialogUtils.showConfirmDialog(this, "版本信息", getResources().getString(R.string.app_name) + "V" + AppUtils.getAppVersionName() + "\n" + getResources().getString(R.string.app_desc), () -> {
                });
                break;
            case R.id.ll_update:
                // Same query as at start, but true routes the answer into the permission and
                // update branch.
                presenter.loadLastVersion(this, true);
                break;
            case R.id.ll_service:
                Intent intent1 = new Intent(this, WebViewActivity.class);
                // WebViewActivity receives the title under "name" and the page address under
                // "date".
                intent1.putExtra("name","服务协议");
                intent1.putExtra("date","http://www.app-vendor.example/fwxy.html");
                startActivity(intent1);
                break;
            case R.id.ll_ys:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("name","隐私政策");
                intent.putExtra("date","http://www.app-vendor.example/yinsi.html");
                startActivity(intent);
                break;
            case R.id.ll_feed_back:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;

        }
    }
}
