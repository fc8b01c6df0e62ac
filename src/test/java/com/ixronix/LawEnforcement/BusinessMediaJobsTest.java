/*
 * Robolectric tests for the rest of a business's screens: AI violation records, the self-check
 * calendar and its detail, yearly supervision charts, public complaints, live cameras with the
 * online-check timer, the rectification form and video playback. They follow the same pattern as
 * the other group: sign in, open a screen with the business id or bean in its intent, then assert
 * on views, on the ImagePreview singleton and on started intents. Tests of writes (online time, a
 * saved rectification) read the task back from server.state() through todaysOnlineCheck, which
 * takes the state lock and returns a copy. Main-looper time is advanced on purpose in the live
 * test, because the online-time reports are driven by a timer.
 */
package com.ixronix.LawEnforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.LineData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixronix.LawEnforcement.activity.AiRecodeActivity;
import com.ixronix.LawEnforcement.activity.LiveActivity;
import com.ixronix.LawEnforcement.activity.PublicJoinActivity;
import com.ixronix.LawEnforcement.activity.RectifyReformActivity;
import com.ixronix.LawEnforcement.activity.SelfCheckActivity;
import com.ixronix.LawEnforcement.activity.SelfCheckInfoActivity;
import com.ixronix.LawEnforcement.activity.SuperviseCountActivity;
import com.ixronix.LawEnforcement.activity.VideoPlayActivity;
import com.ixronix.LawEnforcement.adapter.MyPagerAdapter;
import com.ixronix.LawEnforcement.entry.BaseOrgBean;
import com.ixronix.LawEnforcement.entry.SuperviseBean;
import com.necer.calendar.EmuiCalendar;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

/** Group D, second half: the business's AI records, self-checks, statistics, complaints and cameras. */
public class BusinessMediaJobsTest extends AppTestBase {

    /**
     * Arguments are key, value pairs; for example extras("type", clip, "date", name, "id", "101")
     * gives three string extras. An odd count throws at keyValues[i + 1].
     */
    private static Intent extras(String... keyValues) {
        Intent intent = new Intent();
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        return intent;
    }

    private static List<String> previewed() {
        // This reads the shared singleton, so tests that check it reset it before opening the
        // screen.
        List<String> urls = new ArrayList<>();
        for (ImageInfo info : ImagePreview.getInstance().getImageInfoList()) {
            urls.add(info.getOriginUrl());
        }
        return urls;
    }

    private static String tabBadge(AiRecodeActivity activity, int tab) {
        TextView badge = activity.mTabLayout.getTabAt(tab).getCustomView().findViewById(R.id.tv_tab);
        // A hidden badge gives "" so a test can tell a hidden badge from one showing a count.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void d7_aiRecords() {
        signIn("zhangsan");
        ImagePreview.getInstance().reset();
        AiRecodeActivity activity = open(AiRecodeActivity.class, extras("date", "101"));
        // Seeded violations of business 101: today, 1, 3, 12 and 25 days ago.
        assertEquals("1", tabBadge(activity, 0));
        assertEquals("3", tabBadge(activity, 1));
        assertEquals("5", tabBadge(activity, 2));

        // Pager item 1 is the week page; find takes the first RecyclerView in its view, and layout
        // binds its rows.
        RecyclerView week = layout(find(((MyPagerAdapter) activity.mViewPager.getAdapter()).getItem(1).getView(), RecyclerView.class));
        String rows = screenText(week);
        // The week tab shows only violations from the last seven days, so a record outside that
        // range must not appear.
        assertTrue(rows, rows.contains("后厨人员未戴口罩") && rows.contains("传菜员未戴帽子") && !rows.contains("厨师未戴口罩"));
        clickRow(week, 0);
        // Tapping a row previews just that record's picture.
        assertEquals(List.of(server.url() + "/files/violation/1.png"), previewed());
    }

    @Test
    public void d7_failedPageAskedAgain() {
        signIn("zhangsan");
        addCopies(server.state().violations, server.state().violations.get(0), "violationId", 100, 20);
        AiRecodeActivity activity = open(AiRecodeActivity.class, extras("date", "101"));
        // Pager item 2 is the month page, which holds 20 of the 25 violations as its first page.
        RecyclerView month = find(((MyPagerAdapter) activity.mViewPager.getAdapter()).getItem(2).getView(), RecyclerView.class);
        assertEquals(20, month.getAdapter().getItemCount());
        serverDown(() -> { // page 2 finds no server
            // Laying out the month list binds its last row, and that binding asks for page 2 while
            // the server is down.
            layout(month);
            settle();
        });
        assertEquals(20, month.getAdapter().getItemCount());
        // Rebinding row 19 sends the page 2 request again; 5 seeded plus 20 copies gives 25.
        month.getAdapter().notifyItemChanged(19); // the last row is shown again
        layout(month);
        settle();
        assertEquals(25, month.getAdapter().getItemCount());
    }

