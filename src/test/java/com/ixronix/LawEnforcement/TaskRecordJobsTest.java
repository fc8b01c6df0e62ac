/*
 * Robolectric tests of the app's task-record screens: a check's result, the record tabs, rechecks,
 * the to-do list, the tools tab, the signature pad and the recheck history. Most tests sign in,
 * open an activity with Intent extras, then read the screen's text, click views, and check either
 * the next started Intent or the server's stored task. The extras keep fixed keys whatever they
 * carry: "date" holds a task id, a business id, a URL or a whole bean, while "type" and "id" hold
 * a task state and a record type. Expected dates come from day, so they are relative to today and
 * the test needs no fixed calendar.
 */
package com.ixronix.LawEnforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixronix.LawEnforcement.activity.CheckListActivity;
import com.ixronix.LawEnforcement.activity.CheckMenuActivity;
import com.ixronix.LawEnforcement.activity.CheckResultActivity;
import com.ixronix.LawEnforcement.activity.CompaniesMainActivity;
import com.ixronix.LawEnforcement.activity.EditMenuActivity;
import com.ixronix.LawEnforcement.activity.MainActivity;
import com.ixronix.LawEnforcement.activity.NoticeActivity;
import com.ixronix.LawEnforcement.activity.NotificationActivity;
import com.ixronix.LawEnforcement.activity.ReCheckInfoActivity;
import com.ixronix.LawEnforcement.activity.SignatureActivity;
import com.ixronix.LawEnforcement.activity.SubmitEditActivity;
import com.ixronix.LawEnforcement.activity.TrackInfoActivity;
import com.ixronix.LawEnforcement.activity.VideoPlayActivity;
import com.ixronix.LawEnforcement.activity.WaitDealActivity;
import com.ixronix.LawEnforcement.adapter.MyPagerAdapter;
import com.ixronix.LawEnforcement.entry.TaskInfoBean;
import com.ixronix.LawEnforcement.entry.TrackInfoBean;
import com.ixronix.LawEnforcement.entry.UserTaskBean;
import com.ixronix.LawEnforcement.fragment.CheckInfoFragment;
import com.ixronix.LawEnforcement.fragment.OnlineInfoFragment;
import com.ixronix.LawEnforcement.fragment.RecheckHistoryFragment;
import com.ixronix.LawEnforcement.fragment.RecheckInfoFragment;
import com.ixronix.LawEnforcement.widget.HandWriteView;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import cc.shinichi.library.ImagePreview;

/** C8–C14: task results, records, rechecks, to-dos, the tools tab, signature and track record. */
public class TaskRecordJobsTest extends AppTestBase {

    /**
     * ImagePreview is a process-wide singleton, so without this reset a previous test's image list
     * and index would still be there when a later test reads getImageInfoList or getIndex.
     */
    @Before
    public void resetViewer() {
        ImagePreview.getInstance().reset();
    }

