/*
 * Displays the user held by MyApp and sends each tap to an edit screen or to the avatar picker.
 * The avatar flow runs from the picker, through onActivityResult, to the presenter's upload, and
 * ends in updateAvatar, which writes the new URL into the shared UserInfo and into preferences.
 * The edit screens change that same shared user, so the display is re-read from MyApp on every
 * resume instead of being pushed by those screens.
 */
package com.ixronix.LawEnforcement.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.ChangeMobileActivity;
import com.ixronix.LawEnforcement.activity.UpdateInfoActivity;
import com.ixronix.LawEnforcement.activity.UpdatePwdActivity;
import com.ixronix.LawEnforcement.activity.VersionActivity;
import com.ixronix.LawEnforcement.base.BaseLazyFragment;
import com.ixronix.LawEnforcement.entry.UserInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import app.presenter.MinePresenter;
import app.util.ImageLoader;
import app.util.PictureSelectHelper;
import app.util.PreferenceStore;
import app.util.UiUtils;

import java.util.List;

/**
 * 我的: the signed-in user (avatar, name, organisation, masked mobile) and the entries to change
 * the avatar, nickname, mobile and password and to open 关于与帮助.
 */
public class MineFragment extends BaseLazyFragment<MineFragment, MinePresenter> {
    /**
     * The four view fields stay public because MineFragment_ViewBinding assigns them directly; it
     * also sets them back to null in unbind.
     */
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_org)
    public TextView tvOrg;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    /**
     * The first fill of the views happens here, and onResume repeats it each time the page comes
     * back.
     */
    @Override
    public void initView(View rootView) {
        showUserInfo();
    }

    /**
     * Nothing comes from the server here: the user is the one MyApp holds.
     */
    @Override
    public void lazyLoad() {
    }

    /**
     * The edit screens change the user and close, so the page is shown again each time it comes
     * back.
     */
    @Override
    public void onResume() {
        super.onResume();
        showUserInfo();
    }

    /**
     * Reads only the in-memory user from MyApp. With no user there, it changes nothing, so the
     * views keep whatever the layout or an earlier call put in them.
     */
    private void showUserInfo() {
        UserInfo userInfo = getMyApp().getUserInfo();
        if (userInfo == null) {
            return;
        }
        tvName.setText(userInfo.getUserName());
        tvOrg.setText(userInfo.getOrgName());
        // maskPhone is called only with a non-empty mobile; a null or empty one is shown as an
        // empty string.
        tvMobile.setText(TextUtils.isEmpty(userInfo.getMobile()) ? "" : UiUtils.maskPhone(userInfo.getMobile()));
        // The avatar is loaded only when a picture URL is set; otherwise ivAvatar keeps its
        // current image.
        if (!TextUtils.isEmpty(userInfo.getUserPicture())) {
            ImageLoader.loadImage(getActivity(), userInfo.getUserPicture(), ivAvatar);
        }
    }

    @OnClick({R.id.iv_avatar, R.id.ll_name, R.id.ll_mobile, R.id.ll_change_mobile, R.id.ll_update_pwd, R.id.ll_version})
    public void onClick(View view) {
        // All six clickable views share this handler, which tells them apart by id; an id not
        // listed here falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_avatar:
                // The picked picture comes back in onActivityResult.
                PictureSelectHelper.openAvatarPickerFragment(this);
                break;
            case R.id.ll_name:
                // Both rows open the same UpdateInfoActivity. The "type" extra, "change_name" or
                // "change_mobile", is what makes the two requests different.
                openUpdateInfo("change_name");
                break;
            case R.id.ll_mobile:
                openUpdateInfo("change_mobile");
                break;
            case R.id.ll_change_mobile:
                startActivity(new Intent(getActivity(), ChangeMobileActivity.class));
                break;
            case R.id.ll_update_pwd:
                startActivity(new Intent(getActivity(), UpdatePwdActivity.class));
                break;
            case R.id.ll_version:
                startActivity(new Intent(getActivity(), VersionActivity.class));
                break;
        }
    }

    private void openUpdateInfo(String type) {
        Intent intent = new Intent(getActivity(), UpdateInfoActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Uploads the picked avatar: the compressed file if there is one, else the cropped one, else
     * the original. The presenter then saves its URL and calls updateAvatar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes, and cancelled picks, are ignored.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        if (medias == null || medias.isEmpty()) {
            return;
        }
        // Only the first picked item is used, because the avatar is a single picture.
        LocalMedia media = medias.get(0);
        String path;
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else if (media.isCut()) {
            path = media.getCutPath();
        } else {
            path = media.getPath();
        }
        presenter.uploadPicture(getActivity(), path);
    }

    /**
     * Shows the new avatar and keeps it in the signed-in user, in memory and under "user_info".
     */
    public void updateAvatar(String url) {
        // The new URL is shown at once, before the stored user is updated.
        ImageLoader.loadImage(getActivity(), url, ivAvatar);
        UserInfo userInfo = getMyApp().getUserInfo();
        userInfo.setUserPicture(url);
        MyApp.getInstance().setUserInfo(userInfo);
        PreferenceStore.getInstance(getActivity()).putObject("user_info", userInfo);
    }
}
