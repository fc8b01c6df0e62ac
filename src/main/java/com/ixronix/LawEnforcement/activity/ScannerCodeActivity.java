package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.OnlineCheckInfo;

import app.area.picker.DialogUtils;
import app.presenter.OrgCodeRequest;
import app.qrcode.QrScanUtils;
import app.util.ToastUtils;

/**
 * 扫一扫: reads a business code from the camera frames (or typed by hand under tv_edit), looks the
 * business up, then opens the online check ("date" = "check") or the business home
 * ("date" = "companies").
 */
public class ScannerCodeActivity extends BasePActivity<ScannerCodeActivity, OrgCodeRequest> {
    @BindView(R.id.capture_container)
    public LinearLayout mContainer;
    @BindView(R.id.capture_crop_layout)
    public RelativeLayout mCropLayout;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.top_mask)
    public ImageView mIvLight;
    @BindView(R.id.capture_scan_line)
    public ImageView ivQrLineView;
    @BindView(R.id.capture_preview)
    public SurfaceView mSurfaceView;

    private String mode;
    /**
     * True from a decoded code until the lookup fails, so later frames do not send the same code
     * again.
     */
    private boolean decoding;

    @Override
    public OrgCodeRequest createPresenter() {
        return new OrgCodeRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner_code;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("扫一扫");
        mode = getIntent().getStringExtra("date");
        // The scan line sweeps the crop window from top to bottom.
        TranslateAnimation sweep = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        sweep.setDuration(1500);
        sweep.setRepeatCount(Animation.INFINITE);
        ivQrLineView.startAnimation(sweep);
    }

    @Override
    public void initData() {

    }

    /**
     * One picture from the camera. A frame without a readable code is skipped; the first code read
     * is looked up.
     */
    public void onFrame(Bitmap frame) {
        if (decoding) {
            return;
        }
        Result result = QrScanUtils.decodeBitmap(frame);
        if (result == null) {
            return;
        }
        decoding = true;
        presenter.loadOrgByCode(this, result.getText());
    }

    @OnClick(R.id.tv_edit)
    public void onClick(View view) {
        DialogUtils.showSearchDialog(this, (dialog, code) -> {
            dialog.dismiss();
            decoding = true;
            presenter.loadOrgByCode(this, code);
        });
    }

    /**
     * The lookup failed: scanning goes on.
     */
    public void onScanError() {
        decoding = false;
        ToastUtils.showShortToast(this, "未找到该企业，请重新扫描");
    }

    public void showOrgInfo(OnlineCheckInfo info) {
        if ("check".equals(mode)) {
            Intent intent = new Intent(this, AddOnlineCheckActivity.class);
            intent.putExtra("date", info);
            startActivity(intent);
        } else if ("companies".equals(mode)) {
            Intent intent = new Intent(this, CompaniesMainActivity.class);
            intent.putExtra("date", info.getOrgId());
            startActivity(intent);
        }
        finish();
    }
}