    /**
     * Covers three screens in turn: a finished check's result with its business row and signature,
     * an online check's detail with the result block hidden, and an online check's record after
     * the server marks its result signed. Each getNextStartedActivity call takes the Intent
     * started by the click just before it.
     */
    @Test
    public void c8_checkResult() {
        signIn("zhangsan");
        // The result of task 1003 (checked, 基本符合, signed by the business): CheckInfoFragment.
        CheckResultActivity result = open(CheckResultActivity.class, new Intent().putExtra("date", "1003"));
        // The loop needs each string to occur somewhere in the collected text, in any order. The
        // assertion message is the string being checked, so a failure names the text that is
        // missing.
        String text = screenText(result);
        for (String shown : new String[]{"检查结果", "泉州老字号面线糊", "地址：泉州市鲤城区中山中路100号", "联系人：陈一",
                "联系方式：0595-22000101", "经营类型：小型餐馆", "许可证号：JY13505020000101", "检查次数：本年度第3次",
                "本次检查共检查了7项内容。", "重点项3项,没有发现问题", "一般项4项,发现问题1项", "检查结果：基本符合",
                "结果处理：责令整改", "张三\n李四", "检查时间：" + day(-3), "商家签字", "依据《中华人民共和国食品安全法》"}) {
            assertTrue(shown, text.contains(shown));
        }
        // A section opens to its items, failed ones first with the officer's remark.
        RecyclerView sections = result.findViewById(R.id.recycler_view);
        // The clicked section's items sit in a nested RecyclerView.
        // findViewHolderForAdapterPosition returns null until a list is laid out, so the outer
        // list is laid out first and the inner list of row 1 after it.
        clickRow(sections, 1);
        layout(sections);
        layout(find(sections.findViewHolderForAdapterPosition(1).itemView, R.id.recycler_view));
        text = screenText(sections);
        // This single string fixes the order of the expanded section: the failed count, the failed
        // item, the officer's remark, then the passed count. One failed item and three passed
        // items make up the four general items named above.
        assertTrue(text, text.contains("问题项1项\n从业人员穿戴清洁的工作衣帽\n备注：部分员工未戴工作帽\n没有问题3项\n"));
        click(result, R.id.ll_qy_info);
        // getNextStartedActivity removes the Intent it returns from the shadow application's
        // queue, so each call sees a different started activity.
        Intent business = shadowOf(app).getNextStartedActivity();
        assertEquals(CompaniesMainActivity.class.getName(), business.getComponent().getClassName());
        // The business row passes the business id 101, not the task id 1003, under the same "date"
        // key.
        assertEquals("101", business.getStringExtra("date"));
        click(result, R.id.iv_sign);
        assertEquals(server.url() + "/files/sign/1003-result.png", ImagePreview.getInstance().getImageInfoList().get(0).getOriginUrl());

        // The detail of online check 1006 (no result handled): OnlineInfoFragment, result hidden.
        CheckResultActivity detail = open(CheckResultActivity.class, new Intent().putExtra("date", "1006").putExtra("type", true));
        text = screenText(detail);
        for (String shown : new String[]{"检查详情", "泉州老字号面线糊", "检查类型：线上检查", "检查时长：7分0秒", "张三"}) {
            assertTrue(shown, text.contains(shown));
        }
        assertEquals(View.GONE, detail.findViewById(R.id.ll_check_result).getVisibility());

        // The record of online check 1008 once the business signed its result: video and signature.
        server.sign("1008");
        ReCheckInfoActivity record = open(ReCheckInfoActivity.class,
                new Intent().putExtra("date", "1008").putExtra("type", 192).putExtra("id", 221));
        text = screenText(record);
        for (String shown : new String[]{"检查时长：5分0秒", "取证时间：" + day(-1), "问题描述：后厨人员未戴口罩", "处置模式：责令整改",
                "处置意见：加强员工管理，规范佩戴口罩", "整改时间：" + day(-1)}) {
            assertTrue(shown, text.contains(shown));
        }
        // The video row starts the player with the clip's URL as its "date" extra.
        click(record, R.id.rl_video);
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(server.url() + "/files/clip/4-1.mp4", video.getStringExtra("date"));
        click(record, R.id.iv_signature);
        assertEquals(server.url() + "/files/sign/1008-result-5.png", ImagePreview.getInstance().getImageInfoList().get(0).getOriginUrl());
    }

    /**
     * When the record's first load fails, the business row has no business id yet, so tapping it
     * must start nothing. Once tv_retry has reloaded the record, the same tap must open business
     * 101.
     */
    @Test
    public void c8_businessRowBeforeRecordLoads() {
        signIn("zhangsan");
        // Only the open call runs without a server; the retry below reaches it again.
        CheckResultActivity result = serverDown(() -> // the record finds no server
                open(CheckResultActivity.class, new Intent().putExtra("date", "1003")));
        click(result, R.id.ll_qy_info);
        assertNull(next());
        click(result, R.id.tv_retry);
        click(result, R.id.ll_qy_info);
        assertEquals("101", next(CompaniesMainActivity.class).getStringExtra("date"));
    }

