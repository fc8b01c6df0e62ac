/*
 * Runs the inspection-task screens end to end against the test server. Each test signs in, opens
 * screens with Robolectric, drives dialogs and choosers, then checks both the screen and the
 * server's task records. Screens pass results through started intents: the helpers read each one
 * with getNextStartedActivity and hand the reply back with receiveResult, so choose and tickGroup
 * must run while their button's intent is the next unread one. Server state is one shared object,
 * read or changed only under its monitor. MyApp.regionId is a static that some tests set and the
 * @After hook resets.
 */
package com.ixronix.LawEnforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixronix.LawEnforcement.activity.AddOnlineCheckActivity;
import com.ixronix.LawEnforcement.activity.AddTaskActivity;
import com.ixronix.LawEnforcement.activity.CheckListActivity;
import com.ixronix.LawEnforcement.activity.CheckMenuActivity;
import com.ixronix.LawEnforcement.activity.CheckResultActivity;
import com.ixronix.LawEnforcement.activity.EditMenuActivity;
import com.ixronix.LawEnforcement.activity.MultiplyChooseActivity;
import com.ixronix.LawEnforcement.activity.NotificationActivity;
import com.ixronix.LawEnforcement.activity.ReCheckInfoActivity;
import com.ixronix.LawEnforcement.activity.SubmitEditActivity;
import com.ixronix.LawEnforcement.entry.BaseOrgBean;
import com.ixronix.LawEnforcement.entry.DeptUserInfoBean;
import com.ixronix.LawEnforcement.entry.OnlineCheckInfo;
import com.ixronix.LawEnforcement.entry.RecheckListBean;
import com.ixronix.LawEnforcement.entry.TaskCheckItemListBean;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** C1–C7: creating, listing and carrying out inspection tasks. */
public class TaskJobsTest extends AppTestBase {

    @After
    public void clearRegion() {
        // regionId is static and outlives the test instance, so without this reset a region set by
        // one test would filter the lists of the next.
        MyApp.regionId = null;
    }

    @Test
    public void c1_createTask() {
        signIn("zhangsan");
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class).setup().get();
        // Row 0 of the type dialog is 日常监督检查 and row 1 of the business-type dialog is 餐饮服务, as the
        // asserts confirm.
        click(add, R.id.ll_type);
        pickInDialog(0);
        assertEquals("日常监督检查", add.tvType.getText().toString());
        click(add, R.id.ll_manage_type);
        pickInDialog(1);
        assertEquals("餐饮服务", add.tvManageType.getText().toString());

        // Stores of 餐饮服务 in the user's city (the closed one is not offered), then both officers.
        choose(add, R.id.iv_room, 0, 1);
        choose(add, R.id.iv_zx, 0, 1);
        // screenText gives one line per tag, each ending in a newline, so the order of the names
        // is checked too.
        assertEquals("泉州老字号面线糊\n洛江实验小学食堂\n", screenText(add.mTagFlowLayout));
        assertEquals("张三\n李四\n", screenText(add.mTagFlowLayout1));

        click(add, R.id.ll_start_time);
        // The end date is a week after the start, and the same date reappears on every task the
        // server stores.
        pickDate(LocalDate.now());
        click(add, R.id.ll_end_time);
        pickDate(LocalDate.now().plusDays(7));
        assertEquals(LocalDate.now().plusDays(7).toString(), add.tvEndTime.getText().toString());
        click(add, R.id.tv_submit);

        assertEquals("新增任务成功", ShadowToast.getTextOfLatestToast());
        // A successful save moves on to the task list.
        assertEquals(CheckListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // One planned task per store, waiting to be checked.
        List<JsonObject> made = tasksAfter(1009);
        assertEquals(2, made.size());
        for (JsonObject t : made) {
            assertEquals(189, t.get("taskState").getAsInt());
            assertEquals(220, t.get("taskType").getAsInt());
            assertEquals("1,2", t.get("checkUserIds").getAsString());
            assertEquals(LocalDate.now().plusDays(7).toString(), t.get("taskEndTime").getAsString());
        }
    }

