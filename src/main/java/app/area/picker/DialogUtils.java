/*
 * Static helpers that build the app's modal dialogs and a bottom date picker. Each dialog is an
 * AlertDialog in the MyDialog style; it is shown first, then its window gets a custom layout, and
 * only then are the views looked up, since findViewById finds nothing before the layout is set.
 * Button clicks are passed to the small listener interfaces declared at the end. Most dialogs turn
 * off back-press and outside-tap dismissal, so only their own buttons close them. The
 * service-agreement dialog also writes a preference flag on consent and finishes the host activity
 * on refusal.
 */
package app.area.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.WebViewActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.lawenforcement.listener.DateViewCallback;
import app.util.PreferenceStore;
import app.util.ToastUtils;

import java.util.Date;

public class DialogUtils {

    /**
     * Submitting blank or whitespace-only text shows a toast and leaves the dialog open. Otherwise
     * the trimmed text and the dialog go to the listener, which has to dismiss it, because submit
     * never does.
     */
    public static AlertDialog showSearchDialog(Activity context, InputListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_edit);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // 允许弹窗中的输入框获取焦点并弹出软键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        EditText editText = dialog.findViewById(R.id.et_search);
        dialog.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String s = editText.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShortToast(context, "请输入编号");
                return;
            }
            listener.onSubmit(dialog, s);
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Read-only text dialog. A null or empty title falls back to a default heading, and the close
     * icon is its only way out.
     */
    public static AlertDialog showIntroDialog(Context context, String content, String tittle) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_intro);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView contentView = dialog.findViewById(R.id.tv_content);
        TextView tittleView = dialog.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(tittle)) {
            tittleView.setText("说明");
        } else {
            tittleView.setText(tittle);
        }
        contentView.setText(content);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        return dialog;
    }


    /**
     * A single submit button dismisses the dialog before calling onConfirm, so the listener runs
     * with this dialog already closed. No other view gets a click listener here, and back and
     * outside taps are turned off.
     */
    public static AlertDialog showConfirmDialog(Context context, String tittle, String content, ConfirmListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_intro1);
        TextView tittleView = dialog.findViewById(R.id.tv_title);
        TextView contentView = dialog.findViewById(R.id.tv_intro);
        tittleView.setText(tittle);
        contentView.setText(content);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onConfirm();

        });
        return dialog;
    }


    /**
     * First-launch consent dialog with no return value. Its body text holds two clickable spans
     * that open WebViewActivity, passing a page title under "name" and the page URL under "date".
     */
    public static void showServiceDialog(Activity context, ConfirmListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_service);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView contentView = dialog.findViewById(R.id.dialog_content);
        TextView tittleView = dialog.findViewById(R.id.dialog_title);
        tittleView.setText("服务协议和隐私政策");
        // LinkMovementMethod passes taps on to the ClickableSpans; without it the spans are drawn
        // but never fire.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder s = new SpannableStringBuilder("你可阅读《服务协议》和《隐私策略》了解详细信息。如你同意，请点击“同意开始接受我们的服务”");
        // Offsets are UTF-16 indices with an exclusive end. 4 to 10 covers 《服务协议》 including both
        // brackets (indices 4 through 9), and 11 to 17 covers 《隐私策略》 (11 through 16). Any change
        // to the sentence moves these indices.
        s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("name", "服务协议");
                intent.putExtra("date", "http://www.service-site.example/fwxy.html");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link look with the link color and no underline. The
                // transparent highlight keeps a tapped span from flashing a background.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
                contentView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            }
        }, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("name", "隐私政策");
                intent.putExtra("date", "http://www.service-site.example/yinsi.html");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
                contentView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            }
        }, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(s);
        // Declining dismisses the dialog and then finishes the host, which is why this method
        // needs an Activity rather than a Context.
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            context.finish();
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(v -> {
            // The is_first flag is written before the listener runs, so it is stored even if
            // onConfirm navigates away or throws.
            PreferenceStore.getInstance(context).putBoolean("is_first", Boolean.FALSE);
            listener.onConfirm();
            dialog.dismiss();

        });
    }

    /**
     * Submit only calls the listener and nothing here dismisses the dialog, so the caller has to
     * dismiss the returned instance.
     */
    public static AlertDialog showVideoCropDialog(Activity context, ConfirmListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_video_crop);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            listener.onConfirm();
        });
        return dialog;
    }

    /**
     * Builds the picker but does not show it. It is a date-only picker in dialog mode. A confirmed
     * date goes to the callback, while scroll changes and cancel taps are only logged.
     */
    public static TimePickerView createTimePicker(Context context, final DateViewCallback callback) {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                callback.onDateSelected(date, v);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                /*年月日时分秒 的显示与否*/
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // getDialog can return null, so the layout changes are guarded. The picker container is
        // stretched to full width with zero side margins and placed at the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A dim amount of 0.1 darkens the content behind the picker only slightly (0 is no
                // dimming, 1 is fully black).
                dialogWindow.setDimAmount(0.1f);
            }
        }


        return pvTime;
    }

    /**
     * Unlike the other dialogs here, this one closes on back or an outside tap, and then neither
     * onOk nor onCancel is called. Each button calls the listener first and then dismisses;
     * okCancel is the label of the cancel button.
     */
    public static void showOkCancelDialog(Activity context, String title, String content, String okContent,
                                          String okCancel, OkCancelListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_ok_cancel);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView contentView = dialog.findViewById(R.id.dialog_content);
        TextView tittleView = dialog.findViewById(R.id.dialog_title);
        TextView okView = dialog.findViewById(R.id.dialog_ok);
        TextView cancelView = dialog.findViewById(R.id.dialog_cancel);
        tittleView.setText(title);
        contentView.setText(content);
        okView.setText(okContent);
        cancelView.setText(okCancel);
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * number is the trimmed, non-empty input. The dialog is passed along because submitting does
     * not close it.
     */
    public interface InputListener {
        void onSubmit(AlertDialog dialog, String number);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface OkCancelListener {
        void onOk();

        void onCancel();
    }

}