    /**
     * While the online check waits for the business, the loading panel shows. After the server
     * records the signature, tv_retry must swap in the result panel, load the signature image into
     * iv_signature, and make that image what a tap previews.
     */
    @Test
    public void c8_refreshShowsSignedResult() throws Exception {
        signIn("zhangsan");
        // Online check 1008 waits for the business to sign its result; after it signs, 刷新 shows that signature.
        ReCheckInfoActivity record = record("1008", 195, 221);
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_loading).getVisibility());
        server.sign("1008");
        click(record, R.id.tv_retry);
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_result).getVisibility());
        // DrawableImageViewTarget.getRequest reads the Glide request kept on the ImageView. This
        // checks what Glide was asked to load into the view, not the pixels it drew.
        Request shown = new DrawableImageViewTarget(record.findViewById(R.id.iv_signature)).getRequest();
        // Glide's Request interface does not expose what was requested, so the private "model"
        // field is read by reflection. getDeclaredField looks only at the runtime class, which is
        // why the method declares throws Exception.
        Field model = shown.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(server.url() + "/files/sign/1008-result-5.png", model.get(shown));
        click(record, R.id.iv_signature);
        assertEquals(server.url() + "/files/sign/1008-result-5.png", ImagePreview.getInstance().getImageInfoList().get(0).getOriginUrl());
    }

    /**
     * Walks the three tabs of a record waiting for recheck: the summary, the rectification history
     * with its two sections, and the timeline. It then checks where a timeline step's look button
     * leads: a notice step opens NotificationActivity, and an online check's step opens
     * CheckResultActivity.
     */
    @Test
    public void c9_recordTabs() {
        signIn("zhangsan");
        // Task 1004: checked (不通过), rectified by the business, waiting for the recheck (191).
        ReCheckInfoActivity record = open(ReCheckInfoActivity.class,
                new Intent().putExtra("date", "1004").putExtra("type", 191).putExtra("id", 220));
        assertTrue(screenText(record).contains("洛江实验小学食堂\n"));
        assertTrue(screenText(record).contains("检查结果：不通过"));

        View history = tab(record, 1);
        String text = screenText(history);
        for (String shown : new String[]{"整改时间：" + day(-2), "整改描述：已重新办理食品经营许可证，并更换消毒柜", "许可管理", "环境卫生"}) {
            assertTrue(shown, text.contains(shown));
        }
        assertEquals(2, find(history, R.id.recycler_view).getAdapter().getItemCount());

        View timeline = tab(record, 2);
        text = screenText(timeline);
        // Each timeline row joins the step name and its time with a newline. Only the notice step
        // is checked with a full time; the other steps are checked by date alone.
        assertTrue(text, text.contains("商家签署告知书\n" + day(-6) + " 09:05:00"));
        assertTrue(text, text.contains("现场检查：不通过\n" + day(-6)));
        assertTrue(text, text.contains("整改\n" + day(-2)));
        clickChild(find(timeline, RecyclerView.class), 0, R.id.tv_look);
        Intent notice = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), notice.getComponent().getClassName());
        // Opening the started Intent builds the notice screen with exactly the extras the timeline
        // passed.
        NotificationActivity signed = open(NotificationActivity.class, notice);
        assertTrue(screenText(signed).contains("洛江实验小学食堂"));

        // An online check's step (207) opens its result.
        View online = tab(open(ReCheckInfoActivity.class,
                new Intent().putExtra("date", "1008").putExtra("type", 195).putExtra("id", 221)), 2);
        clickChild(find(online, RecyclerView.class), 0, R.id.tv_look);
        Intent step = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckResultActivity.class.getName(), step.getComponent().getClassName());
        text = screenText(open(CheckResultActivity.class, step));
        assertTrue(text, text.contains("检查结果：不通过"));
    }

    /**
     * The tab set and the first two page classes follow the state and type extras. Type 221 puts
     * OnlineInfoFragment first and 220 puts CheckInfoFragment first. State 190 with type 220 gives
     * only two tabs, with RecheckInfoFragment second. The other combinations give three tabs, with
     * RecheckHistoryFragment second.
     */
    @Test
    public void c9_tabsFollowStateAndType() {
        signIn("zhangsan");
        assertTabs(record("1006", 190, 221), "检查记录 复查记录 动态轨迹", OnlineInfoFragment.class, RecheckHistoryFragment.class);
        assertTabs(record("1005", 190, 220), "检查记录 动态轨迹", CheckInfoFragment.class, RecheckInfoFragment.class);
        assertTabs(record("1008", 195, 221), "检查记录 复查记录 动态轨迹", OnlineInfoFragment.class, RecheckHistoryFragment.class);
        // Waiting for the business to rectify: the recheck tab says so and asks the server nothing.
        ReCheckInfoActivity waiting = record("1003", 192, 220);
        assertTabs(waiting, "检查记录 复查记录 动态轨迹", CheckInfoFragment.class, RecheckHistoryFragment.class);
        assertTrue(screenText(tab(waiting, 1)).contains("等待商家整改"));
        // A count of zero shows the waiting tab was drawn from the state alone, without asking the
        // server for review info.
        assertEquals(0, server.calls("/zfapp/taskhandle/getReviewTaskInfoById"));
    }

    /**
     * Runs one recheck end to end: the business reports its rectification, the officer passes the
     * failed item again in the retry form, submits, and the result then waits for the business. A
     * push message makes the open result screen show the business's signature.
     */
    @Test
    public void c10_recheck() throws Exception {
        signIn("zhangsan");
        // The business reports its rectification of task 1003 (一般项 22 failed): it waits for the recheck.
        assertEquals(191, server.rectify("1003", "已为员工配发工作帽", server.url() + "/files/rectify/1003-1.png"));
        ReCheckInfoActivity record = open(ReCheckInfoActivity.class,
                new Intent().putExtra("date", "1003").putExtra("type", 191).putExtra("id", 220));
        View history = tab(record, 1);
        assertTrue(screenText(history).contains("整改描述：已为员工配发工作帽"));

        // Re-judge the failed item in the retry form: the business's remark is shown, the item passes.
        clickRow(find(history, R.id.recycler_history), 0);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("retry", sent.getStringExtra("type"));
        CheckMenuActivity menu = open(CheckMenuActivity.class, sent);
        String text = screenText(menu);
        assertTrue(text, text.contains("从业人员穿戴清洁的工作衣帽\n已完成\n商家备注\n整改图片\n通过\n不通过"));
        layout(menu.mRecyclerView);
        // Passing the one failed item and pressing tv_right gives the menu a result, which the
        // record then turns into the "checked 1, passed 1" summary.
        menu.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_yes).performClick();
        menu.findViewById(R.id.tv_right).performClick();
        shadowOf(record).receiveResult(sent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        settle();
        assertTrue(screenText(history).contains("已检查1项，通过1项"));

        // Submitting starts SubmitEditActivity and finishes the record. The Intent carries type
        // "1", the task id, a true "time" flag and a map keyed by task id and item id, here
        // "1003_22".
        history.findViewById(R.id.tv_submit).performClick();
        settle();
        Intent submit = shadowOf(app).getNextStartedActivity();
        assertEquals(SubmitEditActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("1", submit.getStringExtra("type"));
        assertEquals("1003", submit.getStringExtra("id"));
        assertTrue(submit.getBooleanExtra("time", false));
        assertTrue(((Map<?, ?>) submit.getSerializableExtra("date")).containsKey("1003_22"));
        assertTrue(record.isFinishing());

        // Submitted as passed, the recheck is stored and awaits the business's signature.
        click(open(SubmitEditActivity.class, submit), R.id.tv_submit);
        // The state object's monitor is held while the task and its handles are read, so any code
        // synchronized on the same object cannot change them mid-read.
        synchronized (server.state()) {
            JsonObject task = server.state().task("1003");
            assertEquals(195, task.get("taskState").getAsInt());
            JsonArray handles = task.getAsJsonArray("handles");
            // The newest handle is the last one in the array. It must be a recheck (207) whose
            // passTypeIds lists the passed item 22.
            JsonObject recheck = handles.get(handles.size() - 1).getAsJsonObject();
            assertEquals(207, recheck.get("handleType").getAsInt());
            assertEquals("22", recheck.get("passTypeIds").getAsString());
        }
        // Its result waits for the business, and a push (the business signed) brings the signature.
        CheckResultActivity result = open(CheckResultActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue(screenText(result).contains("等待商家确认"));
        // sign returns the state after the business signs, 190.
        assertEquals(190, server.sign("1003"));
        // Delivers a notification-type push through the handler the app registered on PushAgent.
        // The open result screen is expected to reload and show the signature with its
        // confirmation time.
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(new JSONObject(
                "{\"display_type\":\"notification\",\"body\":{\"title\":\"检查结果已确认\",\"text\":\"x\"}}")));
        settle();
        text = screenText(result);
        assertTrue(text, !text.contains("等待商家确认") && text.contains("商家签字\n确认时间："));
    }

    /**
     * Three refusals. A record with no reported rectification shows that there are no recheck
     * records. Submitting before every failed item is judged again shows a toast. A user who is
     * not one of the task's officers gets a different toast. The zero call count shows neither
     * refused submit reached the server's result endpoint.
     */
    @Test
    public void c10_recheckRefusals() {
        signIn("zhangsan");
        // No rectification reported yet: nothing to recheck.
        assertTrue(screenText(tab(record("1008", 195, 221), 1)).contains("暂无复查记录"));
        // Every failed item must be judged again before the result is asked for.
        View history = tab(record("1004", 191, 220), 1);
        history.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请完成所有任务的检查", ShadowToast.getTextOfLatestToast());
        // Only the task's officers recheck it.
        signIn("wangwu");
        history = tab(record("1004", 191, 220), 1);
        history.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("您不是执法人员", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.calls("/zfapp/taskhandle/CheckTaskHandleResul"));
    }

    @Test
    public void c11_waitDeal() {
        signIn("zhangsan");
        server.rectify("1003", "已为员工配发工作帽", "");
        // "date" picks the starting tab; 0 is the "all" tab. The 100 ms idle covers the 50 ms
        // delay described below.
        WaitDealActivity todo = open(WaitDealActivity.class, new Intent().putExtra("date", 0).putExtra("id", "1"));
        // The screen picks its starting tab 50 ms after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        String text = screenText(todo);
        // After 1003's rectification the counts are 1 task to check and 2 to recheck, 3 in all,
        // matching the three rows in the list.
        assertTrue(text, text.contains("全部 3\n待检查 1\n待复查 2"));
        RecyclerView list = listOf(todo.mPagerRefreshView);
        assertEquals(3, list.getAdapter().getItemCount());

        todo.mTabLayout.getTabAt(1).view.performClick();
        settle();
        text = screenText(todo);
        // A check to-do shows the business, the check type and a window from today to seven days
        // ahead. Its row opens EditMenuActivity for task 1001.
        assertTrue(text, text.contains("日常检查任务待检查\n企业名称：泉州老字号面线糊\n检查类型：日常监督检查\n检查时间："
                + day(0) + "~" + day(7)));
        clickRow(list, 0);
        Intent check = shadowOf(app).getNextStartedActivity();
        assertEquals(EditMenuActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("1001", check.getStringExtra("date"));

        todo.mTabLayout.getTabAt(2).view.performClick();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        text = screenText(todo);
        // A recheck to-do shows the rectification deadline, the result handling and the day the
        // business finished rectifying.
        assertTrue(text, text.contains("整改待复查\n企业名称：洛江实验小学食堂\n整改期限：" + day(-2)
                + "\n结果处理：责令整改\n商家已于" + day(-2) + "完成整改"));
        // The Intent carries the same task id, state and type triple that record() passes for
        // 1004.
        clickRow(list, 1);
        Intent recheck = shadowOf(app).getNextStartedActivity();
        assertEquals(ReCheckInfoActivity.class.getName(), recheck.getComponent().getClassName());
        assertEquals("1004", recheck.getStringExtra("date"));
        assertEquals(191, recheck.getIntExtra("type", 0));
        assertEquals(220, recheck.getIntExtra("id", 0));
    }

    /**
     * Task 1001 plus 24 copies make 25 tasks to check, and 1004 is the one recheck, so the all tab
     * holds 26 to-dos over two pages. After the second page has loaded, switching to the recheck
     * tab must ask for page one again. Its single item, 1004, must then be the whole list.
     */
    @Test
    public void switchingToDoTabsStartsAtPageOne() {
        signIn("zhangsan");
        // 24 more tasks to check: 26 to-dos in all, two pages.
        addCopies(server.state().tasks, server.state().task("1001"), "taskId", 2000, 24);
        WaitDealActivity todo = open(WaitDealActivity.class, new Intent().putExtra("date", 0).putExtra("id", "1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        RecyclerView list = layout(listOf(todo.mPagerRefreshView)); // reaching the end asks for page 2
        settle();
        assertEquals(26, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        todo.mTabLayout.getTabAt(2).view.performClick();
        settle();
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("1004", ((UserTaskBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getTaskId());
    }

    /**
     * Page 2 fails while the server is down. Once the list is refreshed and reaches its end again,
     * the screen must ask for page 2 again instead of treating it as loaded. The 26 items prove
     * the retry happened.
     */
    @Test
    public void aFailedToDoPageIsAskedForAgain() {
        signIn("zhangsan");
        // 24 more tasks to check: 26 to-dos in all, two pages.
        addCopies(server.state().tasks, server.state().task("1001"), "taskId", 2000, 24);
        WaitDealActivity todo = open(WaitDealActivity.class, new Intent().putExtra("date", 0).putExtra("id", "1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        RecyclerView list = listOf(todo.mPagerRefreshView);
        serverDown(() -> { // page 2 fails
            layout(list);
            settle();
        });
        list.getAdapter().notifyDataSetChanged(); // reaching the end again asks for page 2 again
        layout(list);
        settle();
        assertEquals(26, list.getAdapter().getItemCount());
    }

    /**
     * On the main screen's tools tab, the test checks the to-do counters and the group titles.
     * Office rows 0 and 2 start CheckListActivity and NoticeActivity, while rows 1 and 3 move the
     * main pager to pages 2 and 3 instead of starting anything. The recheck counter opens the
     * to-do screen on its tab 2.
     */
    @Test
    public void c12_toolsTab() {
        signIn("zhangsan");
        MainActivity main = open(MainActivity.class, new Intent());
        main.mTabLayout.getTabAt(1).view.performClick();
        settle();
        // The tools page's view is taken from the pager adapter's item 1 after the tab click has
        // settled.
        View tools = ((FragmentPagerAdapter) main.mViewPager.getAdapter()).getItem(1).getView();
        String text = screenText(tools);
        assertTrue(text, text.contains("1\n待检查") && text.contains("1\n待复查"));
        assertTrue(text, text.contains("日常办公\n检查列表\n企业列表\n公告\n通讯录\n统计分析\n检查统计\n智能统计"));

        RecyclerView groups = find(tools, R.id.recycler_view);
        layout(groups);
        RecyclerView office = find(groups.findViewHolderForAdapterPosition(0).itemView, R.id.recycler_view);
        clickRow(office, 0);
        Intent tasks = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckListActivity.class.getName(), tasks.getComponent().getClassName());
        assertTrue(screenText(open(CheckListActivity.class, tasks)).contains("检查主体：丰泽鲜果超市"));
        clickRow(office, 2);
        Intent notices = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), notices.getComponent().getClassName());
        assertTrue(screenText(open(NoticeActivity.class, notices)).contains("节假日值班安排"));
        clickRow(office, 1);
        assertEquals(2, main.mViewPager.getCurrentItem());
        // No Intent is popped after rows 1 and 3, because their effect is the pager's current
        // item.
        clickRow(office, 3);
        assertEquals(3, main.mViewPager.getCurrentItem());

        tools.findViewById(R.id.ll_recheck).performClick();
        settle();
        Intent todo = shadowOf(app).getNextStartedActivity();
        assertEquals(WaitDealActivity.class.getName(), todo.getComponent().getClassName());
        assertEquals(2, todo.getIntExtra("date", -1));
        assertEquals("1", todo.getStringExtra("id"));
    }

    /**
     * Draws a stroke, clears the pad and draws a second stroke; only the second stroke's path may
     * end the bitmap's record. Saving writes sign.jpg into the files directory at the pad's size,
     * returns it as the "date" extra with result code 6, and finishes the screen.
     */
    @Test
    public void c13_signature() {
        SignatureActivity sign = open(SignatureActivity.class, new Intent());
        HandWriteView pad = sign.mHandWriteView;
        stroke(pad, 10, 10, 60, 40, 120, 80);
        click(sign, R.id.tv_clear);
        stroke(pad, 20, 100, 90, 100);
        // Robolectric's legacy graphics record what is drawn on the pad's bitmap (clear's drawColor with a
        // blend mode leaves no record there, so only that it runs is checked).
        assertTrue(shadowOf(pad.bitmap).getDescription().endsWith("Path [Point(20.0,100.0,MOVE_TO)]"));
        click(sign, R.id.tv_save);
        assertEquals(6, shadowOf(sign).getResultCode());
        File file = (File) shadowOf(sign).getResultIntent().getSerializableExtra("date");
        assertEquals(new File(sign.getFilesDir(), "sign.jpg"), file);
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(pad.getWidth(), saved.getWidth());
        assertEquals(pad.getHeight(), saved.getHeight());
        assertTrue(sign.isFinishing());
    }

    /**
     * forceLayout is needed because View.measure skips onMeasure when the specs are unchanged and
     * no layout is requested. Re-measuring at the same size, and then at zero height, must both
     * leave the drawn stroke on pad.bitmap.
     */
    @Test
    public void c13_drawingOutlivesMeasurePasses() {
        SignatureActivity sign = open(SignatureActivity.class, new Intent());
        HandWriteView pad = sign.mHandWriteView;
        int width = View.MeasureSpec.makeMeasureSpec(pad.getWidth(), View.MeasureSpec.EXACTLY);
        stroke(pad, 20, 100, 90, 100);
        pad.forceLayout(); // a layout pass measures the pad again
        pad.measure(width, View.MeasureSpec.makeMeasureSpec(pad.getHeight(), View.MeasureSpec.EXACTLY));
        assertTrue(shadowOf(pad.bitmap).getDescription().contains("Path [Point(20.0,100.0,MOVE_TO)]"));
        // A weighted parent's first pass gives the pad no height.
        pad.forceLayout();
        pad.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        assertTrue(shadowOf(pad.bitmap).getDescription().contains("Path [Point(20.0,100.0,MOVE_TO)]"));
    }

    /**
     * The recheck history screen is built from a bean made here, so this test needs neither a
     * sign-in nor the server. Two passed items and one failed item make the "3 checked, 1 with
     * problems" line. The comma-separated handlePic gives two images; tapping the second opens the
     * previewer at index 1 with both URLs in order.
     */
    @Test
    public void c14_trackInfo() {
        TrackInfoBean track = new TrackInfoBean();
        track.setHandleTime(day(-1));
        track.setHandleStateName("基本符合");
        track.setResultDesc("已更换消毒柜");
        track.setTaskHandleTypeList(Arrays.asList(item("食品经营许可证在有效期内"), item("餐饮具清洗消毒")));
        track.setNopassHandleTypeList(new ArrayList<>(Collections.singletonList(item("加工场所清洁，无积水"))));
        track.setHandlePic(server.url() + "/files/rectify/1004-1.png," + server.url() + "/files/rectify/1004-2.png");
        TrackInfoActivity record = open(TrackInfoActivity.class, new Intent().putExtra("date", track));
        String text = screenText(record);
        for (String shown : new String[]{"复查历史记录", day(-1) + "复查记录", "复查结果：基本符合", "共检查3项,以下1项有问题，需要整改：",
                "加工场所清洁，无积水", "以下2项没有问题", "食品经营许可证在有效期内\n\n餐饮具清洗消毒", "整改描述:已更换消毒柜",
                "整改时间：" + day(-1), "整改描述：已更换消毒柜"}) {
            assertTrue(shown, text.contains(shown));
        }
        assertEquals(2, record.mRepairHistoryImage.getAdapter().getItemCount());
        clickRow(record.mRepairHistoryImage, 1);
        assertEquals(1, ImagePreview.getInstance().getIndex());
        assertEquals(server.url() + "/files/rectify/1004-2.png", ImagePreview.getInstance().getImageInfoList().get(1).getOriginUrl());
    }

    /**
     * Only the item's name is set, since that is all the history screen's checked text uses.
     */
    private static TaskInfoBean item(String name) {
        TaskInfoBean item = new TaskInfoBean();
        item.setTaskTypeName(name);
        return item;
    }

    /** Draws one stroke through the points (x, y pairs) as a finger would. */
    private static void stroke(View pad, float... points) {
        // Event times start at 10 ms and step by 10 ms. All events share down time 0 and meta
        // state 0.
        long time = 0;
        for (int i = 0; i < points.length; i += 2) {
            // The first pair is the ACTION_DOWN, later pairs are moves, and an ACTION_UP repeats
            // the last point. For example, stroke(pad, 10, 10, 60, 40) sends DOWN at (10,10) at 10
            // ms, MOVE to (60,40) at 20 ms, and UP at (60,40) at 30 ms. points must hold an even
            // count of at least two values.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(0, time += 10, action, points[i], points[i + 1], 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(0, time + 10, MotionEvent.ACTION_UP,
                points[points.length - 2], points[points.length - 1], 0));
    }

    // ---- helpers ----

    private ReCheckInfoActivity record(String taskId, int state, int type) {
        // Maps the task id, task state and record type onto the screen's "date", "type" and "id"
        // extras, in that order.
        return open(ReCheckInfoActivity.class, new Intent().putExtra("date", taskId).putExtra("type", state).putExtra("id", type));
    }

    /** The tab titles (space separated) and the classes of the first two pages. */
    private static void assertTabs(ReCheckInfoActivity record, String titles, Class<?> first, Class<?> second) {
        // The titles are joined with single spaces, for example "检查记录 动态轨迹" for two tabs. Only
        // pages 0 and 1 have their classes checked.
        MyPagerAdapter pages = (MyPagerAdapter) record.mContentViewPager.getAdapter();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < record.mTabLayout.getTabCount(); i++) {
            shown.append(i == 0 ? "" : " ").append(record.mTabLayout.getTabAt(i).getText());
        }
        assertEquals(titles, shown.toString());
        assertEquals(first, pages.getItem(0).getClass());
        assertEquals(second, pages.getItem(1).getClass());
    }

    /** Selects tab {@code index} of a record screen and returns the page's view once loaded. */
    private View tab(ReCheckInfoActivity record, int index) {
        // The page's view is read only after settle, so the data loaded for the selected tab is
        // already on it.
        record.mTabLayout.getTabAt(index).view.performClick();
        settle();
        return ((MyPagerAdapter) record.mContentViewPager.getAdapter()).getItem(index).getView();
    }

    /**
     * LocalDate.toString gives ISO yyyy-MM-dd, so day(-3) is the date three days before today in
     * that form.
     */
    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /**
     * The generic return type is inferred from the assignment, so callers get a RecyclerView
     * without a cast. The result is null when no view under root has that id.
     */
    private static RecyclerView find(View root, int id) {
        return root.findViewById(id);
    }
}
