/*
 * Binds inspection checklist rows and stores the inspector's answers back into the bound beans.
 * Each row shows a title, a key marker, a yes/no radio pair that writes isSuccess to the item, and
 * an optional note. In "retry" mode the radios become pass/fail, and the row shows a rectification
 * status plus links to the merchant's remark and images. Tapping the note area opens a bottom
 * popup with a text field. Pressing Done stores the trimmed text on the item and redraws the whole
 * list.
 */
package com.ixronix.LawEnforcement.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.TaskCheckItemListBean;

import com.blankj.utilcode.util.KeyboardUtils;
import app.util.ImageViewerHelper;
import app.util.PopupWindowHelper;
import app.util.ToastUtils;
import app.area.picker.DialogUtils;
import app.area.picker.OverlayPopupWindow;

import java.util.Arrays;
import java.util.List;

public class CheckMenuAdapter extends BaseQuickAdapter<TaskCheckItemListBean, BaseViewHolder> {
    /**
     * Mode given at construction. Only "retry" changes the row; any other value, including null,
     * uses the plain yes/no form.
     */
    private String checkMode;

    public CheckMenuAdapter(int layoutResId, @Nullable List<TaskCheckItemListBean> data, String mode) {
        super(layoutResId, data);
        this.checkMode = mode;
    }

    private void showRemark(TaskCheckItemListBean item, View view) {
        // With no remark, a short toast is shown instead of the dialog.
        if (TextUtils.isEmpty(item.getRectificRemark())) {
            ToastUtils.showShortToast(mContext, "暂无备注");
            return;
        }
        DialogUtils.showIntroDialog(mContext, "商家备注:" + item.getRectificRemark(), "商家备注");
    }

    private void showImages(TaskCheckItemListBean item, View view) {
        if (TextUtils.isEmpty(item.getRectificUrl())) {
            ToastUtils.showShortToast(mContext, "暂无图片");
            return;
        }
        // rectificUrl holds comma-separated image URLs. For example, "a.jpg,b.jpg" opens a viewer
        // of two images starting at index 0. Entries are not trimmed.
        ImageViewerHelper.showImages(mContext, Arrays.asList(item.getRectificUrl().split(",")), 0);
    }

    private void showNoteInput(TaskCheckItemListBean item, View view) {
        showNotePopup(view, item);
    }

    /**
     * 弹出键盘
     */
    private void showKeyboard(EditText editText) {
        KeyboardUtils.showSoftInput(editText);
    }

    private boolean onNoteEditorAction(EditText etComment, TaskCheckItemListBean item, OverlayPopupWindow popupWindow, TextView v, int actionId, KeyEvent event) {
        // Blank or whitespace-only input clears the note to "",
        // and the full refresh redraws tv_note.
        if (actionId == EditorInfo.IME_ACTION_DONE) {//完成
            String remarks = etComment.getText().toString().trim();
            item.setNote(TextUtils.isEmpty(remarks) ? "" : remarks);
            popupWindow.dismiss();
            notifyDataSetChanged();
        }

        // Returns true for every editor action, so each action is reported as handled, not only
        // Done.
        return true;
    }

    /**
     * 备注输入弹出框
     */
    private void showNotePopup(View anchor, TaskCheckItemListBean item) {
        // Inflated without a parent, so its size comes from the popup window dimensions given
        // next.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_submit_comment, null);
        OverlayPopupWindow popupWindow = new OverlayPopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        PopupWindowHelper.showPopup(popupWindow, anchor, true, false);

        EditText etComment = popView.findViewById(R.id.et_comment);
        // The keyboard request is posted with a short delay so it runs after the popup has been
        // shown.
        new Handler().postDelayed(() -> showKeyboard(etComment), 10);
        // Each popup captures this row's item, so Done writes the note to the row that was tapped.
        etComment.setOnEditorActionListener((v, actionId, event) -> onNoteEditorAction(etComment, item, popupWindow, v, actionId, event));
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskCheckItemListBean item) {
        // Key items (isKey 1) show the marker, and their title is indented by two ideographic
        // spaces plus a space. In both branches pointTypeName is preferred, and itemTypeName is
        // used when it is empty.
        if (item.getIsKey() == 1) {
            helper.setGone(R.id.tv_key, true);
            if (TextUtils.isEmpty(item.getPointTypeName())) {
                helper.setText(R.id.tv_title, "\u3000\u3000 " + item.getItemTypeName());
            }else
            helper.setText(R.id.tv_title, "\u3000\u3000 " + item.getPointTypeName());
        } else {
            helper.setGone(R.id.tv_key, false);
            if (TextUtils.isEmpty(item.getPointTypeName())) {
                helper.setText(R.id.tv_title, item.getItemTypeName());
            }else
            helper.setText(R.id.tv_title, item.getPointTypeName());
        }

        // The constant comes first in the equals call, so a null mode is handled without an
        // exception.
        if ("retry".equals(checkMode) ){
            helper.setGone(R.id.ll_retry,true)
                .setText(R.id.rb_yes,"通过")
                    .setText(R.id.rb_no,"不通过");
            // isRectific 1 shows the done icon and text; any other value shows the not-done state.
            if (item.getIsRectific()==1){
                helper.setImageResource(R.id.iv_state,R.mipmap.gou)
                        .setText(R.id.tv_state,"已完成");
            }else {
                helper.setImageResource(R.id.iv_state,R.mipmap.icon_wwc18)
                        .setText(R.id.tv_state,"未完成");
            }
        }else {
            helper.setGone(R.id.ll_retry,false)
                .setText(R.id.rb_yes,"是")
                .setText(R.id.rb_no,"否");
        }

        // isSuccess 1 checks yes and 2 checks no; any other value checks neither button. The
        // previous item's listener is removed first, so these changes don't write into that item.
        ((RadioGroup) helper.getView(R.id.rg_group)).setOnCheckedChangeListener(null);
        if (item.getIsSuccess() == 1) {
            helper.setChecked(R.id.rb_yes, true);
        }else if (item.getIsSuccess() == 2) {
            helper.setChecked(R.id.rb_no, true);
        }else {
            ((RadioGroup) helper.getView(R.id.rg_group)).clearCheck();
        }

        // The remark and image links appear only when their fields are non-empty. The toasts in
        // showRemark and showImages cover the empty case if they are reached anyway.
        if (TextUtils.isEmpty(item.getRectificRemark())) {
            helper.setGone(R.id.tv_remake, false);
        } else {
            helper.setGone(R.id.tv_remake, true);
        }
        if (TextUtils.isEmpty(item.getRectificUrl())) {
            helper.setGone(R.id.tv_image, false);
        } else {
            helper.setGone(R.id.tv_image, true);
        }

        helper.getView(R.id.tv_remake).setOnClickListener(v -> showRemark(item, v));
        helper.getView(R.id.tv_image).setOnClickListener(v -> showImages(item, v));

        RadioGroup mRadioGroup = helper.getView(R.id.rg_group);

        // The listener is attached only after the check state has been restored, so only user taps
        // update the item. Checking yes stores 1, and any other checked id stores 2.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    item.setIsSuccess(1);
                } else {
                    item.setIsSuccess(2);
                }
            }
        });

        // The note line is shown only when a note exists, prefixed with the note label.
        if (TextUtils.isEmpty(item.getNote())) {
            helper.setGone(R.id.tv_note, false);
        } else {
            helper.setGone(R.id.tv_note, true)
                    .setText(R.id.tv_note, "备注：" + item.getNote());
        }
        helper.getView(R.id.ll_note).setOnClickListener(v -> showNoteInput(item, v));

    }
}
