/*
 * Independent UI helpers: score arrays from list beans, window alpha, float and phone formatting,
 * drawable-to-bitmap conversion, fixed option lists, colored HTML text, Glide loading, hint
 * sizing, an empty-state view, square image sizing and banner setup. The square sizing methods
 * rely on ScreenUtils and on RelativeLayout params.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.AssessListBean;
import com.ixronix.LawEnforcement.entry.DistInfoBean;
import com.ixronix.LawEnforcement.entry.MoreMsgBean;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import app.area.picker.BannerImageLoader;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class UiUtils {

    public static float[] getScores(List<AssessListBean> assessListBeans) {
        // Gives one score per element, in list order; an empty list gives an empty array.
        float[] floats = new float[assessListBeans.size()];
        for (int i = 0; i < assessListBeans.size(); i++) {
            floats[i] = assessListBeans.get(i).getScore();
        }
        return floats;
    }

    public static float[] getScores2(List<MoreMsgBean> moreMsgBeans) {
        float[] floats = new float[moreMsgBeans.size()];
        for (int i = 0; i < moreMsgBeans.size(); i++) {
            floats[i] = moreMsgBeans.get(i).getScore();
        }
        return floats;
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void setActivityAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 透明度
        activity.getWindow().setAttributes(lp);
        // The dim flag is added on every call, including calls that set alpha back to 1.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public static String formatFloat(float f) {
        // Whole values drop the decimal part: 3.0 gives 3, while 2.5 stays 2.5.
        if (f % 1 == 0) {
            return String.valueOf((long) f);
        } else {
            return String.valueOf(f);
        }
    }

    public static final Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // 取 drawable 的颜色格式
        Bitmap.Config bConfig = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, bConfig);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    public static String maskPhone(String phone) {
        String middle = "****";
        // 13812345678 becomes 138****5678. The input needs at least 4 characters or substring
        // throws, and with fewer than 7 the start and end overlap.
        String start = phone.substring(0, 3);
        String end = phone.substring(phone.length() - 4);
        return start + middle + end;
    }


    public static List<DistInfoBean> getDistStatusOptions() {
        List<DistInfoBean> strings = new ArrayList<>();
        strings.add(new DistInfoBean("0", "不限"));
        strings.add(new DistInfoBean("1", "正常"));
        strings.add(new DistInfoBean("2", "停业"));
        return strings;
    }

    public static List<String> getRangeList() {
        List<String> strings1 = new ArrayList<>();
        strings1.add("1");
        strings1.add("2");
        strings1.add("3");
        strings1.add("4");
        strings1.add("5");
        return strings1;
    }

    public static Spanned buildColoredText(String text1, Object text2, String hexColor) {

        // 使用 HTML 标签设置不同文本的颜色
        String htmlText = "<font color='" + hexColor + "'>" + text1 + "</font>" + text2;

        // 将 HTML 文本转换为 Spanned
        return Html.fromHtml(htmlText);
    }

    public static void loadImageCenterCrop(ImageView imageView, String url, Context context) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // frame(1000000) asks Glide for the frame at 1,000,000 microseconds, one second in, when
        // the url is a video; still images ignore it. These options become the defaults of the
        // request manager for this context.
        Glide.with(context)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                )
                .load(url)
                .into(imageView);
    }

    public static void setHintWithSize(EditText text, String content, int textSize) {
        SpannableString spannableString = new SpannableString(content);
        // The true flag makes textSize a dp value. The span covers the whole hint, so only the
        // hint changes size, not typed text.
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setHint(new SpannedString(spannableString));
    }

    public static View createEmptyView(Activity context, String text, int id) {
        View v = View.inflate(context, R.layout.item_empty, null);
        TextView tv_title = v.findViewById(R.id.tv_title);
        ImageView iv_image = v.findViewById(R.id.iv_image);
        iv_image.setImageResource(id);
        tv_title.setText(text);
        return v;
    }

    public static void setSquareImageSize(Context context, ImageView iv_image) {
        // Gives three square columns across the screen width minus margin_60: a 1080 px width with
        // a 180 px margin gives a side of 900 / 3 = 300 px.
        int width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.margin_60);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_image.getLayoutParams();
        layoutParams.width = width / 3;
        layoutParams.height = layoutParams.width;
        iv_image.setLayoutParams(layoutParams);

    }

    public static void setSquareSize(View iv_image, int width, int columns) {
        if (columns != 1) {
            // With more than one column, two margin_10s are removed first: width 900 with a 30 px
            // margin gives 840 / 3 = 280. columns must not be zero, or the division throws.
            width = width - MyApp.appContext.getResources().getDimensionPixelOffset(R.dimen.margin_10) * 2;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_image.getLayoutParams();
        layoutParams.width = width / columns;
        layoutParams.height = layoutParams.width;
        iv_image.setLayoutParams(layoutParams);

    }

    public static void setupBanner(Banner banner, List<String> urls, boolean isNet) {
        // A null list counts as empty, which hides the banner.
        if (urls == null) urls = new ArrayList<>();

        //设置banner样式
        if (urls.size()>0) {
            banner.setBannerStyle(1);
            banner.setImageLoader(new BannerImageLoader(isNet));
            banner.setImages(urls);
            banner.setBannerAnimation(Transformer.DepthPage);
            banner.isAutoPlay(true);
            // Waits 3500 ms between pages while autoplay runs.
            banner.setDelayTime(3500);
            banner.setIndicatorGravity(6);
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    public static String valueOrNone(String s) {
        // Null or empty text is replaced by a fixed placeholder word.
        if (TextUtils.isEmpty(s))
            return "无";
        return s;
    }

}
