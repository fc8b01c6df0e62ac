package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.R;

import e.a.a.b_2;
import e.a.a.f.b.a_2;
import e.a.a.f.b.c_2;
import e.a.a.f.b.d_2;

import java.util.List;

public class ImageViewerHelper {
    public static void showImages(Context c, List<String> images, int index) {
        final String BIG_IMAGE = "BIG_IMAGE";
        b_2
                .k()
                .F(c)
                .P(index)
                .O(images)
                .R(b_2.b_3.AlwaysOrigin)
                .L("BigImageView/Download")
                .b0(300)
                .Y(false)
                .H(true)
                .I(false)
                .W(true)
                .E(com.ixronix.LawEnforcement.R.mipmap.icon_fanhui)
                .X(false)
                .G(com.ixronix.LawEnforcement.R.drawable.icon_download_new)
                .Z(true)
                .K(com.ixronix.LawEnforcement.R.mipmap.pic_zw)
                .B(new a_2() {
                    // 点击了某一项
                    @Override
                    public void a(Activity activity, View v, int position) {
                        Log.d(BIG_IMAGE, "onClick: ");
                    }
                })
                .C(new e.a.a.f.b.b_2() {
                    // 长按了某一项
                    @Override
                    public boolean a(Activity activity, View view, int position) {
                        Log.d(BIG_IMAGE, "onLongClick: ");
                        return false;
                    }
                })
                .D(new c_2() {
                    // 页面变化
                    @Override
                    public void onPageScrollStateChanged(int position) {
                        Log.d(BIG_IMAGE, "onPageScrollStateChanged: ");
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Log.d(BIG_IMAGE, "onPageScrolled: ");
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.d(BIG_IMAGE, "onPageSelected: ");
                    }
                })
                .T(b_2.A, new d_2() {
                    @Override
                    public void a(View loadView) {
                    }

                    @Override
                    public void b(View progressView, int p) {
                        ProgressBar progressBar = progressView.findViewById(R.id.sh_progress_view);
                        TextView textView = progressView.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(p);
                        textView.setText(p + "%");
                    }
                })
                .c0();
    }

    public static void showImage(Context c, String url) {
        final String BIG_IMAGE = "BIG_IMAGE";
        b_2
                .k()
                .F(c)
                .P(0)
                .M(url)

                .R(b_2.b_3.AlwaysOrigin)
                .L("BigImageView/Download")
                .b0(300)
                .Y(false)
                .H(true)
                .I(false)
                .W(true)
                .E(com.ixronix.LawEnforcement.R.mipmap.icon_fanhui)
                .X(false)
                .G(com.ixronix.LawEnforcement.R.drawable.icon_download_new)
                .Z(true)
                .K(com.ixronix.LawEnforcement.R.mipmap.pic_zw)
                .B(new a_2() {
                    // 点击了某一项
                    @Override
                    public void a(Activity activity, View v, int position) {
                        Log.d(BIG_IMAGE, "onClick: ");
                    }
                })
                .C(new e.a.a.f.b.b_2() {
                    // 长按了某一项
                    @Override
                    public boolean a(Activity activity, View view, int position) {
                        Log.d(BIG_IMAGE, "onLongClick: ");
                        return false;
                    }
                })
                .D(new c_2() {
                    // 页面变化
                    @Override
                    public void onPageScrollStateChanged(int position) {
                        Log.d(BIG_IMAGE, "onPageScrollStateChanged: ");
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Log.d(BIG_IMAGE, "onPageScrolled: ");
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.d(BIG_IMAGE, "onPageSelected: ");
                    }
                })
                .T(b_2.A, new d_2() {
                    @Override
                    public void a(View loadView) {
                    }

                    @Override
                    public void b(View progressView, int p) {
                        ProgressBar progressBar = progressView.findViewById(R.id.sh_progress_view);
                        TextView textView = progressView.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(p);
                        textView.setText(p + "%");
                    }
                })
                .c0();
    }
}
