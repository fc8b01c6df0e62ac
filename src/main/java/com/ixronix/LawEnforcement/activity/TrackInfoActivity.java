/*
 * Displays one review record passed in through the launching intent as a serialized TrackInfoBean:
 * the handle time, a highlighted result name, description texts, the lists of passing and failing
 * check items, and a grid of attached pictures. All the work happens once in initView, while
 * initData does nothing and the presenter is only created. Each item list drives both a block of
 * names and the count line above it. The comma-separated picture field feeds one adapter shared by
 * both picture grids, and tapping a picture opens a full-screen viewer.
 */
package com.ixronix.LawEnforcement.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.ImageAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.TaskInfoBean;
import com.ixronix.LawEnforcement.entry.TrackInfoBean;
import com.ixronix.LawEnforcement.widget.PictureSpacingDecoration;

import app.presenter.TrackInfoPresenter;
import app.util.ImageViewerHelper;
import app.util.UiUtils;

import java.util.Arrays;
import java.util.List;

public class TrackInfoActivity extends BasePActivity<TrackInfoActivity, TrackInfoPresenter> {
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.tv_check_desc)
    public TextView tvCheckDesc;
    @BindView(R.id.tv_result_time)
    public TextView tvResultTime;
    @BindView(R.id.tv_repair_desc)
    public TextView tvRepairDesc;
    @BindView(R.id.recycler_result_image)
    public RecyclerView mHistoryImage;
    @BindView(R.id.recycler_repair_image)
    public RecyclerView mRepairHistoryImage;
    @BindView(R.id.tv_failed)
    public TextView tvFailed;
    @BindView(R.id.tv_count_fail)
    public TextView tvCountFail;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_success)
    public TextView tvSuccess;

    /**
     * Created only when the record has pictures, and shared by both grids so they show the same
     * list.
     */
    private ImageAdapter imageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_track_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Binding must happen before any of the annotated views are touched below; until then they
        // are still null.
        ButterKnife.bind(this);
        setBarTitle("复查历史记录");
        // Reads the record under the "date" key. The code assumes the extra is present and of this
        // type, and that both item lists used below are non-null, since size() is called on them.
        TrackInfoBean data = (TrackInfoBean) this.getIntent().getSerializableExtra("date");
        tvTime.setText(UiUtils.valueOrNone(data.getHandleTime())+"复查记录");
        // Html.fromHtml lets the result name appear in its own color inside the label.
        tvResult.setText(Html.fromHtml("复查结果：<font color=\"#F04C4C\">"+data.getHandleStateName()+"</font>"));
        tvCheckDesc.setText("整改描述:"+UiUtils.valueOrNone(data.getResultDesc()));
        tvResultTime.setText("整改时间："+UiUtils.valueOrNone(data.getHandleTime()));
        tvRepairDesc.setText("整改描述："+UiUtils.valueOrNone(data.getResultDesc()));
        // With no passing items the count line is hidden, and tvSuccess keeps whatever text the
        // layout gives it.
        if (data.getTaskHandleTypeList().size()==0){
            tvCount.setVisibility(View.GONE);
        }else {
            StringBuffer trackStringBuffer = new StringBuffer();
            for (TaskInfoBean taskInfoBean : data.getTaskHandleTypeList()) {
                trackStringBuffer.append(taskInfoBean.getTaskTypeName()).append("\n\n");
            }
            // Drops the blank-line pair added after the last name. For example, names A and B
            // build "A\n\nB\n\n" (6 chars), and the first 4 chars give "A\n\nB".
            tvSuccess.setText(trackStringBuffer.substring(0, trackStringBuffer.length() - 2));
            tvCount.setText(Html.fromHtml("以下<font color=\"#257FEB\">" + data.getTaskHandleTypeList().size() + "</font>项没有问题"));
        }

        if (data.getNopassHandleTypeList().size()==0){
            tvCountFail.setVisibility(View.GONE);
        }else {
            StringBuffer problemStringBuffer = new StringBuffer();
            for (TaskInfoBean taskInfoBean : data.getNopassHandleTypeList()) {
                problemStringBuffer.append(taskInfoBean.getTaskTypeName()).append("\n\n");
            }
            tvFailed.setText(problemStringBuffer.substring(0, problemStringBuffer.length() - 2));
            // The total counts both lists, so 3 passing and 2 failing items show a total of 5,
            // with the 2 failing ones in the second color.
            tvCountFail.setText(Html.fromHtml("共检查<font color=\"#257FEB\">"+(data.getTaskHandleTypeList().size()+data.getNopassHandleTypeList().size())+"</font>项," + "以下<font color=\"#F04C4C\">" + data.getNopassHandleTypeList().size() + "</font>项有问题，需要整改："));
        }

        String checkImage = data.getHandlePic();
        // An empty or null picture field hides both grids instead of building an adapter.
        if (!TextUtils.isEmpty(checkImage)){
            mHistoryImage.setVisibility(View.VISIBLE);
            mRepairHistoryImage.setVisibility(View.VISIBLE);

            // Splitting "a.jpg,b.jpg" gives two entries. Arrays.asList wraps the array as a
            // fixed-size list, so the adapter's list cannot grow or shrink.
            String[] allNames = checkImage.split(",");
            List<String> fileNameList = Arrays.asList(allNames);

            imageAdapter = new ImageAdapter(R.layout.item_select_img, fileNameList);
            mHistoryImage.setHasFixedSize(true);
            // Three columns per row, with spacing taken from the margin_16 dimension.
            mHistoryImage.setLayoutManager(new GridLayoutManager(this,3));
            mHistoryImage.addItemDecoration(new PictureSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_16)));
            mHistoryImage.setAdapter(imageAdapter);

            mRepairHistoryImage.setHasFixedSize(true);
            mRepairHistoryImage.setLayoutManager(new GridLayoutManager(this,3));
            mRepairHistoryImage.addItemDecoration(new PictureSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_16)));
            mRepairHistoryImage.setAdapter(imageAdapter);

            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The viewer gets a list over the same split names and opens at the tapped
                    // index, so tapping the second thumbnail starts at b.jpg.
                    ImageViewerHelper.showImages(TrackInfoActivity.this, Arrays.asList(allNames), position);
                }
            });
        }else {
            mHistoryImage.setVisibility(View.GONE);
            mRepairHistoryImage.setVisibility(View.GONE);
        }
    }

    @Override
    public TrackInfoPresenter createPresenter() {
        return new TrackInfoPresenter();
    }
}
