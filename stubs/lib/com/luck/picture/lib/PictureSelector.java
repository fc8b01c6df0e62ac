/* Stand-in for PictureSelector 2.x's PictureSelector: its own gallery, camera, crop and compression
 * screens are not in this build. A picker configuration started for an Activity or Fragment opens
 * the device's image picker (see PictureSelectionModel.forResult; openCamera opens nothing), and
 * obtainMultipleResult reads the picture the device hands back (the result Intent's Uri) into a
 * LocalMedia: a file Uri's path as it is, a content Uri's bytes first copied into the app's cache. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The app's context, which reads a picked content Uri. */
    private static Context context;

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        context = (activity != null ? activity : fragment.requireContext()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, null);
    }

    /**
     * Gives at most one picture, unlike PictureSelector's list of every pick; the list is empty
     * when the Intent has no Uri or the copy throws an IOException.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return result;
        }
        LocalMedia media = new LocalMedia();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            media.setPath(uri.getPath());
        } else {
            // Reads through the context the latest create stored, so create must have run before a
            // content Uri is read, unlike PictureSelector's own method, which reads the result
            // Intent alone.
            File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                return result;
            }
            media.setPath(copy.getPath());
        }
        result.add(media);
        return result;
    }
}
