/*
 * Shows one organisation's assessment result as a header above an expandable list of scored
 * categories. initView inflates the header, finds its views by hand and attaches it to the
 * adapter. initData sends the organisation id from the "date" extra to the presenter.
 * showAssessInfo fills the list, the spider-web scores, the grade, the rank and the score bar. It
 * then posts a layout-dependent step that places the score label over the end of the bar's fill.
 */
package com.ixronix.LawEnforcement.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarEntry;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.AssessAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.AssessInfoBean;
import com.ixronix.LawEnforcement.entry.AssessListBean;
import com.ixronix.LawEnforcement.widget.SpiderWebScoreView;

import app.presenter.AssessDetailRequest;
import app.util.UiUtils;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 评估详情
 */

public class AssessDetailActivity extends BasePActivity<AssessDetailActivity, AssessDetailRequest> {

    /**
     * Only this view is bound by ButterKnife; the other views live in the inflated header, not the
     * activity layout, so initView looks them up directly.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    private TextView tvState;
    private TextView tvRank;
    private TextView tvOrgName;
    public ProgressBar pbProgress;
    public LinearLayout llProgress;
    private TextView tvScore;
    private AssessAdapter adapter;

    private RadarChart radarChart;

    private SpiderWebScoreView spiderWebScoreView;

    /**
     * Reached through llProgress.post, so the widths read by adjustProgressMargin are measured
     * ones.
     */
    private void onLayoutReady() {
        adjustProgressMargin();
    }

    /**
     * Adds one radar point per group in list order, using the group's score as its value, all in a
     * single data set.
     */
    private void setRadarData(List<AssessListBean> list) {
        ArrayList<RadarEntry> yVals = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            float val = list.get(i).getScore();
            yVals.add(new RadarEntry(val));
        }

        //创建一个数据集,并给它一个类型
        RadarDataSet set1 = new RadarDataSet(yVals, "Last Week");
        set1.setColor(getResources().getColor(R.color.main_color));//设置雷达线的颜色
        set1.setFillColor(getResources().getColor(R.color.blue_zw));//填充颜色
        set1.setDrawFilled(true);//是否填充颜色
        set1.setLineWidth(2f);//设置雷达线的粗细
        set1.setDrawHighlightCircleEnabled(true);//圆点突出
        set1.setDrawHighlightIndicators(false);

        //添加所有数据集
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        //创建一个数据对象与数据集
        RadarData data = new RadarData(sets);
        data.setValueTextSize(20f);
        data.setDrawValues(false);
        data.setValueTextColor(getResources().getColor(R.color.text_color_333));

        //set data
        radarChart.setData(data);
        // Forces a redraw with the new data.
        radarChart.invalidate();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_assess_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        setBarTitle("评估详情");

        // Inflated with no parent; the header's views must be looked up from this view, not from
        // the activity.
        View header = View.inflate(this, R.layout.item_assess_head, null);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no items; showAssessInfo supplies them through setNewData.
        adapter = new AssessAdapter(null);


        radarChart = header.findViewById(R.id.radar_chat);
        tvState = header.findViewById(R.id.tv_state);
        tvRank = header.findViewById(R.id.tv_rank);
        tvScore = header.findViewById(R.id.tv_score);
        pbProgress = header.findViewById(R.id.pb_progress);
        llProgress = header.findViewById(R.id.ll_progress);
        tvOrgName = header.findViewById(R.id.tv_org_name);

        mRecyclerView.setAdapter(adapter);
        adapter.addHeaderView(header);

        // The organisation name comes from the "type" extra, separate from the id in "date".
        String orgName = getIntent().getStringExtra("type");
        tvOrgName.setText(UiUtils.valueOrNone(orgName));

