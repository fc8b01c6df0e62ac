/*
 * Offers an in-app update when the installed version name differs from the VersionBean, then
 * downloads and installs the APK. checkUpdate shows a prompt whose update button goes through
 * onUpdateNowClick to showDownloadProgress, which opens a progress dialog and then calls
 * downloadApk. The OkGo callbacks move the bar, close the progress dialog through the shared
 * dialog field, and on success pass the file to launchInstaller.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.VersionBean;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

public class AppUpdater {
    /**
     * Holds only the progress dialog built in showDownloadProgress. The prompt in checkUpdate is a
     * separate local, so the download callbacks and onCancelDownload always close the progress
     * dialog.
     */
    private AlertDialog dialog;
    private Context context;
    private VersionBean version;

    public AppUpdater(Context c, VersionBean version) {
        this.version = version;
        this.context = c;
    }

    private void downloadApk(final ProgressBar progressBar, final TextView title) {
        // getApkUrl returns JSON rather than a bare address; Gson maps it onto UrlBean, and that
        // bean's url is what gets requested.
        final VersionBean.UrlBean urlBean = new Gson().fromJson(version.getApkUrl(), VersionBean.UrlBean.class);
        // Every download is saved under the same fixed file name. cancelTag(context) stops every
        // OkGo request that carries this context, not only this one.
        OkGo.<File>get(urlBean.getUrl())
                .tag(context)// 外面想取消这个请求的时候用这个Tag就可以了
                .execute(new FileCallback("sdd_zfd" + ".apk") {

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }


                    @Override
                    public void downloadProgress(Progress progress) {
                        Log.e("下载中", "下载中");
                        // A non-positive total means the length is unknown, so returning early
                        // leaves the bar where it is instead of computing a percentage from it.
                        if (progress.totalSize <= 0) {
                            return;
                        }
                        // Example: 2,500,000 of 10,000,000 bytes gives 0.25 * 100 = 25, shown as
                        // 25%. The int cast truncates, so 99.9 shows as 99.
                        int progress1 = (int) (Double.valueOf(progress.currentSize) / Double.valueOf(progress.totalSize) * 100);
                        progressBar.setProgress(progress1);
                        title.setText(progress1 + "%");
                    }

                    @Override
                    public void onError(Response<File> response) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ToastUtils.showShortToast(context, "下载失败");

                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        File file = response.body();
                        installDownloadedApk(file);


                    }
                });

    }

    private void installDownloadedApk(File file) {
        launchInstaller(file);


    }

    /**
     * If the file is missing, this returns silently and starts nothing.
     */
    private void launchInstaller(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(context, "com.ixronix.LawEnforcement.fileprovider", file);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                context.startActivity(install);
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }


        } else {
            ToastUtils.showShortToast(context, "安装文件不存在");
        }
    }

    private void onUpdateNowClick(AlertDialog dialog, View v) {
        dialog.dismiss();
        showDownloadProgress();
    }

    private void onCancelDownload(View view) {
        dialog.dismiss();
        OkGo.getInstance().cancelTag(context);
    }

    private void showDownloadProgress() {
        dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        {
            dialog.setCanceledOnTouchOutside(false);
            // Back presses and outside taps cannot close it; only the cancel button or the
            // download result does.
            dialog.setCancelable(false);
            dialog.show();
        }
        {
            Window window = dialog.getWindow();
            // This is set after show() so that AlertDialog's own layout, which is installed on
            // first show, does not replace it. The lookups below depend on it.
            window.setContentView(R.layout.softupdate_progress);
            ProgressBar progressBar = dialog.findViewById(R.id.update_progress);
            TextView title = dialog.findViewById(R.id.tv_progress);
            TextView cancel = dialog.findViewById(R.id.dialog_cancel);
            cancel.setOnClickListener((View view) -> {
                onCancelDownload(view);
            });
            dialog.show();
            // A force flag of 1 hides cancel, so a forced update ends only in success or failure.
            if (version.getIsForce() == 1) {
                cancel.setVisibility(View.GONE);
            }

            downloadApk(progressBar, title);
        }
    }

    public void checkUpdate() {


        if (version == null) {
            return;
        }
        // Any difference in the version string triggers the prompt, not only a newer version:
        // 1.2.0 installed against 1.1.9 offered still prompts.
        if (!AppUtils.getAppVersionName().equals(version.getVersionNumber()))
        {
            final AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
            {
                dialog.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
            {
                View viewContent = View.inflate(this.context, R.layout.dialog_update, null);
                Window window = dialog.getWindow();
                window.setContentView(viewContent);
                TextView laterView = dialog.findViewById(R.id.tv_cancel);
                TextView content = dialog.findViewById(R.id.tv_intro);

                // 强制更新时隐藏取消按钮
                if (version.getIsForce() == 1) {
                    laterView.setVisibility(View.GONE);
                }
                content.setText(version.getUpdateContent());

                // Later only closes the prompt and nothing is stored, so the next checkUpdate call
                // prompts again.
                laterView.setOnClickListener(view -> dialog.dismiss());
                View updateNow = dialog.findViewById(R.id.right_btn);
                updateNow.setOnClickListener(v -> {
                    onUpdateNowClick(dialog, v);
                });
            }
        }

    }

}
