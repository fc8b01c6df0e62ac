/*
 * Shows an organisation's self-check records day by day on a paged calendar. The calendar's change
 * listener stores the visible page's date range and the selected day, then asks the presenter for
 * page statistics and the day's record list. The presenter answers through showMonthStats and
 * showCheckList. showMonthStats sorts days by task state into three date lists, and
 * showCalendarMarks hands them to the calendar painter. initData repeats the last queries once a
 * day has been selected.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.necer.calendar.EmuiCalendar;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.CheckInfoAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.HomeTimeBean;
import com.ixronix.LawEnforcement.entry.SelfCheckListBean;
import com.ixronix.LawEnforcement.entry.SelfTimeBean;
import com.ixronix.LawEnforcement.entry.TimePointData;

import app.presenter.SelfCheckPresenter;
import app.util.UiUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class SelfCheckActivity extends BasePActivity<SelfCheckActivity, SelfCheckPresenter> {


    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.calendar)
    public EmuiCalendar mCalendar;
    @BindView(R.id.tv_data)
    public TextView tvData;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    private CheckInfoAdapter checkInfoAdapter;
    /**
     * Read from the "date" intent extra in initView and sent with every presenter request.
     */
    private String orgId;
    /**
     * First and last dates of the visible calendar page, set by the change listener and used for
     * the statistics query.
     */
    private String startDate;
    private String endDate;
    /**
     * Stays null until the calendar listener first fires; initData checks it to decide whether to
     * reload.
     */
    private String selectedDay;

    /**
     * The left and right arrows move the calendar one page back or forward.
     */
    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                mCalendar.toLastPager();
                break;
            case R.id.ll_right:
                mCalendar.toNextPager();
                break;
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("自查情况详情");
        // The extra key "date" is what the caller uses to pass this id.
        orgId = getIntent().getStringExtra("date");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Shows today until the calendar listener replaces it with selectedDay in LocalDate's
        // yyyy-MM-dd form.
        tvData.setText(TimeUtils.date2String(new Date(), "yyyy年MM月dd"));
        checkInfoAdapter = new CheckInfoAdapter(R.layout.item_check_info, null);
        mRecyclerView.setAdapter(checkInfoAdapter);
        checkInfoAdapter.setEmptyView(UiUtils.createEmptyView(this, "暂无自查记录", R.mipmap.pic_zwnr));
        // PAGE and INITIALIZE events reload both the statistics for the page range and the
        // selected day's list. CLICK reloads only the list, because the page range has not
        // changed. Every event updates both date labels.
        mCalendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, eventType) -> {
            // The visible page spans from its first to its last date
            List<LocalDate> values = baseCalendar.getCurrPagerDateList();
            // Assumes the page's date list is non-empty; an empty list would throw here.
            startDate = values.get(0).toString();
            endDate = values.get(values.size() - 1).toString();

            selectedDay = localDate.toString();
            if ("PAGE".equals(eventType.name())) {
                presenter.loadMonthStats(this, startDate, endDate, orgId);
                presenter.loadCheckList(this, selectedDay, orgId);
            } else if ("INITIALIZE".equals(eventType.name())) {
                presenter.loadMonthStats(this, startDate, endDate, orgId);
                presenter.loadCheckList(this, selectedDay, orgId);
            } else if ("CLICK".equals(eventType.name())) {
                presenter.loadCheckList(this, selectedDay, orgId);
            }
            // Pads single-digit months, so year 2023 and month 3 show as "2023-03"; months 10 to
            // 12 are used as they are.
            tvDate.setText(year + "-" + (month < 10 ? "0" + month : month + ""));
            tvData.setText(selectedDay);

        });
        // Requests today's list right away, using the same yyyy-MM-dd form the listener sends.
        presenter.loadCheckList(this, TimeUtils.date2String(new Date(), "yyyy-MM-dd"), orgId);
        checkInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelfCheckListBean item = ((SelfCheckListBean) adapter.getData().get(position));
            // Only tasks in state 215 or 217 open the detail screen; clicks on other states do
            // nothing.
            if (item.getTaskState() == 215 || item.getTaskState() == 217) {
                Intent intent = new Intent(this, SelfCheckInfoActivity.class);
                // SelfCheckInfoActivity reads the task id under "date" and the state under "type".
                intent.putExtra("date", item.getTaskId());
                intent.putExtra("type", item.getTaskState());
                startActivity(intent);
            }


        });


    }

    @Override
    public void initData() {
        // Before the calendar has reported a day there is nothing to refresh, so both queries are
        // skipped.
        if (!TextUtils.isEmpty(selectedDay)) {
            presenter.loadCheckList(this, selectedDay, orgId);
            presenter.loadMonthStats(this, startDate, endDate, orgId);
        }


    }

    @Override
    public SelfCheckPresenter createPresenter() {
        return new SelfCheckPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_check;
    }

    /**
     * Replaces the adapter's whole data set; beans must not be null, since its size feeds the
     * count label.
     */
    public void showCheckList(List<SelfCheckListBean> beans) {
        checkInfoAdapter.setNewData(beans);
        tvCount.setText("共" + beans.size() + "条记录");
    }

    /**
     * Converts each list to its date strings and hands them to the painter. The cast requires the
     * calendar to use an InnerPainter. notifyCalendar redraws the calendar with the new marks.
     */
    public void showCalendarMarks(List<TimePointData> pointStatus, List<TimePointData> starStatus, List<TimePointData> bigStarStatus) {
        List<String> pointList = new ArrayList<>();
        List<String> starList = new ArrayList<>();
        List<String> bigStarList = new ArrayList<>();
        for (TimePointData data : pointStatus) {
            pointList.add(data.getYmd());
        }
        for (TimePointData data : starStatus) {
            starList.add(data.getYmd());
        }
        for (TimePointData data : bigStarStatus) {
            bigStarList.add(data.getYmd());
        }
        com.necer.painter.InnerPainter calendarPainter = (com.necer.painter.InnerPainter) mCalendar.getCalendarPainter();
        calendarPainter.setPointList(pointList);
        calendarPainter.setStarList(starList);
        calendarPainter.setBigStarList(bigStarList);
        mCalendar.notifyCalendar();

    }

    /**
     * Groups the month's days by task state: 214 goes to the gray list, 215 to red and 217 to
     * green. Days in any other state get no mark.
     */
    public void showMonthStats(SelfTimeBean bean) {
        List<TimePointData> greenPoint = new ArrayList<>();
        List<TimePointData> redPoint = new ArrayList<>();
        List<TimePointData> grayPoint = new ArrayList<>();
        for (int i = 0; i < bean.getChildList().size(); i++) {
            HomeTimeBean data = bean.getChildList().get(i);
            if (data.getTaskState() == 214) {
                grayPoint.add(new TimePointData(data.getDayTime()));
            } else if (data.getTaskState() == 215) {
                redPoint.add(new TimePointData(data.getDayTime()));
            } else if (data.getTaskState() == 217) {
                greenPoint.add(new TimePointData(data.getDayTime()));
            }
        }


        // By position, green days become point marks, red days star marks and gray days big-star
        // marks.
        showCalendarMarks(greenPoint, redPoint, grayPoint);
        tvTitle.setText("自查次数：" + bean.getTotalNum() + "次/月,已查" + bean.getCheckNum() + "次。合格" + bean.getPassNum() + "次，不合格" + bean.getNopassNum() + "次。");
    }
}
