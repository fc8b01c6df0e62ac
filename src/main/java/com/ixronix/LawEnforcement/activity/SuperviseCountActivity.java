/*
 * Shows yearly inspection statistics for one organization. initData passes the id from the "date"
 * extra to the presenter. setSuperviseData takes the loaded SuperviseBean, draws the chart from
 * its child list and fills the two summary lines. drawChart plots on-site and online counts as two
 * smoothed lines that share x positions, with the x axis labelled by month.
 */
package com.ixronix.LawEnforcement.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.SuperviseBean;
import com.ixronix.LawEnforcement.entry.SuperviseChildrenBean;

import app.presenter.SuperviseCountPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * description：监管统计
 */

public class SuperviseCountActivity extends BasePActivity<SuperviseCountActivity, SuperviseCountPresenter> {


    @BindView(R.id.chart)
    public LineChart mLineChart;

    @BindView(R.id.tv_check)
    public TextView tvCheck;

    @BindView(R.id.tv_online_count)
    public TextView tvOnlineCount;


    /**
     * Each child becomes one x position equal to its list index. For example, three children with
     * site counts 4, 0 and 7 give the points (0,4), (1,0) and (2,7). The online series uses the
     * same indexes, so both lines sit under the same month labels.
     */
    private void drawChart(final List<SuperviseChildrenBean> chartList) {
        List<Entry> siteList = new ArrayList<>();

        for (int i = 0; i < chartList.size(); i++) {
            siteList.add(new Entry(i, chartList.get(i).getSiteNum()));
        }

        LineDataSet dataSet1 = new LineDataSet(siteList, "现场检查");
        dataSet1.setLineWidth(3);
        dataSet1.setCircleRadius(2);
        // Values and point circles are hidden, so the circle radius has no visible effect.
        dataSet1.setDrawValues(false);
        dataSet1.setDrawCircles(false);
        //设置显示类型，默认是Linear，CUBIC_BEZIER为贝塞尔曲线
        dataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Colour is the only thing that tells the two series apart, because the legend is disabled
        // below.
        dataSet1.setColor(getResources().getColor(R.color.yellow2));

        List<Entry> onlineList = new ArrayList<>();
        for (int i = 0; i < chartList.size(); i++) {
            onlineList.add(new Entry(i, chartList.get(i).getOnlineNum()));
        }

        LineDataSet dataSet2 = new LineDataSet(onlineList, "线上检查");
        dataSet2.setLineWidth(3);
        dataSet2.setCircleRadius(2);
        dataSet2.setDrawValues(false);
        dataSet2.setDrawCircles(false);
        //设置显示类型，默认是Linear，CUBIC_BEZIER为贝塞尔曲线
        dataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet2.setColor(getResources().getColor(R.color.green));

        /**
         *  将两条线放入一个数组
         */
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Both series go into one LineData so they share the same axes.
        dataSets.add(dataSet1);
        dataSets.add(dataSet2);

        LineData data = new LineData(dataSets);

        //设置折线图的一些属性
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.getLegend().setEnabled(false);
        // Touch is off, so the chart is display-only and the drag setting adds nothing on its own.
        mLineChart.setTouchEnabled(false);
        mLineChart.setDragEnabled(false);//是否可以拖拽

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an axis value back to its list entry. The int cast happens before the
                // modulo, so 2.0 gives index 2, and the modulo keeps the index within the list
                // size. An empty list has no month to name.
                if (chartList.isEmpty()) {
                    return "";
                }
                int index = (int) value % chartList.size();
                return chartList.get(index).getMonth() + "月";
            }
        });
        YAxis axisLeft = mLineChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        // Asks for about five left-axis labels without forcing exactly five.
        axisLeft.setLabelCount(5, false);
        // The left axis starts at zero whatever the data. The right axis is hidden, so only one
        // set of labels appears.
        axisLeft.setAxisMinimum(0);

        YAxis axisRight = mLineChart.getAxisRight();
        axisRight.setEnabled(false);
        // Data is set before the animation, and animateX draws the lines from left to right over
        // 750 ms.
        mLineChart.setData(data);
        mLineChart.animateX(750);

    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("监管统计");
    }

    @Override
    public void initData() {
        // Here the "date" extra carries the organization id.
        String orgId = getIntent().getStringExtra("date");
        presenter.loadOrgStats(this, orgId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supervise_count;
    }

    @Override
    public SuperviseCountPresenter createPresenter() {
        return new SuperviseCountPresenter();
    }

    /**
     * For example, a site total of 12 with 5 done, 4 passed and 1 failed gives "检查次数：12次/年
     * 已查5次，合格4次，不合格1次". The online line has no yearly total.
     */
    public void setSuperviseData(SuperviseBean bean) {
        drawChart(bean.getChildList());
        tvCheck.setText("检查次数：" + bean.getSiteTotalNum() + "次/年 已查" + bean.getSiteNum() + "次，合格" + bean.getSitePassNum() + "次，不合格" + bean.getSiteNopassNum() + "次");
        tvOnlineCount.setText("已查" + bean.getOnlineNum() + "次，合格" + bean.getOnlinePassNum() + "次，不合格" + bean.getOnlineNopassNum() + "次");

    }


}
