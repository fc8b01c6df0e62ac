/* Stand-in for PictureSelector 2.x's PictureSelectionModel: takes the picker settings, which stay
 * no-ops (the library's gallery, crop and compression are not in this build); forResult(requestCode)
 * starts the device's picker for that request code from the Activity or Fragment the selector was
 * created for. The pick comes back to its onActivityResult, read with
 * PictureSelector.obtainMultipleResult. */
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {

    private final PictureSelector selector;
    /** The device's picker, or null where the device has none here (the camera). */
    private final Intent picker;

    PictureSelectionModel(PictureSelector selector, Intent picker) {
        this.selector = selector;
        this.picker = picker;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    /**
     * Ignored here, and the device picker that openGallery sets up returns one picture, unlike
     * PictureSelector, which lets the user pick up to this many.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine imageEngine) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public void forResult(int requestCode) {
        // For openCamera nothing starts, so onActivityResult is never called, unlike
        // PictureSelector, which opens its camera screen.
        if (picker == null) {
            return;
        }
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(picker, requestCode);
        } else {
            selector.activity.startActivityForResult(picker, requestCode);
        }
    }
}
