/*
 * Shows a company's home screen: header details, a score with its grade and rank, a spider web of
 * module scores and a list of modules that open further screens. initView binds views, reads the
 * company id from the 'date' extra and prepares an empty module list, and initData hands that id
 * to the presenter. bindCompanyInfo fills everything from a CompaniesInfoBean, keeps baseOrg and
 * score for later clicks, and posts layoutProgressBar to place the score label over the progress
 * bar. Row clicks go through jumpToModule and action-view clicks through onClick, which forward
 * orgId or baseOrg to the next screen.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.CompaniesAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.BaseOrgBean;
import com.ixronix.LawEnforcement.entry.CompaniesInfoBean;
import com.ixronix.LawEnforcement.entry.MoreMsgBean;
import com.ixronix.LawEnforcement.entry.PrincipalListBean;
import com.ixronix.LawEnforcement.entry.ScoreBean;
import com.ixronix.LawEnforcement.widget.SpiderWebScoreView;

import app.presenter.CompaniesMainPresenter;
import app.util.ImageLoader;
import app.util.PhoneDialer;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业主页
 */
public class CompaniesMainActivity extends BasePActivity<CompaniesMainActivity, CompaniesMainPresenter> {

    /**
     * Fields annotated with BindView are filled by ButterKnife.bind in initView and stay null
     * until then.
     */
    @BindView(R.id.radar_chat)
    public RadarChart mRadarChart;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.pb_progress)
    public ProgressBar mProgressBar;
    @BindView(R.id.spider_web_scoreView)
    public SpiderWebScoreView mSpiderWebScoreView;
    @BindView(R.id.iv_new)
    public ImageView ivNew;
    @BindView(R.id.iv_thumb)
    public ImageView ivThumb;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_org_name)
    public TextView tvOrgName;
    @BindView(R.id.tv_manage)
    public TextView tvManage;
    @BindView(R.id.tv_check_count)
    public TextView tvCheckCount;
    @BindView(R.id.tv_online_count)
    public TextView tvOnlineCount;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_leger)
    public TextView tvLeger;
    @BindView(R.id.tv_manage_personal)
    public TextView tvManagePersonal;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.tv_rank)
    public TextView tvRank;
    @BindView(R.id.iv_sign)
    public ImageView ivSign;
    @BindView(R.id.tv_is_new)
    public TextView tvIsNew;
    //收起 展开callLayout状态
    private boolean showCallInfo = false;
    @BindView(R.id.ll_progress)
    public LinearLayout llProgress;
    /**
     * Created empty in initView and given the module rows in bindCompanyInfo; its item clicks go
     * to jumpToModule.
     */
    private CompaniesAdapter companiesAdapter;
    @BindView(R.id.ll_call)
    public LinearLayout llCall;
    @BindView(R.id.ll_info)
    public LinearLayout llInfo;

    /**
     * May stay null when the loaded data has no score; bindCompanyInfo then leaves the grade,
     * score, progress and rank views untouched.
     */
    private ScoreBean score;

    /**
     * Company id from the 'date' extra; sent to the presenter and put under 'date' for most
     * screens opened from here.
     */
    private String orgId;
    /**
     * Null until bindCompanyInfo runs.
     */
    private BaseOrgBean baseOrg;

    @Override
    public CompaniesMainPresenter createPresenter() {
        return new CompaniesMainPresenter();
    }

    @Override
    public void initView() {
        setBarTitle("企业主页");
        // Binding has to come before any bound field is used, including the RecyclerView setup and
        // the visibility changes below.
        ButterKnife.bind(this);
        // Null when the starting intent has no such extra; it is passed on unchanged.
        orgId = getIntent().getStringExtra("date");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data; rows arrive through setNewData in bindCompanyInfo.
        companiesAdapter = new CompaniesAdapter(R.layout.item_companies_info, null);
        mRecyclerView.setAdapter(companiesAdapter);
        companiesAdapter.setOnItemClickListener((adapter, view, i) -> jumpToModule(adapter, view, i));
        // showCallInfo is only read here; false hides both llCall and llInfo, true shows them.
        if (showCallInfo) {
            llCall.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.VISIBLE);
        } else {
            llCall.setVisibility(View.GONE);
            llInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Requests the company home data for orgId, giving the presenter this activity.
        presenter.loadCompanyHome(this, orgId);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_companies_main;
    }

    /**
     * 绑定
     */
    public void bindCompanyInfo(CompaniesInfoBean data) {
        // Expects getBaseOrg(), getMoreMsgMap() and the principal list to be non-null, since each
        // is used without a check; only the score may be null.
        baseOrg=data.getBaseOrg();
        score=data.getScore();
        tvOrgName.setText(UiUtils.valueOrNone(baseOrg.getOrgName()));
        tvAddress.setText("地址："+UiUtils.valueOrNone(baseOrg.getOrgAddress()));
        tvManage.setText(UiUtils.valueOrNone(baseOrg.getManageName()));
        ImageLoader.loadImage(this, data.getBaseOrg().getOrgPic(),ivThumb);
        // Loads the same picture again, this time with corners rounded by the margin_4 dimension
        // in pixels.
        ImageLoader.loadImageWithRadius(this, baseOrg.getOrgPic(), ivThumb, getResources().getDimensionPixelOffset(R.dimen.margin_4));
        List<MoreMsgBean> moreMsgMap = new ArrayList<>(data.getMoreMsgMap());
        // When there are no module scores, six entries scored 100 are added so the spider web
        // still gets six full axes. They go into a copy, so the module list shows no rows for them.
        if (moreMsgMap.size()==0){
            MoreMsgBean moreMsgBean = new MoreMsgBean();
            moreMsgBean.setScore(100);
            moreMsgMap.add(moreMsgBean);
            moreMsgMap.add(moreMsgBean);
            moreMsgMap.add(moreMsgBean);
            moreMsgMap.add(moreMsgBean);
            moreMsgMap.add(moreMsgBean);
            moreMsgMap.add(moreMsgBean);
        }
        // The padded copy is what the spider web sees, drawn against a maximum of 100.
        float[] scores= UiUtils.getScores2(moreMsgMap);
        mSpiderWebScoreView.setScores(100,scores);
        // jumpToModule indexes into this same list when a row is clicked.
        companiesAdapter.setNewData(data.getMoreMsgMap());
        tvCheckCount.setText("现场检查："+data.getBaseOrg().getSiteRatio());
        tvOnlineCount.setText("线上检查："+data.getBaseOrg().getOnlineNum());
        tvTime.setText(UiUtils.valueOrNone(data.getBaseOrg().getOpenTime()));
        if (score!=null){
            // Grades 1 to 5 pick the label and colour; any other grade leaves tvState as the
            // layout set it.
            if (score.getScoreGrade()==1){
                tvState.setText("优秀");
                tvState.setTextColor(getResources().getColor(R.color.green));
            }else if (score.getScoreGrade()==2){
                tvState.setText("良好");
                tvState.setTextColor(getResources().getColor(R.color.yellow2));
            }else if (score.getScoreGrade()==3){
                tvState.setText("较好");
                tvState.setTextColor(getResources().getColor(R.color.yellow2));
            }else if (score.getScoreGrade()==4){
                tvState.setText("中");
                tvState.setTextColor(getResources().getColor(R.color.yellow2));
            }else if (score.getScoreGrade()==5){
                tvState.setText("差");
                tvState.setTextColor(getResources().getColor(R.color.red));
            }

            // Bands include their upper bound: a score of 20 is red and 40 is orange. A score of
            // 55 is over 40 and at most 60, so it turns yellow with the third icon; anything over
            // 80 reaches the last branch.
            if (score.getScore()<=20){
                tvScore.setTextColor(getResources().getColor(R.color.red4));
                ivSign.setImageResource(R.mipmap.icon_sazs1);
            }else if (score.getScore()>20&&score.getScore()<=40){
                tvScore.setTextColor(getResources().getColor(R.color.orange1));
                ivSign.setImageResource(R.mipmap.icon_sazs2);
            }else if (score.getScore()>40&&score.getScore()<=60){
                tvScore.setTextColor(getResources().getColor(R.color.yellow1));
                ivSign.setImageResource(R.mipmap.icon_sazs3);
            }else if (score.getScore()>60&&score.getScore()<=80){
                tvScore.setTextColor(getResources().getColor(R.color.green2));
                ivSign.setImageResource(R.mipmap.icon_sazs4);
            }else {
                tvScore.setTextColor(getResources().getColor(R.color.green3));
                ivSign.setImageResource(R.mipmap.icon_sazs5);
            }
            // The cast drops the fraction, so 87.6 sets progress 87; layoutProgressBar reads this
            // value as a percentage of 100.
            mProgressBar.setProgress((int) data.getScore().getScore());
            // The text shows the score through formatFloat rather than the truncated int used for
            // the bar.
            tvScore.setText(UiUtils.formatFloat(data.getScore().getScore()));
            // Posted so layoutProgressBar runs after the views have been measured; read straight
            // away, getWidth could still be 0.
            llProgress.post(() -> scheduleProgressLayout());
            tvRank.setText("第"+data.getScore().getScoreRank()+"名");
        }

        // Only isNew equal to 1 shows the badge; every other value hides it.
        if (baseOrg.getIsNew()==1){
            ivNew.setVisibility(View.VISIBLE);
        }else {
            ivNew.setVisibility(View.GONE);
        }
        // A closedownState of 1 gets the green background and a label that depends on isNew; any
        // other value gets the red background and the closed label whatever isNew is.
        if (baseOrg.getClosedownState()==1){
            tvIsNew.setBackgroundResource(R.drawable.shape_green_solid);
            if (baseOrg.getIsNew()==1){
                tvIsNew.setText("新店开业");
            }else {
                tvIsNew.setText("正常");
            }
        }else {
            tvIsNew.setText("停业");
            tvIsNew.setBackgroundResource(R.drawable.shape_red_soild);
        }
        // Legal person and phone sit on one line, five spaces apart, each falling back through
        // valueOrNone.
        tvLeger.setText(UiUtils.valueOrNone(data.getBaseOrg().getLegalPerson())+"     "+UiUtils.valueOrNone(data.getBaseOrg().getLegalPhone()));
       List<PrincipalListBean> principalList= data.getBaseOrg().getPrincipalList();
        // Each principal becomes name, five spaces, phone on its own line, with no newline after
        // the last; an empty list clears the text.
        if (principalList.size()==0){
            tvManagePersonal.setText("");
        }else {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < principalList.size(); i++) {
                 PrincipalListBean principalListBean= principalList.get(i);
                buffer.append(principalListBean.getPrincipalName());
                buffer.append("     ");
                buffer.append(principalListBean.getPrincipalPhone());
                if (i!=principalList.size()-1){
                    buffer.append("\n");
                }
            }
            tvManagePersonal.setText(buffer.toString());
        }
    }

    /**
     * 刷新布局，规划进度条
     */
    public void layoutProgressBar() {
        // Slides llProgress so its centre sits over the end of the filled part of the bar, shifted
        // by margin_22. The cast assumes the parent's layout params carry margins.
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) llProgress.getLayoutParams());
        double progress = mProgressBar.getProgress();
        // At 0 the label is pinned at margin_20, without using any widths.
        if (progress == 0) {
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.margin_20);
        } else {
            int width = mProgressBar.getWidth();
            int halfWidth = llProgress.getWidth() / 2;
            // Example: a 600 px bar at progress 50 with a 120 px label gives a left margin of 300
            // + margin_22 - 60, which centres the label at 300 + margin_22.
            layoutParams.leftMargin = (int) (width * (progress / 100)) + getResources().getDimensionPixelOffset(R.dimen.margin_22) - halfWidth;
        }
        llProgress.setLayoutParams(layoutParams);
    }

    /**
     * Target of the post in bindCompanyInfo; it only delegates to layoutProgressBar.
     */
    private void scheduleProgressLayout() {
        layoutProgressBar();
    }

    /**
     * 设置雷达图数据
     *
     * @param data MoreMsgBean
     */
    public void setupRadarChart(List<MoreMsgBean> data) {
        // Styles the chart, sets its data from the given list, then labels each axis by that
        // entry's scoreType. data must be non-empty, since the label formatter takes the axis
        // index modulo data.size().
        mRadarChart.setBackgroundColor(Color.WHITE);
        mRadarChart.getDescription().setEnabled(false);
        mRadarChart.getLegend().setEnabled(false);
        mRadarChart.setSkipWebLineCount(3);
        mRadarChart.setWebLineWidth(2f);
        mRadarChart.setWebColor(getResources().getColor(R.color.text_color_dd));
        mRadarChart.setWebLineWidthInner(1f);
        mRadarChart.setWebColorInner(getResources().getColor(R.color.text_color_dd));
        mRadarChart.setRotationEnabled(false);
        // Animates both axes over 1400 ms with ease-in-out easing.
        mRadarChart.animateXY(1400, 1400, Easing.EaseInOutQuad);
        setupRadarData(data);
        XAxis xAxis = mRadarChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is an entry index and the modulo keeps it in range, so with six
                // entries value 7 maps to entry 1. Types 1 to 5 have their own labels, and every
                // other type, 6 included, gets the last one.
                int scoreType = data.get((int) value % data.size()).getScoreType();
                String result;
                if (scoreType == 1) {
                    result = "企业信息";
                } else if (scoreType == 2) {
                    result = "自检自查";
                } else if (scoreType == 3) {
                    result = "培训考核";
                } else if (scoreType == 4) {
                    result = "监管情况";
                } else if (scoreType == 5) {
                    result = "AI智能分析";
                } else {
                    result = "公众参与";
                }
                return result;
            }
        });
        xAxis.setTextColor(getResources().getColor(R.color.text_color_333));
        YAxis yAxis = mRadarChart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        // Ring labels are hidden, so only the axis names from the formatter show as text.
        yAxis.setDrawLabels(false);
    }

    /**
     * 雷达图 数据
     */
    private void setupRadarData(List<MoreMsgBean> data) {
        // Entries keep list order, so entry i is the one the axis formatter labels from
        // data.get(i).
        ArrayList<RadarEntry> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            values.add(new RadarEntry(data.get(i).getScore()));
        }
        // The set's label would show only in the legend, which setupRadarChart disables.
        RadarDataSet set1 = new RadarDataSet(values, "Last Week");
        set1.setColor(getResources().getColor(R.color.main_color));
        set1.setFillColor(getResources().getColor(R.color.blue_zw));
        set1.setDrawFilled(true);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData radarData = new RadarData(sets);
        radarData.setValueTextSize(20f);
        radarData.setDrawValues(false);
        radarData.setValueTextColor(getResources().getColor(R.color.text_color_333));
        mRadarChart.setData(radarData);
        mRadarChart.invalidate();
    }

    /**
     * 跳转模块
     */
    private void jumpToModule(BaseQuickAdapter adapter, View view, int i) {
        // Types 1, 2, 4, 5 and 6 open a screen with orgId; type 3 and any other type do nothing.
        MoreMsgBean item = (MoreMsgBean) adapter.getData().get(i);
        // Each branch sends orgId as the 'date' extra, so these screens receive the company id,
        // not the baseOrg object.
        if (item.getScoreType() == 6) {
            Intent intent = new Intent(this, PublicJoinActivity.class);
            intent.putExtra("date", orgId);
            startActivity(intent);
        } else if (item.getScoreType() == 1) {
            Intent intent = new Intent(this, CompaniesInfoActivity.class);
            intent.putExtra("date", orgId);
            startActivity(intent);
        }else if (item.getScoreType() == 2) {
            Intent intent = new Intent(this, SelfCheckActivity.class);
            intent.putExtra("date", orgId);
            startActivity(intent);
        }else if (item.getScoreType() == 4) {
            Intent intent = new Intent(this, SuperviseCountActivity.class);
            intent.putExtra("date", orgId);
            startActivity(intent);
        }else if (item.getScoreType() == 5) {
            Intent intent = new Intent(this, AiAnalyseActivity.class);
            intent.putExtra("date", orgId);
            startActivity(intent);
        }
    }

    @OnClick({R.id.iv_call, R.id.ll_assess, R.id.ll_check, R.id.ll_add_task, R.id.ll_call, R.id.ll_online})
    public void onClick(View view) {
        // baseOrg is set only in bindCompanyInfo, and the iv_call, ll_assess, ll_add_task and
        // ll_online cases read it, so until then they do nothing.
        if (baseOrg == null && view.getId() != R.id.ll_call && view.getId() != R.id.ll_check) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_call:
                // A null or empty telephone leaves the call icon without effect.
                String telephone = baseOrg.getOrgTelephone();
                if (TextUtils.isEmpty(telephone)) {
                    return;
                }
                PhoneDialer.callPhone(this, telephone);
                break;
            case R.id.ll_assess:
                Intent intent = new Intent(this, AssessDetailActivity.class);
                intent.putExtra("date", orgId);
                // The company name goes under 'type', next to the id under 'date'.
                intent.putExtra("type", baseOrg.getOrgName());
                startActivity(intent);
                break;
            case R.id.ll_add_task:
                Intent intent1 = new Intent(this, AddTaskActivity.class);
                // Unlike most cases, the whole baseOrg object goes under 'date', so the receiver
                // gets that object rather than an id string.
                intent1.putExtra("date", baseOrg);
                startActivity(intent1);
                break;
            case R.id.ll_call:
                Intent intent2 = new Intent(this, AiRecodeActivity.class);
                intent2.putExtra("date", orgId);
                startActivity(intent2);
                break;
            case R.id.ll_check:
                Intent intent3 = new Intent(this, CheckListActivity.class);
                intent3.putExtra("date", orgId);
                startActivity(intent3);
                break;
            case R.id.ll_online:
                Intent intent4 = new Intent(this, LiveActivity.class);
                // As in the add-task case, baseOrg itself, not orgId, is sent under 'date'.
                intent4.putExtra("date", baseOrg);
                startActivity(intent4);
                break;
        }
    }


}
