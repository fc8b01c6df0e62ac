/*
 * Binds each organisation record to a list row: a rounded picture, name, management type, safety
 * rank, check counts and score, then a status badge and the distance to the user. The status block
 * is chosen by the settle-in code. The distance is computed from the app-wide current location on
 * MyApp, so rows hide the distance until that location is set.
 */
package com.ixronix.LawEnforcement.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.BaseOrgBean;

import app.util.ImageLoader;
import app.util.UiUtils;

import java.text.DecimalFormat;
import java.util.List;

public class CompaniesListAdapter extends BaseQuickAdapter<BaseOrgBean, BaseViewHolder> {

    public CompaniesListAdapter(int layoutResId, @Nullable List<BaseOrgBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseOrgBean item) {
        // The corner radius is the margin_4 dimension in whole pixels, so it scales with screen
        // density.
        ImageLoader.loadImageWithRadius(mContext, item.getOrgPic(), helper.getView(R.id.iv_image), mContext.getResources().getDimensionPixelOffset(R.dimen.margin_4));
        helper.setText(R.id.tv_org_name, UiUtils.valueOrNone(item.getOrgName()))
                .setText(R.id.tv_type, UiUtils.valueOrNone(item.getManageName()))
                .setText(R.id.tv_rank, "第" + item.getSafeRank() + "名")
                .setText(R.id.tv_count, "检查次数" + item.getTaskCheckNum() + "/" + item.getTaskNum())
                .setText(R.id.tv_score, item.getSafeScore() + "分");
        // Only codes 2 and 5 set the state icon, label and new marker; any other code leaves those
        // views untouched.
        if (item.getSettleIn() == 2) {
            helper.setImageResource(R.id.iv_state, R.drawable.shape_green_oval).setText(R.id.tv_state, "正常").setGone(R.id.tv_state_info, false);
            // The new marker shows only for a code-2 organisation whose new flag is 1.
            if (item.getIsNew() == 1) {
                helper.setGone(R.id.iv_new, true);
            } else {
                helper.setGone(R.id.iv_new, false);
            }

        } else if (item.getSettleIn() == 5) {
            helper.setImageResource(R.id.iv_state, R.drawable.shape_grey_oval).setText(R.id.tv_state, "停业");
            // The stop-time line appears only when a stop time is present.
            if (TextUtils.isEmpty(item.getStop_time())) {
                helper.setGone(R.id.tv_state_info, false);
            } else {
                helper.setText(R.id.tv_state_info, item.getStop_time()).setGone(R.id.tv_state_info, true);
            }
            helper.setGone(R.id.iv_new, false);
        }
        LatLng orgPoint = new LatLng(item.getOrgLatitude(), item.getOrgLongitude());
        if (MyApp.currentLocation == null) {
            helper.setGone(R.id.tv_distance, false);
        } else {
            helper.setGone(R.id.tv_distance, true);
            //有距离数据
            float distance = AMapUtils.calculateLineDistance(MyApp.currentLocation, orgPoint);
            // Under 1000 the distance is shown in whole metres, so 742.6 becomes "743m". From 1000
            // up it is divided by 1000 and shown with two decimals, so 1534 becomes "1.53km".
            if (distance < 1000) {
                helper.setText(R.id.tv_distance, new DecimalFormat("0").format(distance) + "m");
            } else {
                helper.setText(R.id.tv_distance, new DecimalFormat("0.00").format(distance / 1000) + "km");
            }
        }
    }
}
