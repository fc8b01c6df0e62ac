/*
 * Shows the camera preview on the surface and feeds every preview frame to zxing until one
 * decodes, then asks the presenter to look up the text; the presenter answers through showOrgInfo
 * or onScanError. The camera opens only when three conditions hold: permission granted, surface
 * created and no camera held. openCamera is called from the permission result, onResume and
 * surfaceCreated, and whichever of them comes last is the one that opens it. onPause and
 * surfaceDestroyed release the camera, and the decoding flag keeps at most one lookup running at a
 * time.
 */
package com.ixronix.LawEnforcement.activity;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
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

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.OnlineCheckInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.area.picker.DialogUtils;
import app.presenter.OrgCodeRequest;
import app.util.ToastUtils;

/**
 * 扫一扫: reads a business code from the camera frames (or typed by hand under tv_edit), looks the
 * business up, then opens the online check ("date" = "check") or the business home
 * ("date" = "companies").
 */
public class ScannerCodeActivity extends BasePActivity<ScannerCodeActivity, OrgCodeRequest>
        implements SurfaceHolder.Callback, Camera.PreviewCallback {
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

    /**
     * Copied from the "date" extra. showOrgInfo compares it with "check" and "companies"; any
     * other value, or no extra at all, only closes the screen.
     */
    private String mode;
    /**
     * True from a decoded code until the lookup fails, so later frames do not send the same code
     * again.
     */
    private boolean decoding;
    /**
     * Set by the permission result; until then openCamera returns at once, so neither onResume nor
     * surfaceCreated can open the camera before the user answers.
     */
    private boolean cameraGranted;
    /** The preview surface while it exists. */
    private SurfaceHolder surface;
    /**
     * Held between openCamera and releaseCamera; a non-null value also means the preview callback
     * is set.
     */
    private Camera camera;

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
        // The y offset runs from 0 to 0.9 of the parent's height in 1500 ms; with INFINITE repeats
        // and the default restart mode, the line jumps back to the top after every sweep.
        sweep.setDuration(1500);
        sweep.setRepeatCount(Animation.INFINITE);
        ivQrLineView.startAnimation(sweep);
        // Registered before the permission request, so surfaceCreated can record the holder while
        // the user is still answering.
        mSurfaceView.getHolder().addCallback(this);
        // A denial leaves cameraGranted false, so later calls from onResume and surfaceCreated
        // also open nothing.
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
            cameraGranted = granted;
            if (granted) {
                openCamera();
            } else {
                ToastUtils.showLongToast(this, "请同意权限");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the camera after onPause released it; on first start this returns early while
        // the permission answer or the surface is still missing.
        openCamera();
    }

    @Override
    public void onPause() {
        // Released before super.onPause, so the camera is free while this screen is paused.
        releaseCamera();
        super.onPause();
    }

    /**
     * Starts the preview once the permission is granted and the surface exists.
     */
    private void openCamera() {
        if (!cameraGranted || surface == null || camera != null) {
            return;
        }
        try {
            // Camera.open() with no argument opens the first back-facing camera; if it throws, for
            // example because another app holds the camera, the catch below releases whatever was
            // opened.
            camera = Camera.open();
            camera.setPreviewDisplay(surface);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Clears a half-opened camera, so the next openCamera call can try again from scratch.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The preview callback is removed first, so no frame arrives after the camera is
            // released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        // The surface may appear after the permission result, so this is one of the three places
        // that can open the camera.
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The holder is cleared first, so a later openCamera call will not use a destroyed
        // surface.
        surface = null;
        releaseCamera();
    }

    /**
     * One preview frame (NV21, its brightness first). A frame without a readable code is skipped;
     * the first code read is looked up.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Skips frames while a lookup is running and after a success, so each code is sent only
        // once.
        if (decoding) {
            return;
        }
        // The whole frame is decoded: the luminance source runs from (0, 0) to the full preview
        // size, so a code outside the crop window is still read.
        Camera.Size size = camera.getParameters().getPreviewSize();
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
        } catch (NotFoundException e) {
            return;
        }
        // Set before the lookup starts. It stays true on success, because showOrgInfo closes the
        // screen, and onScanError is the only place that clears it.
        decoding = true;
        presenter.loadOrgByCode(this, result.getText());
    }

    @OnClick(R.id.tv_edit)
    public void onClick(View view) {
        // A typed code takes the same path as a scanned one, and also pauses frame decoding until
        // the lookup answers.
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
        // Clearing the flag lets the very next preview frame be decoded, so a code still in view
        // is sent again at once.
        decoding = false;
        ToastUtils.showShortToast(this, "未找到该企业，请重新扫描");
    }

    public void showOrgInfo(OnlineCheckInfo info) {
        // The check form receives the whole OnlineCheckInfo, while the business home receives only
        // its org id; both go under the extra "date".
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
