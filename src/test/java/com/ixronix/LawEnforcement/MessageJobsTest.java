/*
 * Exercises the message, notice, contact, officer work-home and push screens under Robolectric
 * against the test server, asserting on what they show, what they start and what the server's
 * state holds afterwards. Tests seed server.state() directly, adding messages and notices while
 * holding that object's lock. They then open screens with open() or Robolectric.buildActivity, and
 * call idle() or settle() between steps. The helpers at the end find views by their visible text:
 * rowWithText and clickRow search the attached rows of a RecyclerView, pickInDialog walks the area
 * picker's pages, and findAll collects views of one type from a tree.
 */
package com.ixronix.LawEnforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixronix.LawEnforcement.activity.AddNoticeActivity;
import com.ixronix.LawEnforcement.activity.AddTaskActivity;
import com.ixronix.LawEnforcement.activity.CheckListActivity;
import com.ixronix.LawEnforcement.activity.CheckResultActivity;
import com.ixronix.LawEnforcement.activity.ContactInfoActivity;
import com.ixronix.LawEnforcement.activity.MainActivity;
import com.ixronix.LawEnforcement.activity.MessageActivity;
import com.ixronix.LawEnforcement.activity.NoticeActivity;
import com.ixronix.LawEnforcement.activity.NotificationActivity;
import com.ixronix.LawEnforcement.activity.PushNotifyActivity;
import com.ixronix.LawEnforcement.activity.ReCheckInfoActivity;
import com.ixronix.LawEnforcement.activity.WaitDealActivity;
import com.ixronix.LawEnforcement.activity.WorkHomeActivity;
import com.ixronix.LawEnforcement.entry.AddressEntity;
import com.ixronix.LawEnforcement.entry.DeptUserInfoBean;
import com.ixronix.LawEnforcement.entry.MessageBean;
import com.ixronix.LawEnforcement.entry.NoticeBean;
import com.ixronix.LawEnforcement.fragment.ContactFragment;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.area.picker.AreaPickerDialog;
import app.util.LocationHelper;

/** E1–E7: messages, notices, contacts, an officer's work home, push. */
public class MessageJobsTest extends AppTestBase {

    @Test
    public void e1_messages() {
        signIn("zhangsan");
        MessageActivity screen = open(MessageActivity.class, null);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // The first tab's title carries the unread count in brackets.
        assertEquals("未读消息(2)", tabs.getTabAt(0).getText().toString());
        RecyclerView list = rows(screen);
        assertTrue(screenText(list).contains("整改待复查"));
        // Tab 0 lists unread messages only; the 系统通知 message appears under tab 1.
        assertFalse(screenText(list).contains("系统通知"));

        tabs.getTabAt(1).select();
        settle();
        assertTrue(screenText(list).contains("系统通知"));
        // Returns to tab 0 so that the unread message can be tapped.
        tabs.getTabAt(0).select();
        settle();

        // A message about task 1004 (waiting for its recheck): read, then the task's record tabs open.
        clickRow(list, "整改待复查");
        settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ReCheckInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1004", next.getStringExtra("date"));
        // The extra "type" is read as an int here; 0 would mean it was absent.
        assertEquals(191, next.getIntExtra("type", 0));
        // Opening the message marks it read, so the count drops from 2 to 1.
        assertEquals("未读消息(1)", tabs.getTabAt(0).getText().toString());
    }

    /** Stores an unread 值班提醒 message for zhangsan (user 1) on the server. */
    private void addUnreadMessage(int id) {
        // Builds a message as the server stores it. readState 1 is the value the read test later
        // sees become 2 once the message is opened.
        JsonObject m = new JsonObject();
        m.addProperty("informRecordId", id);
        m.addProperty("userId", "1");
        m.addProperty("infoTitle", "值班提醒");
        m.addProperty("infoContent", "今晚值班");
        m.addProperty("pushType", 1);
        m.addProperty("readState", 1);
        m.addProperty("createTime", "2020-01-01 08:00:00");
        // Locks the same object the tests lock when reading messages, so the list is not changed
        // while another holder of that lock reads it.
        synchronized (server.state()) {
            server.state().messages.add(m);
        }
    }