    /** Each missing part of a task is refused on the screen before any request. */
    @Test
    public void c1_incompleteTaskRefused() {
        signIn("zhangsan");
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class).setup().get();
        // The refusals below come in a fixed order, checked one missing field at a time: type,
        // store, officers, start time, end time.
        click(add, R.id.tv_submit);
        assertEquals("请选择任务类型", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_type);
        pickInDialog(1);
        click(add, R.id.tv_submit);
        assertEquals("请选择门店名称", ShadowToast.getTextOfLatestToast());

        // Opened from a business home: type and store are fixed, the officers are still missing.
        BaseOrgBean org = new BaseOrgBean();
        org.setOrgId("103");
        org.setOrgName("洛江实验小学食堂");
        add = Robolectric.buildActivity(AddTaskActivity.class, new Intent(app, AddTaskActivity.class).putExtra("date", org))
                .setup().get();
        assertEquals("日常监督检查", add.tvType.getText().toString());
        assertEquals("洛江实验小学食堂\n", screenText(add.mTagFlowLayout));
        click(add, R.id.tv_submit);
        assertEquals("请选择至少两位执法人员", ShadowToast.getTextOfLatestToast());
        // One officer is not enough; the second choose call adds the other and only then is the
        // officer check passed.
        choose(add, R.id.iv_zx, 0);
        click(add, R.id.tv_submit);
        assertEquals("请选择至少两位执法人员", ShadowToast.getTextOfLatestToast());
        choose(add, R.id.iv_zx, 1);
        click(add, R.id.tv_submit);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_start_time);
        pickDate(LocalDate.now());
        click(add, R.id.tv_submit);
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        // The fixed store's tag can't be removed.
        add.mTagFlowLayout.getChildAt(0).performClick();
        assertEquals("洛江实验小学食堂\n", screenText(add.mTagFlowLayout));
        // Every refusal happened on the screen: no save request reached the server and no task was
        // added above 1009.
        assertEquals(0, server.calls("/zfapp/taskinfo/saveTaskInfo"));
        assertEquals(0, tasksAfter(1009).size());
    }

    /** The officer chooser opened for a fixed officer (from an officer's work home). */
    @Test
    public void c2_multiplyChoose() {
        signIn("zhangsan");
        DeptUserInfoBean officer = new DeptUserInfoBean();
        officer.setUserId("2");
        officer.setUserName("李四");
        // A DeptUserInfoBean passed as "class_bean" presets that officer as the task's only
        // officer.
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class,
                new Intent(app, AddTaskActivity.class).putExtra("class_bean", officer)).setup().get();
        assertEquals("李四\n", screenText(add.mTagFlowLayout1));

        // The chooser is opened in "personal" mode, with the preset officer's id "2" as its
        // default.
        click(add, R.id.iv_zx);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("personal", sent.getStringExtra("type"));
        assertEquals("2", sent.getStringExtra("default"));
        MultiplyChooseActivity chooser = open(MultiplyChooseActivity.class, sent);
        assertEquals(2, chooser.mRecyclerView.getAdapter().getItemCount());
        assertEquals("李四\n", screenText(chooser.mTagFlowLayout));

        // Searching "张" leaves one row, so row 0 now means 张三 and tapping it adds his tag.
        chooser.etSearch.setText("张");
        assertEquals(1, chooser.mRecyclerView.getAdapter().getItemCount());
        clickRow(chooser.mRecyclerView, 0);
        assertEquals("张三\n李四\n", screenText(chooser.mTagFlowLayout));
        // Clearing the search brings back both rows; row 1 is the fixed 李四.
        chooser.etSearch.setText("");
        assertEquals(2, chooser.mRecyclerView.getAdapter().getItemCount());
        // The fixed officer stays, by row and by tag; the other one toggles.
        clickRow(chooser.mRecyclerView, 1);
        // Tag 1 is 李四's and cannot be removed; tag 0 is 张三's and is removed, after which row 0
        // adds him back.
        chooser.mTagFlowLayout.getChildAt(1).performClick();
        assertEquals("张三\n李四\n", screenText(chooser.mTagFlowLayout));
        chooser.mTagFlowLayout.getChildAt(0).performClick();
        assertEquals("李四\n", screenText(chooser.mTagFlowLayout));
        clickRow(chooser.mRecyclerView, 0);

        // tv_cancel is the button that returns the choice: the chooser finishes with result code
        // 5.
        chooser.findViewById(R.id.tv_cancel).performClick();
        assertEquals(5, shadowOf(chooser).getResultCode());
        assertTrue(chooser.isFinishing());
        // Feeding the chooser's result back to the task screen shows both officers there.
        shadowOf(add).receiveResult(sent, 5, shadowOf(chooser).getResultIntent());
        assertEquals("张三\n李四\n", screenText(add.mTagFlowLayout1));
    }

    /** An online check of one business found by its code: the business signs the notice next. */
    @Test
    public void c3_onlineCheck() {
        signIn("zhangsan");
        OnlineCheckInfo info = new OnlineCheckInfo();
        info.setOrgId("103");
        info.setOrgName("洛江实验小学食堂");
        info.setManageName("单位食堂");
        info.setTaskTypeId("220");
        info.setTaskType("日常监督检查");
        // The OnlineCheckInfo travels as the "date" extra and carries the store and the task type,
        // so only the officers remain to be picked.
        AddOnlineCheckActivity check = Robolectric.buildActivity(AddOnlineCheckActivity.class,
                new Intent(app, AddOnlineCheckActivity.class).putExtra("date", info)).setup().get();
        assertTrue(screenText(check).contains("洛江实验小学食堂"));
        // The signed-in officer is preset, so a single extra choice meets the two-officer rule.
        assertEquals("张三\n", screenText(check.mTagFlowLayout));
        click(check, R.id.tv_submit);
        assertEquals("请选择至少两位执行人员", ShadowToast.getTextOfLatestToast());

        choose(check, R.id.iv_zx, 1);
        assertEquals("张三\n李四\n", screenText(check.mTagFlowLayout));
        click(check, R.id.tv_submit);

        // 1010 is the first id after the seeded 1009, so the new task's id is what the notice
        // screen receives.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1010", next.getStringExtra("date"));
        assertTrue(check.isFinishing());
        JsonObject task = tasksAfter(1009).get(0);
        // The new online task starts today at state 194, which the routing test below sends to the
        // notice screen for signing.
        assertEquals(194, task.get("taskState").getAsInt());
        assertEquals("103", task.get("restaurantOrgId").getAsString());
        assertEquals("1,2", task.get("checkUserIds").getAsString());
        assertEquals(LocalDate.now().toString(), task.get("taskStartTime").getAsString());
    }

    /** The task list: filters, paging and deleting. */
    @Test
    public void c4_taskList() {
        signIn("zhangsan");
        // Region 3505 is set on the app's static before the list opens, so the first load already
        // uses it.
        MyApp.regionId = "3505";
        // 25 more planned tasks in the city, so the list has two pages.
        synchronized (server.state()) {
            JsonObject model = server.state().task("1001");
            for (int i = 1; i <= 25; i++) {
                JsonObject t = model.deepCopy();
                t.addProperty("taskId", String.valueOf(2000 + i));
                t.addProperty("taskNo", "2000" + i);
                server.state().tasks.add(t);
            }
        }
        CheckListActivity list = open(CheckListActivity.class, null);
        RecyclerView rows = rows(list);
        // A page holds 20 rows; after scrolling, the second page adds the rest: 25 copies plus the
        // 8 seeded rows gives 33.
        assertEquals(20, ids(rows).size());
        scrollToEnd(rows);
        assertEquals(33, ids(rows).size());

        // Region 丰泽区 (tasks 1002, 1005 and 1009 at 丰泽鲜果超市).
        list.findViewById(R.id.ll_filter1).performClick();
        settle();
        pickTag("丰泽区");
        assertEquals(3, ids(rows).size());
        // Task state 待签字 within that region.
        list.findViewById(R.id.ll_filter3).performClick();
        settle();
        pickTag("待签字");
        assertEquals(1, ids(rows).size());
        assertEquals("1002", row(rows, 0).getTaskId());
        // Type 线上检查 within the region: none left.
        list.findViewById(R.id.ll_filter2).performClick();
        settle();
        pickTag("线上检查");
        assertEquals(0, ids(rows).size());
        assertTrue(screenText(list).contains("暂无检查数据"));
        // Resetting only the type filter brings back the 1002 row, which the delete steps below
        // act on.
        pickTag("全部");

        // Delete the waiting notice: cancel keeps it, ok deletes it and the list reloads.
        clickChild(rows, 0, R.id.iv_delete);
        // Cancel must send no delete request.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        settle();
        assertEquals(0, server.calls("/zfapp/taskinfo/deleteTaskInfos"));
        clickChild(rows, 0, R.id.iv_delete);
        // Confirming deletes on the server, and the reloaded list under the same filters is empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        settle();
        assertEquals(0, ids(rows).size());
        synchronized (server.state()) {
            assertNull(server.state().task("1002"));
        }
    }

    /** Reopening the state filter shows fresh tags: an earlier pick does not stay ticked. */
    @Test
    public void c4_stateFilterReopensWithFreshTags() {
        signIn("zhangsan");
        MyApp.regionId = "3505";
        CheckListActivity list = open(CheckListActivity.class, null);
        // The state filter is opened, picked and reopened three times, so the last popup is new
        // and was built after two earlier picks.
        list.findViewById(R.id.ll_filter3).performClick();
        settle();
        pickTag("待签字");
        list.findViewById(R.id.ll_filter3).performClick();
        settle();
        pickTag("待检查");
        list.findViewById(R.id.ll_filter3).performClick();
        settle();
        // Tag 6 is 待签字, picked in the first round; it must not still be ticked after 待检查 was
        // picked.
        ViewGroup tags = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tag_flow);
        assertEquals("待签字", screenText(tags.getChildAt(6)).trim());
        assertFalse(((Checkable) tags.getChildAt(6)).isChecked());
    }

    /** Coming back to the list after a second page reloads it from page 1. */
    @Test
    public void c4_returningReloadsFromPageOne() {
        signIn("zhangsan");
        // 13 more tasks: 21 in all, two pages.
        addCopies(server.state().tasks, server.state().task("1001"), "taskId", 2000, 13);
        ActivityController<CheckListActivity> controller = Robolectric.buildActivity(CheckListActivity.class).setup();
        settle();
        RecyclerView rows = rows(controller.get());
        scrollToEnd(rows);
        assertEquals(21, ids(rows).size());
        // Pausing and resuming reloads the list. The 20 rows must also have 20 distinct ids, so
        // the reload replaces the old rows and does not append page 1 to them.
        controller.pause();
        controller.resume();
        settle();
        assertEquals(20, ids(rows).size());
        assertEquals(20, new HashSet<>(ids(rows)).size());
    }

    /** A business's task list, and an officer's. */
    @Test
    public void c4_taskListOfBusinessOrOfficer() {
        signIn("zhangsan");
        // A business id passed as the "date" extra hides the filters and lists only that
        // business's tasks, in the order shown.
        CheckListActivity list = open(CheckListActivity.class,
                new Intent(app, CheckListActivity.class).putExtra("date", "101"));
        assertEquals(View.GONE, list.mFilterLayout.getVisibility());
        assertEquals(List.of("1001", "1006", "1003"), ids(rows(list)));

        // An officer id passed as "id" lists that officer's tasks; officer 3 has only 1007.
        list = open(CheckListActivity.class, new Intent(app, CheckListActivity.class).putExtra("id", "3"));
        assertEquals(List.of("1007"), ids(rows(list)));
    }

    /** Each task opens the screen its state routes to. */
    @Test
    public void c4_taskRoutingByState() {
        signIn("zhangsan");
        synchronized (server.state()) {
            // A daily check whose result waits for the business's confirmation.
            server.state().task("1005").addProperty("taskState", 195);
        }
        CheckListActivity list = open(CheckListActivity.class, null);
        RecyclerView rows = rows(list);
        Map<String, String> expected = new HashMap<>();
        expected.put("1009", ReCheckInfoActivity.class.getName());     // 193 overdue rectification
        expected.put("1008", ReCheckInfoActivity.class.getName());     // 195 online
        expected.put("1006", CheckResultActivity.class.getName());     // 190 online, no handling
        expected.put("1005", CheckResultActivity.class.getName());     // 195 daily
        expected.put("1004", ReCheckInfoActivity.class.getName());     // 191 to recheck
        expected.put("1003", ReCheckInfoActivity.class.getName());     // 192 to rectify
        expected.put("1002", NotificationActivity.class.getName());    // 194 to sign
        expected.put("1001", EditMenuActivity.class.getName());        // 189 to check
        // zhangsan's list shows the 8 tasks in the map and not 1007, since a missing key would
        // fail the class assert.
        assertEquals(8, ids(rows).size());
        for (int i = 0; i < 8; i++) {
            String id = row(rows, i).getTaskId();
            // Each click's intent is read and consumed before the next click, so every loop pass
            // sees its own row's intent; the task id is the assert message and the "date" extra.
            clickRow(rows, i);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(id, expected.get(id), next.getComponent().getClassName());
            assertEquals(id, next.getStringExtra("date"));
        }
    }

    /** The notice waits for the business's signature; a push brings it, then the check starts. */
    @Test
    public void c5_notification() throws Exception {
        signIn("zhangsan");
        NotificationActivity notice = open(NotificationActivity.class,
                new Intent(app, NotificationActivity.class).putExtra("date", "1002"));
        assertTrue(screenText(notice).contains("丰泽鲜果超市"));
        // Until the business signs, the loading view shows and submit is disabled.
        assertEquals(View.VISIBLE, notice.llLoading.getVisibility());
        assertEquals(View.GONE, notice.llResult.getVisibility());
        assertFalse(notice.tvSubmit.isEnabled());

        // The signature is recorded on the server first, so the reload set off by the push finds
        // the task signed.
        server.sign("1002");
        // The push is handed straight to the push agent's message handler with a notification-type
        // message; only its arrival matters, not its wording.
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(new JSONObject(
                "{\"display_type\":\"notification\",\"body\":{\"title\":\"告知书已签字\",\"text\":\"可以开始检查\"}}")));
        settle();
        assertEquals(View.GONE, notice.llLoading.getVisibility());
        assertEquals(View.VISIBLE, notice.llResult.getVisibility());
        // Once signed, the result view shows with the "no" option checked by default and submit
        // enabled.
        assertTrue(notice.rbNo.isChecked());
        assertTrue(notice.tvSubmit.isEnabled());

        // Submitting opens the check form for the same task and closes the notice.
        notice.tvSubmit.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EditMenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("date"));
        assertTrue(notice.isFinishing());
    }

    /** Until the task has loaded there is nothing to submit. */
    @Test
    public void c5_nothingToSubmitBeforeTheTaskLoads() {
        signIn("zhangsan");
        // The notice is opened while the server is down, so the task never loads and submit stays
        // disabled.
        NotificationActivity notice = serverDown(() -> open(NotificationActivity.class, // the task never loads
                new Intent(app, NotificationActivity.class).putExtra("date", "1002")));
        assertFalse(notice.tvSubmit.isEnabled());
    }

    /** Someone who is not one of the task's officers can't start or fill in its check. */
    @Test
    public void c5_notOfficerRefused() {
        // wangwu is not an officer of 1003, so the notice screen refuses with a toast and starts
        // nothing.
        signIn("wangwu");
        NotificationActivity notice = open(NotificationActivity.class,
                new Intent(app, NotificationActivity.class).putExtra("date", "1003"));
        notice.tvSubmit.performClick();
        assertEquals("您不是执法人员", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        EditMenuActivity form = openForm("1001");
        // Toasts are reset so that the refusal read next comes from the button and not from
        // opening the form.
        ShadowToast.reset();
        click(form, R.id.tv_all_success);
        assertEquals("您不是执法人员", ShadowToast.getTextOfLatestToast());
        // Tapping a group also starts nothing for someone who is not an officer of the task.
        clickRow(form.mRecyclerView, 0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Until the task has loaded the form's buttons do nothing. */
    @Test
    public void c6_formButtonsBeforeTheTaskLoads() {
        signIn("zhangsan");
        // With the task not loaded, none of the three buttons sends the result request or starts a
        // screen.
        EditMenuActivity form = serverDown(() -> openForm("1001")); // the task never loads
        click(form, R.id.tv_all_success);
        click(form, R.id.tv_submit);
        click(form, R.id.ll_qy_info);
        assertEquals(0, server.calls("/zfapp/taskhandle/CheckTaskHandleResul"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Ticking items group by group, the least counts, all passed → the submit screen. */
    @Test
    public void c6_fillInForm() {
        signIn("zhangsan");
        EditMenuActivity form = openForm("1001");
        assertTrue(screenText(form).contains("泉州老字号面线糊"));
        // Task 1001's check rule has 3 groups, and the notice states its minimums: at least one
        // ordinary item and one key item.
        assertEquals(3, form.mRecyclerView.getAdapter().getItemCount());
        assertEquals("一般项不少于1项，重点项不少于1项", form.tvNotify.getText().toString());

        // Nothing ticked: refused on the screen.
        click(form, R.id.tv_submit);
        assertEquals(0, server.calls("/zfapp/taskhandle/CheckTaskHandleResul"));
        // Only a key item ticked: the server refuses, too few ordinary items.
        tickGroup(form, 0, -1, 1);
        assertEquals("已查：重点项1项，一般项0项", form.tvTotal.getText().toString());
        click(form, R.id.tv_submit);
        // This time the request is sent, and the server's refusal comes back as the toast.
        assertEquals(1, server.calls("/zfapp/taskhandle/CheckTaskHandleResul"));
        assertEquals("一般项不少于1项，重点项不少于1项", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Passing every item meets both minimums and moves on to the submit screen with type "1"
        // for a result with no failed item.
        click(form, R.id.tv_all_success);
        click(form, R.id.tv_submit);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SubmitEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("1001", next.getStringExtra("id"));
        // The map carries 7 entries for the 7 items of this rule.
        assertEquals(7, ((HashMap<?, ?>) next.getSerializableExtra("date")).size());
        synchronized (server.state()) {
            // Moving to the submit screen does not yet change the task's state on the server.
            assertEquals(189, server.state().task("1001").get("taskState").getAsInt());
        }
    }

    /** Scrolling a long group reuses rows: each row shows its own item's answer, and no answer moves. */
    @Test
    public void c6_scrolledRowsKeepTheirAnswers() {
        signIn("zhangsan");
        synchronized (server.state()) {
            // Six ordinary items are appended to group index 2, giving 9 in all, so the group is
            // longer than the screen and its rows are reused while scrolling.
            JsonArray items = server.state().checkRule.getAsJsonArray("groups").get(2).getAsJsonObject().getAsJsonArray("items");
            for (int i = 4; i <= 9; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("itemId", "3" + i);
                item.addProperty("itemName", "环境卫生第" + i + "项");
                item.addProperty("isKey", 2);
                items.add(item);
            }
        }
        EditMenuActivity form = openForm("1001");
        clickRow(form.mRecyclerView, 2);
        // The menu is built from the intent the row click just started, then idled so its first
        // rows are laid out.
        CheckMenuActivity menu = Robolectric.buildActivity(CheckMenuActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView rows = menu.mRecyclerView;
        // Scrolling down, the user answers the first four rows 是 and, at the end, the last rows 否;
        // then scrolls back up.
        List<Integer> answers = new ArrayList<>(Collections.nCopies(9, -1));
        // The first pass scrolls down 40 at a time and the second scrolls back up; on every step
        // each visible row must show exactly its own recorded answer.
        for (int dy : new int[]{40, -40}) {
            while (true) {
                for (int i = 0; i < rows.getChildCount(); i++) {
                    View row = rows.getChildAt(i);
                    int position = rows.getChildAdapterPosition(row);
                    int answer = answers.get(position);
                    // getCheckedRadioButtonId returns -1 when no button is checked, which matches
                    // -1 in the list.
                    assertEquals(answer == 1 ? R.id.rb_yes : answer == 2 ? R.id.rb_no : -1,
                            ((RadioGroup) row.findViewById(R.id.rg_group)).getCheckedRadioButtonId());
                    // Only on the way down: rows 0 to 3 are answered 是 as they appear, and once
                    // the list can scroll no further, every still-unanswered row on screen is
                    // answered 否. Rows scrolled past in between stay -1.
                    if (dy > 0 && answer == -1 && (position < 4 || !rows.canScrollVertically(dy))) {
                        row.findViewById(position < 4 ? R.id.rb_yes : R.id.rb_no).performClick();
                        answers.set(position, position < 4 ? 1 : 2);
                    }
                }
                if (!rows.canScrollVertically(dy)) {
                    break;
                }
                rows.scrollBy(0, dy);
            }
        }
        menu.findViewById(R.id.tv_right).performClick();
        @SuppressWarnings("unchecked")
        List<TaskCheckItemListBean> back = (List<TaskCheckItemListBean>) shadowOf(menu).getResultIntent().getSerializableExtra("date");
        List<Integer> returned = new ArrayList<>();
        for (TaskCheckItemListBean item : back) {
            returned.add(item.getIsSuccess());
        }
        // The returned items must show the same values, -1 included, in the same order.
        assertEquals(answers, returned);
    }

    /** Scrolling a long form reuses rows: a group with nothing checked shows no other group's counts. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void c6_scrolledFormRowsShowTheirOwnCounts() {
        signIn("zhangsan");
        synchronized (server.state()) {
            JsonArray groups = server.state().checkRule.getAsJsonArray("groups");
            for (int i = 4; i <= 9; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("itemId", i + "1");
                item.addProperty("itemName", "第" + i + "组检查项");
                item.addProperty("isKey", 2);
                JsonObject group = new JsonObject();
                group.addProperty("groupId", String.valueOf(i));
                group.addProperty("name", "第" + i + "组");
                group.add("items", new JsonArray());
                group.getAsJsonArray("items").add(item);
                groups.add(group);
            }
        }
        EditMenuActivity form = openForm("1001");
        // Passing both items of group 0 gives the count text that no other group may show.
        tickGroup(form, 0, 1, 1);
        RecyclerView rows = form.mRecyclerView;
        // A new layout rebinds row 0 after the returned result, so its count text is current.
        rows.requestLayout();
        idle();
        String ticked = ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_count)).getText().toString();
        assertEquals("已检查2项，通过2项", ticked);
        while (rows.canScrollVertically(1)) {
            rows.scrollBy(0, 40);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                // Every row other than position 0 has nothing checked, so a reused view still
                // showing group 0's text fails here.
                if (rows.getChildAdapterPosition(row) > 0) {
                    assertNotEquals(ticked, ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
                }
            }
        }
    }

    /** A result with a failed ordinary item: handling mode, opinion, deadline, then the result screen. */
    @Test
    public void c7_submitResult() {
        signIn("zhangsan");
        EditMenuActivity form = openForm("1001");
        // Item 0 fails and item 1, the key item, passes, so the result has one failed ordinary
        // item; the submit screen then gets type "2".
        tickGroup(form, 0, 2, 1);
        assertEquals("已查：重点项1项，一般项1项", form.tvTotal.getText().toString());
        click(form, R.id.tv_submit);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("2", sent.getStringExtra("type"));

        SubmitEditActivity submit = Robolectric.buildActivity(SubmitEditActivity.class, sent).setup().get();
        // The result text contains 基本符合 for this mix.
        assertTrue(submit.tvResult.getText().toString().contains("基本符合"));
        click(submit, R.id.tv_submit);
        assertEquals("请选择处理模式", ShadowToast.getTextOfLatestToast());
        // Row 0 of the handling dialog is 责令整改.
        click(submit, R.id.ll_deal_type);
        pickInDialog(0);
        assertEquals("责令整改", submit.tvDealModel.getText().toString());
        submit.etSuggest.setText("三日内完成整改");
        click(submit, R.id.ll_repair_end);
        pickDate(LocalDate.now().plusDays(3));
        assertEquals(LocalDate.now().plusDays(3).toString(), submit.tvRepairEnd.getText().toString());
        click(submit, R.id.tv_submit);

        // Submitting opens the result screen for the task and closes both the submit screen and
        // the form.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("date"));
        assertTrue(submit.isFinishing());
        assertTrue(form.isFinishing());
        synchronized (server.state()) {
            JsonObject task = server.state().task("1001");
            // The task moves to 195. The handle records the failed id "11" and the passed id "12",
            // the ids of group 0's two items, and the deadline three days out.
            assertEquals(195, task.get("taskState").getAsInt());
            JsonObject handle = task.getAsJsonArray("handles").get(0).getAsJsonObject();
            assertEquals(2, handle.get("handleState").getAsInt());
            assertEquals(200, handle.get("handleModel").getAsInt());
            assertEquals("11", handle.get("nopassTypeIds").getAsString());
            assertEquals("12", handle.get("passTypeIds").getAsString());
            assertEquals(LocalDate.now().plusDays(3).toString(), handle.get("chgBeforeTime").getAsString());
        }
    }

    // ---- helpers ----

    /** Lays out every row, so binding the last one asks for the next page. */
    private void scrollToEnd(RecyclerView list) {
        // One round loads one more page only; the lists here have at most two.
        layout(list);
        settle();
        layout(list);
    }

    private static RecyclerView rows(CheckListActivity list) {
        // listOf is handed the refresh view, which is where the list's RecyclerView is taken from.
        return listOf(list.mPagerRefreshView);
    }

    private static RecheckListBean row(RecyclerView rows, int i) {
        // Reads the adapter's data, not the views, so rows that are not laid out count too, in
        // list order.
        return (RecheckListBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(i);
    }

    private static List<String> ids(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            out.add(((RecheckListBean) row).getTaskId());
        }
        return out;
    }

    private void pickInDialog(int position) {
        // Dialogs are not part of the activity's view tree, so the latest one is found through
        // ShadowDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickRow(dialog.findViewById(R.id.recycler_view), position);
    }

    private void pickDate(LocalDate date) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.findViewById(com.bigkoo.pickerview.R.id.timepicker);
        // DatePicker months start at 0 and LocalDate months at 1: March, month 3, is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The submit button confirms the date; settling lets the screen take it before the caller
        // asserts.
        dialog.findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        settle();
    }

    /** Opens the chooser behind {@code button}, taps the rows, confirms and hands the result back. */
    private void choose(Activity from, int button, int... rows) {
        click(from, button);
        Intent sent = shadowOf(app).getNextStartedActivity();
        MultiplyChooseActivity chooser = open(MultiplyChooseActivity.class, sent);
        for (int row : rows) {
            clickRow(chooser.mRecyclerView, row);
        }
        chooser.findViewById(R.id.tv_cancel).performClick();
        // The result goes back with the chooser's own code, so a chooser closing on a different
        // code is passed through as it is.
        shadowOf(from).receiveResult(sent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        settle();
    }

    /** The check form of a task, opened the way the task list opens it. */
    private EditMenuActivity openForm(String taskId) {
        // The "type" flag true and the task id in "date" match the extras the task list sends when
        // opening a form.
        EditMenuActivity form = open(EditMenuActivity.class,
                new Intent(app, EditMenuActivity.class).putExtra("date", taskId).putExtra("type", true));
        return form;
    }

    /**
     * Opens group {@code row} of the form, answers its items (1 是, 2 否, -1 left), confirms and hands
     * the items back to the form.
     */
    private void tickGroup(EditMenuActivity form, int row, int... answers) {
        // The group row's click starts the menu; its intent is read at once, before any other
        // screen is started.
        clickRow(form.mRecyclerView, row);
        Intent sent = shadowOf(app).getNextStartedActivity();
        CheckMenuActivity menu = Robolectric.buildActivity(CheckMenuActivity.class, sent).setup().get();
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] != -1) {
                // Rows exist only once laid out, and findViewHolderForAdapterPosition returns null
                // for a position with no row, so layout comes first.
                layout(menu.mRecyclerView);
                menu.mRecyclerView.findViewHolderForAdapterPosition(i).itemView
                        .findViewById(answers[i] == 1 ? R.id.rb_yes : R.id.rb_no).performClick();
            }
        }
        menu.findViewById(R.id.tv_right).performClick();
        // Confirming returns code 6 with every item of the group, so answers must list one entry
        // per item, -1 included.
        assertEquals(6, shadowOf(menu).getResultCode());
        @SuppressWarnings("unchecked")
        List<TaskCheckItemListBean> items = (List<TaskCheckItemListBean>) shadowOf(menu).getResultIntent().getSerializableExtra("date");
        assertEquals(answers.length, items.size());
        // The same code and items are handed to the form, which then recounts the group.
        shadowOf(form).receiveResult(sent, 6, shadowOf(menu).getResultIntent());
        settle();
    }

    /** Copies of the tasks the server holds with an id above {@code after}. */
    private List<JsonObject> tasksAfter(int after) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.state()) {
            for (JsonObject t : server.state().tasks) {
                if (t.get("taskId").getAsInt() > after) {
                    // Deep copies let the caller read the tasks after the lock is released without
                    // seeing later changes.
                    out.add(t.deepCopy());
                }
            }
        }
        return out;
    }
}