    @Test
    public void d8_selfChecks() {
        signIn("zhangsan");
        SelfCheckActivity activity = open(SelfCheckActivity.class, extras("date", "101"));
        EmuiCalendar calendar = activity.mCalendar;
        InnerPainter painter = (InnerPainter) calendar.getCalendarPainter();
        // Joda's LocalDate formats the current month as yyyy-MM to build the expected day strings.
        String ym = new LocalDate().toString("yyyy-MM");
        // Seeded self-checks of this month: 217 on the 2nd and 8th, 215 on the 5th, 214 on the 20th.
        assertEquals(List.of(ym + "-02", ym + "-08"), painter.getPointList());
        assertEquals(List.of(ym + "-05"), painter.getStarList());
        assertEquals(List.of(ym + "-20"), painter.getBigStarList());
        // The title begins with the monthly target and the checked, passed and failed counts.
        assertTrue(activity.tvTitle.getText().toString().startsWith("自查次数：4次/月,已查3次。合格2次，不合格1次"));

        // ll_right moves the calendar to next month, which has no self-checks; ll_left comes back
        // and marks the days again.
        click(activity, R.id.ll_right);
        assertEquals(List.of(), painter.getPointList());
        assertTrue(activity.tvTitle.getText().toString().startsWith("自查次数：0次/月"));
        click(activity, R.id.ll_left);
        assertEquals(List.of(ym + "-05"), painter.getStarList());

        // Tapping a day fills the date label and the list of that day's records.
        tapDay(calendar, new LocalDate().withDayOfMonth(5));
        assertEquals(ym + "-05", activity.tvData.getText().toString());
        assertEquals("共1条记录", activity.tvCount.getText().toString());
        clickRow(activity.mRecyclerView, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelfCheckInfoActivity.class.getName(), next.getComponent().getClassName());

        // The detail screen is opened with the very intent the row click queued.
        SelfCheckInfoActivity info = open(SelfCheckInfoActivity.class, next);
        assertEquals(ym + "-05", info.tvTime.getText().toString());
        assertEquals("检查项7项", info.tvTotal.getText().toString());
        assertEquals("已查7项    合格6项    不合格1项", info.tvCount.getText().toString());
        // Tapping group row 2 expands it, so its checked and passed counts and item text appear in
        // the laid-out list.
        clickRow(info.mRecyclerView, 2);
        String text = screenText(layout(info.mRecyclerView));
        assertTrue(text, text.contains("环境卫生\n已查3项，合格2项\n加工场所清洁，无积水") && text.contains("餐饮具清洗消毒"));
    }