        spiderWebScoreView = header.findViewById(R.id.spider_web_scoreView);
    }

    @Override
    public void initData() {
        String orgId = getIntent().getStringExtra("date");
        presenter.loadAssessDetail(this, orgId);
    }

    @Override
    public AssessDetailRequest createPresenter() {
        return new AssessDetailRequest();
    }

    /**
     * Copies each group's item list into its sub-items, so the adapter can show the items under
     * their group. The groups themselves become the top-level rows.
     */
    public void showAssessInfo(AssessInfoBean bean) {
        List list = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            AssessListBean group = bean.getList().get(i);
            for (int j = 0; j < group.getItemList().size(); j++) {
                group.addSubItem(group.getItemList().get(j));
            }
            list.add(bean.getList().get(i));
        }

        adapter.setNewData(list);

        // The scores are drawn against a maximum of 100.
        spiderWebScoreView.setScores(100, UiUtils.getScores(bean.getList()));
        // Grades 1 to 5 map to labels and colours; any other value leaves tvState showing whatever
        // it had before.
        if (bean.getScore().getScoreGrade() == 1) {
            tvState.setText("优秀");
            tvState.setTextColor(getResources().getColor(R.color.green));
        } else if (bean.getScore().getScoreGrade() == 2) {
            tvState.setText("良好");
            tvState.setTextColor(getResources().getColor(R.color.yellow2));
        } else if (bean.getScore().getScoreGrade() == 3) {
            tvState.setText("较好");
            tvState.setTextColor(getResources().getColor(R.color.yellow2));
        } else if (bean.getScore().getScoreGrade() == 4) {
            tvState.setText("中");
            tvState.setTextColor(getResources().getColor(R.color.yellow2));
        } else if (bean.getScore().getScoreGrade() == 5) {
            tvState.setText("差");
            tvState.setTextColor(getResources().getColor(R.color.red));
        }
        tvRank.setText("第" + bean.getScore().getScoreRank() + "名");

        // The cast truncates, so a score of 87.6 sets the bar to 87 while the label below shows
        // the formatted 87.6.
        pbProgress.setProgress((int) bean.getScore().getScore());//设置当前进度

        tvScore.setText(UiUtils.formatFloat(bean.getScore().getScore()));

        // Deferred with post because the bar and label have no measured width until layout has
        // run.
        llProgress.post(() -> {
            onLayoutReady();
        });
    }

    /**
     * 调整progress的margin
     */
    public void adjustProgressMargin() {
        // The cast requires llProgress's parent to supply margin layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llProgress.getLayoutParams();
        double p = pbProgress.getProgress();
        // At zero progress the label sits at a fixed margin_20 offset instead of being centred on
        // an empty fill.
        if (p == 0) {
            params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.margin_20);
        } else {
            int width = pbProgress.getWidth();
            int halfWidth = llProgress.getWidth() / 2;
            // Centres the label on the fill's end. For example, with a 600 px bar at 80 and a 100
            // px label, the margin is 480 + margin_22 − 50 px. The division by 100 treats progress
            // as a percentage.
            params.leftMargin = ((int) (width * (p / 100))) + getResources().getDimensionPixelOffset(R.dimen.margin_22) - halfWidth;
        }
        llProgress.setLayoutParams(params);
    }

    /**
     * 设置雷达图表
     *
     * @param list
     */
    public void setupRadarChart(List<AssessListBean> list) {

        radarChart.setBackgroundColor(Color.WHITE);
        radarChart.getDescription().setEnabled(false);
        radarChart.getLegend().setEnabled(false);

        // Skipping three lines means only every fourth radial web line is drawn.
        radarChart.setSkipWebLineCount(3);
        radarChart.setWebLineWidth(2f);
        radarChart.setWebColor(getResources().getColor(R.color.text_color_dd));
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(getResources().getColor(R.color.text_color_dd));

        radarChart.setRotationEnabled(false);//禁止旋转
        radarChart.animateXY(1400, 1400, Easing.EaseInOutQuad);//设置动画

        //加载图表的数据
        setRadarData(list);

        //X轴属性设置
        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            private String[] labels = new String[]{"企业信息", "自检自查", "培训考核", "监管情况", "AI智能分析", "公众参与"};

            @Override
            public String getFormattedValue(float value) {
                // The x value is mapped through the modulo to a group. Score types 1 to 5 pick the
                // first five labels, and any other type falls through to the last one.
                AssessListBean assessListBean = list.get((int) value % list.size());
                if (assessListBean.getScoreType() == 1) {
                    return labels[0];
                } else if (assessListBean.getScoreType() == 2) {
                    return labels[1];
                } else if (assessListBean.getScoreType() == 3) {
                    return labels[2];
                } else if (assessListBean.getScoreType() == 4) {
                    return labels[3];
                } else if (assessListBean.getScoreType() == 5) {
                    return labels[4];
                } else {
                    return labels[5];
                }
            }
        });
        xAxis.setTextColor(getResources().getColor(R.color.text_color_333));

        //Y轴属性设置
        com.github.mikephil.charting.components.YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        // Y labels are hidden, so the label count and size only matter if they are turned back on.
        yAxis.setDrawLabels(false);
    }

}
