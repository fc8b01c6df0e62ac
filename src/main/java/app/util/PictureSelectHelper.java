/*
 * Builds and launches PictureSelector requests for picking images from the gallery or taking a
 * photo, from either an activity or a fragment. Each method configures one request and ends with
 * forResult(PictureConfig.CHOOSE_REQUEST). The chosen media therefore arrive in onActivityResult
 * of whichever activity or fragment started the request, always under that one request code. The
 * multi-select pickers skip cropping and accept a preselected list, while the avatar pickers and
 * camera force a square crop. The static fields supply the theme, grid columns, minimum count and
 * compression threshold to the gallery pickers.
 */
package app.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixronix.LawEnforcement.R;

import java.util.List;

/**
 * image选择器 封装辅助类
 * 图片裁剪 选择器
 */

public class PictureSelectHelper {

    //选择器主题
    private static int theme = R.style.picture_default_style;
    //每行的item数量
    private static int spanCount = 3;
    //最小照片数量
    private final static int minSelectNum = 1;
    //最小压缩大小
    private static int minimumCompressSize = 100;
    //头像选择 glide 加载宽高
    private final static int avatarOverride = 260;

    /**
     * Opens the gallery for images only, letting the user pick between 1 and maxSelectNum items,
     * with a camera button in the grid. list is passed as the already-selected media, so earlier
     * picks show as checked. Cropping is off and compression is on, but images below
     * minimumCompressSize are not compressed.
     */
    public static void openGalleryMulti(Activity activity, List<LocalMedia> list, int maxSelectNum) {
        // Thumbnails are drawn by the engine from ImageLoaderEngines. glideOverride gets the
        // literal 260 here, which is the same size as avatarOverride.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(theme)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(minSelectNum)// 最小选择数量
                .imageSpanCount(spanCount)// 每行显示个数
                .loadImageEngine(ImageLoaderEngines.getEngine())
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(260, 260)// glide 加载宽高
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .selectionMedia(list)// 是否传入已选图片
                .minimumCompressSize(minimumCompressSize)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * Same settings as openGalleryMulti, but the request is created from the fragment, so the
     * result goes to the fragment's onActivityResult instead of the activity's.
     */
    public static void openGalleryMultiFragment(Fragment fragment, List<LocalMedia> list, int maxSelectNum) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .theme(theme)
                .loadImageEngine(ImageLoaderEngines.getEngine())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(minSelectNum)// 最小选择数量
                .imageSpanCount(spanCount)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(260, 260)// glide 加载宽高
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .selectionMedia(list)// 是否传入已选图片
                .minimumCompressSize(minimumCompressSize)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * 调用相册 -选择头像
     */
    public static void openAvatarPicker(Activity activity) {
        // Single-image gallery pick with a fixed 1:1 crop and a visible crop frame and grid.
        // Thumbnails load at avatarOverride, 260 by 260, and no preselected list is passed.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(theme)
                .loadImageEngine(ImageLoaderEngines.getEngine())
                .selectionMode(PictureConfig.SINGLE)//单选
                .previewImage(false)//是否可预览图片
                .imageSpanCount(spanCount)//每行个数
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .compress(true)// 是否压缩
                .glideOverride(avatarOverride, avatarOverride)// glide 加载宽高
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .minimumCompressSize(minimumCompressSize)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * Fragment version of openAvatarPicker with the same crop and compression settings. The result
     * returns to the fragment.
     */
    public static void openAvatarPickerFragment(Fragment fragment) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .theme(theme)
                .loadImageEngine(ImageLoaderEngines.getEngine())
                .selectionMode(PictureConfig.SINGLE)//单选
                .previewImage(false)//是否可预览图片
                .imageSpanCount(spanCount)//每行个数
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .compress(true)// 是否压缩
                .glideOverride(avatarOverride, avatarOverride)// glide 加载宽高
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .minimumCompressSize(minimumCompressSize)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * Opens the camera directly instead of the gallery, then crops the photo to 1:1 and compresses
     * it. Unlike the gallery pickers, it sets neither theme nor minimumCompressSize, so those
     * shared fields do not apply here.
     */
    public static void openCamera(Activity activity) {

        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(ImageLoaderEngines.getEngine())
                .enableCrop(true)
                .showCropFrame(true)
                .compress(true)
                .freeStyleCropEnabled(true)//可以拖动裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .showCropGrid(true)
                .glideOverride(260, 260)// glide 加载宽高
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Fragment variant of openCamera with identical settings.
     */
    public static void openCameraFragment(Fragment fragment) {

        // Creating the request from the fragment routes the CHOOSE_REQUEST result to the
        // fragment's onActivityResult.
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(ImageLoaderEngines.getEngine())
                .enableCrop(true)
                .showCropFrame(true)
                .compress(true)
                .freeStyleCropEnabled(true)//可以拖动裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .showCropGrid(true)
                .glideOverride(260, 260)// glide 加载宽高
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
