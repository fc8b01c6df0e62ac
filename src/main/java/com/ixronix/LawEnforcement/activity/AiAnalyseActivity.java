/*
 * Shows AI-detected hygiene violation statistics for one organisation, whose id arrives in the
 * intent extra keyed "date". initView binds the views and stores that id, and initData, which
 * reads the stored id, passes it to the presenter. showAnalyse takes a loaded AnalyseBean and
 * fills three total labels. It also draws a pie chart of the hat and mask shares and a two-line
 * chart of the per-day counts. Tapping the record row opens ViolationListActivity for the same
 * organisation.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.AnalyseBean;
import com.ixronix.LawEnforcement.entry.AnalyseCountBean;

import app.presenter.AiAnalyseRequest;
import app.util.UiUtils;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Ai数据分析
 */
public class AiAnalyseActivity extends BasePActivity<AiAnalyseActivity, AiAnalyseRequest> {
    /**
     * Filled by AiAnalyseActivity_ViewBinding when ButterKnife.bind runs in initView, and set back
     * to null when that binding is unbound.
     */
    @BindView(R.id.chart)
    public LineChart mLineChart;//折线图
    @BindView(R.id.pie_chat)
    public PieChart mPieChart;//饼图
    @BindView(R.id.tv_count)
    public TextView tvCount;//违规总数
    @BindView(R.id.tv_hat)
    public TextView tvHat;//厨师未佩戴厨师帽
    @BindView(R.id.tv_mask)
    public TextView tvMask;//厨师未佩戴口罩
    /**
     * Read from the "date" extra and used as the organisation id for both the presenter request
     * and the violation list screen; stays null if the extra is absent.
     */
    private String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_analyse;
    }

    @Override
    public void initView() {
        // Binding must happen before any chart or label field is touched, because until then they
        // are null.
        ButterKnife.bind(this);

        setBarTitle("AI智能分析");

        orgId = getIntent().getStringExtra("date");
    }

    @Override
    public void initData() {
        // Depends on initView having already stored orgId; otherwise null is sent to the
        // presenter.
        presenter.loadAiAnalysis(this, orgId);
    }

    @Override
    public AiAnalyseRequest createPresenter() {
        return new AiAnalyseRequest();
    }

    /**
     * 显示图表
     *
     * @param bean
     */
    public void showAnalyse(AnalyseBean bean) {
        tvCount.setText("违规总数：" + UiUtils.formatFloat(bean.getMsg().getViolationTotle()));//违规总数
        tvHat.setText("厨师未佩戴厨师帽" + UiUtils.formatFloat(bean.getMsg().getViolationNoHatTotle()));//厨师未佩戴厨师帽
        tvMask.setText("厨师未佩戴口罩" + UiUtils.formatFloat(bean.getMsg().getViolationNoMaskTotle()));//厨师未佩戴口罩
        float mHat;
        float mMask;
        // A zero total would make the two divisions below divide by zero, so that case gets fixed
        // slice values instead.
        if (bean.getMsg().getViolationTotle() > 0) {
            // The cast forces floating-point division, so 5 hat violations out of 20 give 0.25
            // rather than 0.
            mHat = bean.getMsg().getViolationNoHatTotle() / (float) bean.getMsg().getViolationTotle();
            mMask = bean.getMsg().getViolationNoMaskTotle() / (float) bean.getMsg().getViolationTotle();

        } else {
            // The pie chart sizes slices relative to each other, so 50 and 50 simply draw two
            // equal halves instead of an empty chart.
            mHat = 50;
            mMask = 50;
        }

        // Only the two ratios reach the pie; hat 5 and mask 5 out of 20 give 0.25 each, and the
        // chart shows them as equal halves even though other violation types make up the rest of
        // the total.
        setPieChartData(mHat, mMask);
        setLineChartData(bean.getList());
    }

    /**
     * 折线图
     *
     * @param analyseList
     */
    public void setLineChartData(final List<AnalyseCountBean> analyseList) {

        //y对应的数据点
        ArrayList<Entry> yVals1 = new ArrayList<>();
        // Each day's hat count becomes a point whose x is its index in the list, so the x order is
        // the list order.
        for (int i = 0; i < analyseList.size(); i++) {
            yVals1.add(new Entry(i, analyseList.get(i).getViolationNoHatDay()));
        }

        //创建线型数据集合
        LineDataSet violationHatSet = new LineDataSet(yVals1, "现场检查");
        violationHatSet.setLineWidth(3f);             //设置线宽
        violationHatSet.setCircleRadius(2f);             //设置小圆圈直径
        violationHatSet.setDrawValues(false);           //是否显示小圆圈
        violationHatSet.setDrawCircles(false);           //是否显示折线上的点的数值和原点内颜色
        // Cubic Bézier mode draws a smoothed curve through the daily points rather than straight
        // segments.
        violationHatSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Yellow for hats matches the first pie slice's colour, so line and slice correspond.
        violationHatSet.setColor(this.getResources().getColor(R.color.yellow2));//设置折线线路颜色


        //创建线型数据集合
        ArrayList<Entry> yVals2 = new ArrayList<>();
        // Built the same way as the hat series, so both sets share the same x indices and line up
        // day by day.
        for (int i = 0; i < analyseList.size(); i++) {
            yVals2.add(new Entry(i, analyseList.get(i).getViolationNoMaskDay()));
        }

        LineDataSet violationMaskSet = new LineDataSet(yVals2, "线上检查");
        violationMaskSet.setLineWidth(3f);             //设置线宽
        violationMaskSet.setCircleRadius(2f);             //设置小圆圈直径
        violationMaskSet.setDrawValues(false);           //是否显示小圆圈
        violationMaskSet.setDrawCircles(false);           //是否显示折线上的点的数值和原点内颜色
        violationMaskSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Green for masks matches the second pie slice's colour.
        violationMaskSet.setColor(this.getResources().getColor(R.color.green));//设置折线线路颜色


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(violationHatSet); // add the datasets
        dataSets.add(violationMaskSet);
        //create a data object with the data sets
        LineData data = new LineData(dataSets);

        //图表描述
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);//背景网格
        mLineChart.getLegend().setEnabled(false);
        // With touch and drag off, the chart is display-only, with no zooming, panning or
        // highlighting.
        mLineChart.setTouchEnabled(false);
        mLineChart.setDragEnabled(false);


        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        //设置X轴标签
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x value is cast to an index into the same list that built the points,
                // so x = 3 shows the fourth entry's time; the modulo keeps any axis value inside
                // the list.
                return analyseList.get((int) value % analyseList.size()).getTime();
            }
        });


        AxisBase leftAxis = mLineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // Asks for about five Y labels; false lets the chart round to fewer or more rather than
        // forcing exactly five.
        leftAxis.setLabelCount(5, false);//设置Y轴刻度数量
        // Anchors the Y axis at zero so the counts are drawn from a zero baseline.
        leftAxis.setAxisMinimum(0);//设置最小值

        AxisBase rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);

        //set data
        mLineChart.setData(data);

        //画动画
        mLineChart.animateX(750);
    }

    /**
     * 饼图
     *
     * @param hatRatio 厨师未佩戴厨师帽率
     * @param maskRatio 厨师未佩戴口罩率
     */
    public void setPieChartData(float hatRatio, float maskRatio) {
        mPieChart.getDescription().setEnabled(false);                              //不显示描述信息
        mPieChart.setDrawCenterText(false);                               //不显示饼图中间的文字
        mPieChart.setDrawHoleEnabled(true);                               //显示中间为空心
        mPieChart.setRotationEnabled(false);                              //设置是否可以通过手势旋转
        mPieChart.setDrawEntryLabels(false);
        mPieChart.setHighlightPerTapEnabled(false);                       //设置点中的tab是否高亮
        // The hole takes 65 percent of the radius, leaving the chart as a ring.
        mPieChart.setHoleRadius(65f);                                     //饼状图中间的圆的半径大小
        mPieChart.animateY(1400, Easing.EaseInOutQuad);//设置动画,1.4秒
        mPieChart.setTransparentCircleColor(Color.WHITE);

        mPieChart.getLegend().setEnabled(false);


        ArrayList<PieEntry> entries = new ArrayList<>();
        // Entry order must match the colour list order: the first entry gets yellow2 and the
        // second gets green.
        entries.add(new PieEntry(hatRatio, "厨师未佩戴厨师帽"));
        entries.add(new PieEntry(maskRatio, "厨师未佩戴口罩"));

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(this.getResources().getColor(R.color.yellow2));
        colors.add(this.getResources().getColor(R.color.green));

        PieDataSet dataSet = new PieDataSet(entries, "类型统计");
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Colour int 0 is fully transparent, so slice values are drawn invisibly and only the
        // coloured ring shows.
        data.setValueTextColor(0);

        mPieChart.setData(data);
    }

    /**
     * The view binding attaches this through a debouncing listener, so rapid double taps start the
     * list only once.
     */
    @OnClick({R.id.ll_recode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_recode:
                //AI违规识别
                Intent intent = new Intent(this, ViolationListActivity.class);
                // Passes the same org id on, so the violation list covers the company analysed here.
                intent.putExtra("date", orgId);
                startActivity(intent);
                break;
        }
    }
}