    /** A finger tap on the calendar page's cell of `day` (7 columns, one row per week). */
    private void tapDay(EmuiCalendar calendar, LocalDate day) {
        // Cell index is the day's position in the page's date list. rows is that list's length
        // over 7; for example 42 dates give 6 rows.
        List<LocalDate> dates = calendar.getCurrPagerDateList();
        // The day must be on the current page, because indexOf gives -1 otherwise and the tap
        // would land off the grid.
        int index = dates.indexOf(day), rows = dates.size() / 7;
        // The tap is at the centre of the cell: index 9 is column 2 and row 1, so x is 2.5 widths
        // of a column and y is 1.5 row heights.
        float x = (index % 7 + 0.5f) * calendar.getWidth() / 7, y = (index / 7 + 0.5f) * calendar.getHeight() / rows;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a single tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    @Test
    public void d9_superviseCount() {
        signIn("zhangsan");
        SuperviseCountActivity activity = open(SuperviseCountActivity.class, extras("date", "101"));
        // The yearly target is 2 on-site checks; the one done failed.
        assertEquals("检查次数：2次/年 已查1次，合格0次，不合格1次", activity.tvCheck.getText().toString());
        assertEquals("已查1次，合格1次，不合格0次", activity.tvOnlineCount.getText().toString());
        // One point a month on each line: the on-site check of task 1003 (3 days ago) and the
        // online check 1006 (2 days ago), when they fall in this year.
        LineData data = activity.mLineChart.getData();
        // Each line has one entry per month, so 12 entries.
        assertEquals(12, data.getDataSetByIndex(0).getEntryCount());
        assertMonth(data, 0, new LocalDate().minusDays(3));
        assertMonth(data, 1, new LocalDate().minusDays(2));
        // Formatter index 11 is the twelfth month.
        assertEquals("12月", activity.mLineChart.getXAxis().getValueFormatter().getFormattedValue(11));
    }

    @Test
    public void d9_noMonthsNameNoMonth() {
        signIn("zhangsan");
        SuperviseCountActivity activity = open(SuperviseCountActivity.class, extras("date", "101"));
        // Data with no months is set directly; the formatter then gives "" for index 0 instead of
        // a month name.
        activity.setSuperviseData(new Gson().fromJson("{\"childList\":[]}", SuperviseBean.class));
        assertEquals("", activity.mLineChart.getXAxis().getValueFormatter().getFormattedValue(0));
    }

    private static void assertMonth(LineData data, int set, LocalDate checked) {
        // A check 2 or 3 days ago can fall in last year early in January. It then adds nothing to
        // this year's chart, so 0 is expected.
        float expected = checked.getYear() == new LocalDate().getYear() ? 1 : 0, total = 0;
        for (int i = 0; i < 12; i++) {
            // Summing all 12 months proves the one point is not also counted in another month.
            total += data.getDataSetByIndex(set).getEntryForIndex(i).getY();
        }
        // Joda months run 1 to 12 while entries run 0 to 11, hence the minus 1.
        assertEquals(expected, data.getDataSetByIndex(set).getEntryForIndex(checked.getMonthOfYear() - 1).getY(), 0);
        assertEquals(expected, total, 0);
    }

    @Test
    public void d10_publicJoin() {
        signIn("zhangsan");
        ImagePreview.getInstance().reset();
        PublicJoinActivity activity = open(PublicJoinActivity.class, extras("date", "101"));
        // Three complaints, two of them resolved.
        assertEquals("投诉3", activity.tvTotal.getText().toString());
        assertEquals("已解决2", activity.tvAlready.getText().toString());
        RecyclerView rows = layout(listOf(activity.mPagerRefreshView));
        String text = screenText(rows);
        assertTrue(text, text.contains("餐具不干净") && text.contains("油烟扰民") && text.contains("价格未公示"));
        // Each complaint row has its own nested picture list. Tapping picture 1 of row 1 previews
        // both of its pictures, opened at index 1.
        RecyclerView pictures = find(rows.findViewHolderForAdapterPosition(1).itemView, RecyclerView.class);
        clickRow(pictures, 1);
        assertEquals(List.of(server.url() + "/files/sugg/1-1.png", server.url() + "/files/sugg/1-2.png"), previewed());
        assertEquals(1, ImagePreview.getInstance().getIndex());
    }

    @Test
    public void d10_aFailedPageIsAskedForAgain() {
        signIn("zhangsan");
        // 20 more complaints: 23 in all, two pages.
        addCopies(server.state().suggestions, server.state().suggestions.get(0), "suggId", 100, 20);
        PublicJoinActivity activity = open(PublicJoinActivity.class, extras("date", "101"));
        RecyclerView rows = listOf(activity.mPagerRefreshView);
        serverDown(() -> { // page 2 fails
            layout(rows);
            settle();
        });
        rows.getAdapter().notifyDataSetChanged(); // reaching the end again asks for page 2 again
        layout(rows);
        settle();
        // 3 seeded complaints plus 20 copies make 23 once page 2 loads.
        assertEquals(23, rows.getAdapter().getItemCount());
    }

    private BaseOrgBean org(String id) {
        synchronized (server.state()) {
            // The org's JSON is read under the lock and turned into the bean the live screen
            // expects in its intent.
            return new Gson().fromJson(server.state().org(id), BaseOrgBean.class);
        }
    }

    private JsonObject todaysOnlineCheck(String orgId) {
        synchronized (server.state()) {
            for (JsonObject t : server.state().tasks) {
                // Today's online check is the task of type 221 for this org whose checkTime equals
                // today's ISO date.
                if (t.get("taskType").getAsInt() == 221 && t.get("restaurantOrgId").getAsString().equals(orgId)
                        && t.get("checkTime").getAsString().equals(new LocalDate().toString())) {
                    // A deep copy lets the caller read the task outside the lock while the server
                    // may still change it. null means no such task exists.
                    return t.deepCopy();
                }
            }
        }
        return null;
    }

    @Test
    public void d11_liveCheck() {
        signIn("zhangsan");
        // The live screen takes the whole business bean under "date".
        Intent intent = new Intent().putExtra("date", org("101"));
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        settle();
        LiveActivity activity = controller.get();
        // The player starts with the first camera's stream.
        assertEquals(server.url() + "/files/live/1.m3u8", activity.mStandardGSYVideoPlayer.getUrl());
        assertEquals(2, activity.mStandardGSYVideoPlayer.getCurrentState());

        // Advancing main-looper time by 180 seconds runs the timer, and its reports set the online
        // time on today's task to 180.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        settle();
        assertEquals(180, todaysOnlineCheck("101").get("taskOnlineTime").getAsInt());

        // Submitting cuts a clip and opens the rectification form with the clip URL under "type"
        // and the business id under "id".
        click(activity, R.id.tv_submit);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RectifyReformActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("type").startsWith(server.url() + "/files/clip/1-"));
        assertEquals("101", next.getStringExtra("id"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        controller.pause();
        settle();
        // After the report the timer restarted: its first tick at once, then one a second.
        assertEquals(180 + 11, todaysOnlineCheck("101").get("taskOnlineTime").getAsInt());
    }

    @Test
    public void d11_offlineCamera() {
        signIn("zhangsan");
        LiveActivity activity = open(LiveActivity.class, new Intent().putExtra("date", org("101")));
        // Camera row 1 is offline. The screen shows the empty panel with its message and leaves
        // the player on the first stream.
        clickRow(activity.mRecyclerView, 1);
        assertEquals(View.VISIBLE, activity.llEmpty.getVisibility());
        assertEquals("摄像头离线，暂无画面", activity.tvMessage.getText().toString());
        assertEquals(server.url() + "/files/live/1.m3u8", activity.mStandardGSYVideoPlayer.getUrl());

        // With an offline camera no clip can be cut, so only a toast appears.
        click(activity, R.id.tv_submit);
        assertEquals("摄像头离线，无法截取视频", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void d12_rectifyReform() {
        signIn("zhangsan");
        String clip = server.url() + "/files/clip/1-1.mp4";
        RectifyReformActivity activity = open(RectifyReformActivity.class,
                extras("type", clip, "date", "泉州老字号面线糊", "id", "101"));
        activity.etDesc.setText("后厨地面积水");
        activity.etSuggest.setText("立即清理");
        click(activity, R.id.ll_deal_type);
        Dialog modes = ShadowDialog.getLatestDialog();
        // Row 0 of the mode dialog is 责令整改.
        clickRow(find(modes.getWindow().getDecorView(), RecyclerView.class), 0);
        assertEquals("责令整改", activity.tvDealModel.getText().toString());

        click(activity, R.id.ll_repair_end);
        Dialog picker = ShadowDialog.getLatestDialog();
        LocalDate deadline = new LocalDate().plusDays(7);
        ((DatePicker) picker.findViewById(com.bigkoo.pickerview.R.id.timepicker))
                .updateDate(deadline.getYear(), deadline.getMonthOfYear() - 1, deadline.getDayOfMonth());
        picker.findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        assertEquals(deadline.toString(), activity.tvRepairEnd.getText().toString());

        click(activity, R.id.tv_submit);
        // A successful save shows a toast and closes the form.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        JsonObject task = todaysOnlineCheck("101");
        // The saved task gets a new state and a first handle that carries the mode, deadline, clip
        // and description from the form.
        assertEquals(195, task.get("taskState").getAsInt());
        JsonObject handle = task.getAsJsonArray("handles").get(0).getAsJsonObject();
        assertEquals(200, handle.get("handleModel").getAsInt());
        assertEquals(deadline.toString(), handle.get("chgBeforeTime").getAsString());
        assertEquals(clip, handle.get("handleVideo").getAsString());
        assertEquals("后厨地面积水", handle.get("resultDesc").getAsString());
    }

    @Test
    public void d12_incompleteRectificationRefused() {
        signIn("zhangsan");
        RectifyReformActivity activity = open(RectifyReformActivity.class,
                extras("type", server.url() + "/files/clip/1-1.mp4", "date", "泉州老字号面线糊", "id", "101"));
        // Checks run in order, description first and then mode. Each failure only shows a toast,
        // so the save request is never sent and the form stays open.
        click(activity, R.id.tv_submit);
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        activity.etDesc.setText("后厨地面积水");
        click(activity, R.id.tv_submit);
        assertEquals("请选择处理模式", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.calls("/zfapp/taskinfo/saveVideoTaskInfo"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void d13_videoPlay() {
        String url = server.url() + "/files/playback/1.mp4";
        // Playback needs no sign-in because the URL comes in the intent under "date".
        ActivityController<VideoPlayActivity> controller =
                Robolectric.buildActivity(VideoPlayActivity.class, extras("date", url)).setup();
        VideoPlayActivity activity = controller.get();
        assertEquals(url, activity.mStandardGSYVideoPlayer.getUrl());
        assertTrue(activity.isPlay);
        // Pausing and resuming the activity change the player's state between the values asserted
        // here.
        controller.pause();
        assertEquals(5, activity.mStandardGSYVideoPlayer.getCurrentState());
        controller.resume();
        assertEquals(2, activity.mStandardGSYVideoPlayer.getCurrentState());
        // The back button finishes the activity. Destroying it then puts the player back in state
        // 0.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(0, activity.mStandardGSYVideoPlayer.getCurrentState());
    }
}