    @Test
    public void switchingTabsStartsTheNewTabAtPageOne() {
        signIn("zhangsan");
        // 23 more unread messages: 25 in all, two pages.
        for (int n = 10; n < 33; n++) {
            addUnreadMessage(n);
        }
        MessageActivity screen = open(MessageActivity.class, null);
        RecyclerView list = layout(rows(screen)); // reaching the end asks for page 2
        settle();
        // 25 means the second page was joined to the first, not put in its place.
        assertEquals(25, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        // 1, not 25 plus 1: the other tab's data replaces the list and starts again at page one.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("系统通知", ((MessageBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getInfoTitle());
    }

    @Test
    public void readingAMessageLowersTheUnreadCount() {
        signIn("zhangsan");
        addUnreadMessage(9);
        MessageActivity screen = open(MessageActivity.class, null);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // 3 = the 2 seeded unread messages plus the one just added.
        assertEquals("未读消息(3)", tabs.getTabAt(0).getText().toString());

        clickRow(rows(screen), "值班提醒");
        settle();
        assertEquals("未读消息(2)", tabs.getTabAt(0).getText().toString());
        assertFalse(screenText(rows(screen)).contains("值班提醒"));
        // Reading this message starts no activity, unlike the recheck message in e1, which opens
        // the task.
        assertNull(shadowOf(app).getNextStartedActivity());
        synchronized (server.state()) {
            // get() throws if message 9 is gone from the server; the read state must now be 2.
            assertEquals(2, server.state().messages.stream()
                    .filter(m -> m.get("informRecordId").getAsInt() == 9).findFirst().get().get("readState").getAsInt());
        }
    }

    @Test
    public void e2_notices() {
        signIn("zhangsan");
        synchronized (server.state()) {
            // Adds 21 notices, ids 10 to 30, making 23 with the two already stored.
            for (int i = 10; i < 31; i++) {
                JsonObject n = new JsonObject();
                n.addProperty("noticeId", String.valueOf(i));
                n.addProperty("noticeTitle", "旧公告" + i);
                n.addProperty("noticeContent", "内容");
                n.addProperty("regionIds", "3505");
                n.addProperty("operUserId", "1");
                n.addProperty("createTime", "2020-01-01 08:00:00");
                server.state().notices.add(n);
            }
        }
        NoticeActivity screen = open(NoticeActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.swipe_recycler);
        // The first page shows 20 of the 23.
        assertEquals(20, list.getAdapter().getItemCount());
        // Scrolling to the end asks for the next page, which is joined to the first.
        list.scrollToPosition(19);
        settle();
        list.scrollToPosition(22);
        settle();
        assertEquals(23, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        settle();
        // Back at the top, so the row for the seeded notice is attached and can be found.
        View row = rowWithText(list, "关于开展春季食品安全专项检查的通知");
        // Only one SwipeMenuView in the row holds menu buttons; its first child is the delete
        // button.
        findAll(row, SwipeMenuView.class).stream().filter(m -> m.getChildCount() > 0).findFirst().get().getChildAt(0).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(screenText(confirm.getWindow().getDecorView()).contains("是否删除此条公告"));
        confirm.findViewById(R.id.dialog_ok).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // 20 rather than 22: after deleting, the list loads again from page one instead of
        // dropping a single row.
        assertEquals(20, list.getAdapter().getItemCount());
        assertFalse(screenText(list).contains("关于开展春季食品安全专项检查的通知"));
        synchronized (server.state()) {
            // The deleted notice, id "1", is gone from the server's list as well.
            assertTrue(server.state().notices.stream().noneMatch(n -> n.get("noticeId").getAsString().equals("1")));
        }

    }

    @Test
    public void returningToNoticesReloadsFromPageOne() {
        signIn("zhangsan");
        // 21 more notices: 23 in all, two pages.
        addCopies(server.state().notices, server.state().notices.get(0), "noticeId", 9, 21);
        // Built without an intent, then settled so the first page has loaded.
        ActivityController<NoticeActivity> notices = Robolectric.buildActivity(NoticeActivity.class).setup();
        settle();
        RecyclerView list = notices.get().findViewById(R.id.swipe_recycler);
        list.scrollToPosition(19);
        settle();
        assertEquals(23, list.getAdapter().getItemCount());
        // Pausing and resuming makes the list reload, as it would on returning to the screen.
        notices.pause();
        notices.resume();
        settle();
        // Page 1 again, then page 2 as the end is still in view: each notice once.
        List<?> shown = ((BaseQuickAdapter<?, ?>) notices.get().swipeRecycler.getOriginAdapter()).getData();
        // Equal distinct and total counts show that page two was not appended twice.
        assertEquals(23, shown.stream().map(n -> ((NoticeBean) n).getNoticeId()).distinct().count());
        assertEquals(23, shown.size());
    }

    @Test
    public void e3_addNotice() {
        signIn("zhangsan");
        ActivityController<NoticeActivity> notices = Robolectric.buildActivity(NoticeActivity.class).setup();
        settle();
        notices.get().findViewById(R.id.tv_add).performClick();
        // The notice list is paused while the add screen is in front; resuming it later triggers
        // the reload checked at the end.
        notices.pause();
        AddNoticeActivity screen = Robolectric.buildActivity(AddNoticeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.iv_add).performClick();
        settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        pickInDialog(picker, "福建省");
        pickInDialog(picker, "泉州市");
        // After a province and a city, the picker has moved on to its third page, with a 请选择 tab
        // waiting for the district.
        assertEquals(2, ((ViewPager) picker.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("福建省\n泉州市\n请选择\n", screenText(picker.findViewById(R.id.tablayout)));
        pickInDialog(picker, "鲤城区");
        // A district has no lower level, so picking it closes the dialog and adds a tag.
        assertFalse(picker.isShowing());
        ViewGroup tags = screen.findViewById(R.id.tag_flow);
        assertEquals("鲤城区\n", screenText(tags));

        // A second region, then tapping the first tag takes it away again.
        idle();
        screen.findViewById(R.id.iv_add).performClick();
        // The same dialog is shown again and still on the district page, so one pick adds 丰泽区.
        pickInDialog(picker, "丰泽区");
        assertEquals("鲤城区\n丰泽区\n", screenText(tags));
        // Tapping a tag removes its region.
        tags.getChildAt(0).performClick();
        assertEquals("丰泽区\n", screenText(tags));

        ((TextView) screen.findViewById(R.id.et_title)).setText("夜市专项整治");
        ((TextView) screen.findViewById(R.id.et_content)).setText("本周五晚开展夜市食品安全检查。");
        idle();
        screen.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("公告保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // Back on the list, which reloads as it shows again.
        notices.resume();
        settle();
        String shown = screenText(notices.get().findViewById(R.id.swipe_recycler));
        assertTrue(shown, shown.contains("夜市专项整治"));
        assertTrue(shown, shown.contains("丰泽区"));
    }

    @Test
    public void anIncompleteNoticeIsRefused() {
        signIn("zhangsan");
        AddNoticeActivity screen = Robolectric.buildActivity(AddNoticeActivity.class).setup().get();
        View submit = screen.findViewById(R.id.tv_submit);
        // The checks run in order: title, then content, then region; each click reports only the
        // first thing missing.
        submit.performClick();
        assertEquals("请输入公告标题", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.et_title)).setText("标题");
        idle();
        submit.performClick();
        assertEquals("请输入公告内容", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.et_content)).setText("内容");
        idle();
        submit.performClick();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        settle();
        // No save request reached the server for any of the three refused submits.
        assertEquals(0, server.calls("/zfapp/tnotice/saveTNotice"));
        assertFalse(screen.isFinishing());
    }

    /** After a pick with no lower level closed the picker, a sibling that has one gets its tab. */
    @Test
    public void areaPickerOffersTheNextLevelAfterAChildlessPick() {
        // No sign-in is needed: the picker is built directly and fed its own tree.
        AddNoticeActivity screen = Robolectric.buildActivity(AddNoticeActivity.class).setup().get();
        AreaPickerDialog picker = new AreaPickerDialog(screen, R.style.Dialog);
        // Gson's lenient parsing accepts the single quotes and unquoted names. In the tree, 甲省 has
        // no children, 乙省 has 甲市 (none) and 乙市, and 乙市 has 甲区 (none) and 乙区, which holds 甲街道.
        picker.setProvinces(Arrays.asList(new Gson().fromJson("[{name:'甲省',children:[]},{name:'乙省',children:["
                + "{name:'甲市',children:[]},{name:'乙市',children:[{name:'甲区',children:[]},"
                + "{name:'乙区',children:[{name:'甲街道',children:[]}]}]}]}]", AddressEntity[].class)));
        List<String> confirmed = new ArrayList<>();
        picker.setListener(new AreaPickerDialog.AddressPickListener() {
            public void onIndexesChanged(int... indexes) { }

            public void onAddressConfirmed(AddressEntity... address) {
                // Records only the deepest name of each confirmed address.
                confirmed.add(address[address.length - 1].getName());
            }
        });
        picker.show();
        View tabs = picker.findViewById(R.id.tablayout);
        // A childless pick confirms and closes the picker, so it is shown again before the sibling
        // is picked.
        pickInDialog(picker, "甲省");
        picker.show();
        pickInDialog(picker, "乙省");
        assertEquals("乙省\n请选择\n", screenText(tabs));
        pickInDialog(picker, "甲市");
        picker.show();
        pickInDialog(picker, "乙市");
        assertEquals("乙省\n乙市\n请选择\n", screenText(tabs));
        pickInDialog(picker, "甲区");
        picker.show();
        pickInDialog(picker, "乙区");
        assertEquals("乙省\n乙市\n乙区\n请选择\n", screenText(tabs));
        pickInDialog(picker, "甲街道");
        // Each childless pick confirmed its own leaf: the three that closed the picker early and
        // the final street.
        assertEquals(Arrays.asList("甲省", "甲市", "甲区", "甲街道"), confirmed);
    }

    @Test
    public void e4_contacts() {
        signIn("zhangsan");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        settle();
        View page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContactFragment).findFirst().get().getView();
        TextView count = page.findViewById(R.id.tv_count);
        assertEquals("共3人", count.getText().toString());
        ExpandableListView tree = page.findViewById(R.id.expandableListView);
        assertTrue(screenText(tree).contains("鲤城区市场监督管理局"));

        // Clicking flat position 1 while nothing is expanded hits group 1 and expands it.
        tree.performItemClick(null, 1, 1);
        idle();
        assertTrue(tree.isGroupExpanded(1));
        // The child's flat position depends on which groups are open, so it is computed rather
        // than written in.
        int flat = tree.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        tree.performItemClick(null, flat, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactInfoActivity.class.getName(), next.getComponent().getClassName());
        // The colleague's user id travels in the extra named "date".
        assertEquals("2", next.getStringExtra("date"));

        // Typing searches by name; the found colleague opens the same way.
        ((TextView) page.findViewById(R.id.et_search)).setText("王");
        settle();
        // The count follows the search: 1 of the 3.
        assertEquals("共1人", count.getText().toString());
        RecyclerView found = page.findViewById(R.id.recycler_view);
        clickRow(found, "王五");
        assertEquals("3", shadowOf(app).getNextStartedActivity().getStringExtra("date"));
    }

    @Test
    public void e5_contactCard() {
        signIn("zhangsan");
        grantPermissions();
        ContactInfoActivity card = open(ContactInfoActivity.class,
                new Intent(app, ContactInfoActivity.class).putExtra("date", "2"));
        TextView mobile = card.findViewById(R.id.tv_mobile);
        // The number is shown masked until it is revealed.
        assertEquals("138****0002", mobile.getText().toString());
        assertTrue(screenText(card).contains("李四"));
        assertTrue(screenText(card).contains("鲤城区市场监督管理局"));

        // tv_state toggles between the full and the masked number.
        card.findViewById(R.id.tv_state).performClick();
        assertEquals("13800000002", mobile.getText().toString());
        idle();
        card.findViewById(R.id.tv_state).performClick();
        assertEquals("138****0002", mobile.getText().toString());

        idle();
        card.findViewById(R.id.iv_call).performClick();
        idle();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer receives the full number even while the screen shows it masked.
        assertEquals("tel:13800000002", dial.getDataString());

        idle();
        card.findViewById(R.id.ll_personal).performClick();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkHomeActivity.class.getName(), home.getComponent().getClassName());
        // The work home receives the whole DeptUserInfoBean, not just an id.
        assertEquals("李四", ((DeptUserInfoBean) home.getSerializableExtra("date")).getUserName());
    }

    /** Dialing asks for no permission: the dialer opens though none was granted. */
    @Test
    public void e5_callNeedsNoPermission() {
        signIn("zhangsan");
        ContactInfoActivity card = open(ContactInfoActivity.class,
                new Intent(app, ContactInfoActivity.class).putExtra("date", "2"));
        card.findViewById(R.id.iv_call).performClick();
        idle();
        assertEquals("tel:13800000002", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void aContactCardDoesNothingUntilItLoads() {
        signIn("zhangsan");
        // The card never loads while the server is down. None of the three controls then starts
        // anything, as asserted below.
        ContactInfoActivity card = serverDown(() -> open(ContactInfoActivity.class, // the card never loads
                new Intent(app, ContactInfoActivity.class).putExtra("date", "2")));
        for (int id : new int[]{R.id.iv_call, R.id.tv_state, R.id.ll_personal}) {
            click(card, id);
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void e6_workHome() throws Exception {
        signIn("zhangsan");
        grantPermissions();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.9);
        fix.setLongitude(118.6);
        // The fix is set before the work home opens and asks for a location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        DeptUserInfoBean officer = new DeptUserInfoBean();
        officer.setUserId("1");
        officer.setUserName("张三");
        officer.setDeptName("泉州市市场监督管理局执法一队");
        officer.setRegionName("泉州市");
        officer.setMobile("13800000001");
        ActivityController<WorkHomeActivity> controller = Robolectric.buildActivity(WorkHomeActivity.class,
                new Intent(app, WorkHomeActivity.class).putExtra("date", officer)).setup();
        WorkHomeActivity home = controller.get();
        settle();
        String shown = screenText(home);
        assertTrue(shown, shown.contains("工作主页"));
        // The address text comes from geocoding that fix through the PlaceGeocoder shadow.
        assertTrue(shown, shown.contains("所在位置：福建省泉州市丰泽区东海街道"));
        assertEquals("4", ((TextView) home.findViewById(R.id.tv_all)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_wait_recheck)).getText().toString());
        AMap map = ((MapView) home.findViewById(R.id.map_view)).getMap();
        assertEquals(4, map.getMapScreenMarkers().size());
        // Polylines are read through AMap's getPolylines by reflection; one line joins the
        // markers.
        Method lines = AMap.class.getDeclaredMethod("getPolylines");
        lines.setAccessible(true);
        assertEquals(1, ((List<?>) lines.invoke(map)).size());

        // Each row holds a button and the activity it must start. The three WaitDealActivity
        // entries must also pass the officer's user id "1" as "id".
        Object[][] buttons = {{R.id.ll_add_task, AddTaskActivity.class}, {R.id.ll_wait, WaitDealActivity.class},
                {R.id.ll_check, WaitDealActivity.class}, {R.id.ll_recheck, WaitDealActivity.class},
                {R.id.ll_task_list, CheckListActivity.class}};
        for (Object[] b : buttons) {
            idle();
            home.findViewById((Integer) b[0]).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) b[1]).getName(), next.getComponent().getClassName());
            if (b[1] == WaitDealActivity.class) assertEquals("1", next.getStringExtra("id"));
        }
        idle();
        home.findViewById(R.id.ll_call).performClick();
        idle();
        assertEquals("tel:13800000001", shadowOf(app).getNextStartedActivity().getDataString());

        // LocationHelper keeps its location client in a static field. It is started while the
        // screen is alive and cleared when the screen is destroyed.
        Field location = LocationHelper.class.getDeclaredField("client");
        location.setAccessible(true);
        assertTrue(((AMapLocationClient) location.get(null)).isStarted());
        controller.pause().stop().destroy();
        assertNull(location.get(null));
    }

    @Test
    public void e7_push() throws Exception {
        signIn("zhangsan");
        // A check list is opened as well, so that the reload the push triggers can be counted.
        Robolectric.buildActivity(CheckListActivity.class).setup();
        NotificationActivity notice = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(app, NotificationActivity.class).putExtra("date", "1002")).setup().get();
        Robolectric.buildActivity(CheckResultActivity.class,
                new Intent(app, CheckResultActivity.class).putExtra("date", "1005")).setup();
        settle();
        // Baselines taken once everything has loaded, so only requests caused by the push are
        // counted.
        int lists = server.calls("/zfapp/taskinfo/listAppTaskInfo");
        int details = server.calls("/zfapp/taskinfo/getTaskInfoDetailById");
        // The notice screen keeps loading until the business has signed.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.ll_loading).getVisibility());

        // The business signs task 1002's notice; the push that follows brings it to the screens.
        server.sign("1002");
        // The push carries no task id; it makes the open screens reload, and they then pick up the
        // signature.
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(new JSONObject(
                "{\"display_type\":\"notification\",\"body\":{\"title\":\"新的检查任务\",\"text\":\"商家已签字\"}}")));
        settle();
        assertEquals(lists + 1, server.calls("/zfapp/taskinfo/listAppTaskInfo"));
        // Two detail reloads: one for the notification screen (1002) and one for the result screen
        // (1005).
        assertEquals(details + 2, server.calls("/zfapp/taskinfo/getTaskInfoDetailById"));
        assertEquals(View.GONE, notice.findViewById(R.id.ll_loading).getVisibility());
        assertTrue(notice.findViewById(R.id.tv_submit).isEnabled());

        // A tap on a push with an empty body opens the check list, and the tap screen closes
        // itself.
        PushNotifyActivity tap = Robolectric.buildActivity(PushNotifyActivity.class,
                new Intent(app, PushNotifyActivity.class).putExtra("body", "{}")).setup().get();
        assertEquals(CheckListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tap.isFinishing());
    }

    // ---- helpers ----

    private static RecyclerView rows(MessageActivity screen) {
        // The message list sits inside the pager_refresh view; listOf finds it there.
        return listOf(screen.findViewById(R.id.pager_refresh));
    }

    /**
     * Looks only at attached rows, so the row must be scrolled into view first. The error lists
     * what was on screen.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (screenText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in\n" + screenText(list));
    }

    private static void clickRow(RecyclerView list, String text) {
        rowWithText(list, text).performClick();
    }

    /** Taps the row naming the region on the picker's current page. */
    private static void pickInDialog(Dialog picker, String name) {
        // Runs pending work first, so the picker's pages are laid out before they are searched.
        idle();
        ViewPager pager = picker.findViewById(R.id.viewpager);
        for (RecyclerView list : findAll(pager, RecyclerView.class)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Compares the whole row text, the name plus the newline screenText puts after
                // each text. A name that is only part of a longer one does not match.
                if (screenText(list.getChildAt(i)).equals(name + "\n")) {
                    list.getChildAt(i).performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no region " + name + " in\n" + screenText(pager));
    }

    /**
     * Walks the tree depth-first, root first, and includes the root itself when it is of the type.
     */
    private static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
