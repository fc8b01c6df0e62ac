/*
 * Robolectric tests that drive the business list tab, the business home and its detail,
 * assessment, AI analysis and violation screens against the test HTTP server, whose seeded data
 * sits in server.state(). Each test signs in first, then builds or opens an activity and checks
 * view text, adapter data and the intents queued to start. Any change to the server data must come
 * before the screen is opened, because the screen loads on creation. The paging tests reach the
 * end of a 20-row page while the server is down, check that the list keeps its first page, and
 * then bind the last row again so that page 2 is requested a second time. The helpers read
 * adapters and private fields directly so that the tests don't depend on what has been drawn.
 */
package com.ixronix.LawEnforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.data.ChartData;
import com.google.gson.JsonObject;
import com.ixronix.LawEnforcement.activity.AddTaskActivity;
import com.ixronix.LawEnforcement.activity.AiAnalyseActivity;
import com.ixronix.LawEnforcement.activity.AssessDetailActivity;
import com.ixronix.LawEnforcement.activity.CheckListActivity;
import com.ixronix.LawEnforcement.activity.CompaniesInfoActivity;
import com.ixronix.LawEnforcement.activity.CompaniesMainActivity;
import com.ixronix.LawEnforcement.activity.LiveActivity;
import com.ixronix.LawEnforcement.activity.MainActivity;
import com.ixronix.LawEnforcement.activity.PublicJoinActivity;
import com.ixronix.LawEnforcement.activity.SelfCheckActivity;
import com.ixronix.LawEnforcement.activity.SuperviseCountActivity;
import com.ixronix.LawEnforcement.activity.VideoPlayActivity;
import com.ixronix.LawEnforcement.activity.ViolationListActivity;
import com.ixronix.LawEnforcement.entry.BaseOrgBean;
import com.ixronix.LawEnforcement.entry.UserInfo;
import com.ixronix.LawEnforcement.fragment.CompaniesListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import app.util.PreferenceStore;

/** Group D, first half (D1–D6): the business list tab, the business home and its detail screens. */
public class BusinessJobsTest extends AppTestBase {

    // ---- helpers ----

    /** Signs in through /zfapp/loginByAccount and stores the answer as LoginActivity does (with the city). */
    private void login(String account) throws Exception {
        // The sign-in request is sent as a plain JSON POST to the test server, and only the "data"
        // member of the answer is kept.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL(server.url() + "/mclz/api/zfapp/loginByAccount").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // The body is built by hand from the account and a fixed password and sent as UTF-8 bytes.
        http.getOutputStream().write(("{\"userAccount\":\"" + account + "\",\"password\":\"123456\"}").getBytes("UTF-8"));
        // getInputStream throws if the server answers with an error status, so a failed sign-in
        // stops the test here rather than storing a null user.
        JsonObject answer = new com.google.gson.JsonParser().parse(
                new java.io.InputStreamReader(http.getInputStream(), "UTF-8")).getAsJsonObject();
        UserInfo user = new com.google.gson.Gson().fromJson(answer.get("data"), UserInfo.class);
        // The user is stored both in memory and in the preference store under "user_info", so
        // screens that read either place see the same account.
        app.setUserInfo(user);
        PreferenceStore.getInstance(app).putObject("user_info", user);
    }

    private CompaniesListFragment openBusinessTab(MainActivity main) {
        // The business tab is pager page 2. The view pass is needed before searching because the
        // pager adds the page's fragment only then.
        main.mViewPager.setCurrentItem(2);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompaniesListFragment) return (CompaniesListFragment) f;
        }
        throw new AssertionError("no business tab");
    }

    /** 20 more shops like 102 in its city, 分店1 to 分店20: 24 in all, two pages. */
    private void addShops() {
        // The lock is the state object itself, the same one the other helpers take, so the server
        // never reads the org list while it is being changed.
        synchronized (server.state()) {
            JsonObject shop = server.state().org("102");
            for (int n = 1; n <= 20; n++) {
                // Each copy is a deep copy, so giving it a new orgId (201 to 220) and name leaves
                // shop 102 and the other copies untouched.
                JsonObject copy = shop.deepCopy();
                copy.addProperty("orgId", String.valueOf(200 + n));
                copy.addProperty("orgName", "分店" + n);
                server.state().orgs.add(copy);
            }
        }
    }

    /** Scrolls to row {@code position} and lays the list out so the row binds; returns the row. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for the scroll. The layout pass creates and binds the holder;
        // without it findViewHolderForAdapterPosition returns null and this line would throw.
        list.scrollToPosition(position);
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // This reads the adapter's data list rather than the views, so rows that are not yet bound
        // are counted too.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.add(((BaseOrgBean) o).getOrgName());
        return out;
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass is not found and this throws NoSuchFieldException.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static float y(ChartData<?> data, int set, int index) {
        // set picks the line or pie data set and index picks the entry in it; the y value is what
        // the tests compare.
        return data.getDataSetByIndex(set).getEntryForIndex(index).getY();
    }

    // ---- D1 ----

    @Test
    public void d1_businessList() throws Exception {
        login("zhangsan");
        // A fixed position makes the distances repeatable: the first row reads 0m because this is
        // that shop's own spot.
        MyApp.currentLocation = new LatLng(24.9087, 118.5876); // standing at QZ0101
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompaniesListFragment tab = openBusinessTab(main);
        RecyclerView list = listOf(tab.mPagerRefreshView);
        // The expected order is the order the server returns.
        assertEquals(Arrays.asList("泉州老字号面线糊", "丰泽鲜果超市", "洛江实验小学食堂", "鲤城便民便利店"), names(list));
        String first = screenText(row(list, 0));
        assertTrue(first, first.contains("小型餐馆") && first.contains("正常"));
        assertEquals("0m", ((TextView) row(list, 0).findViewById(R.id.tv_distance)).getText().toString());
        // The second shop is 2.32 km from the fixed position.
        assertEquals("2.32km", ((TextView) row(list, 1).findViewById(R.id.tv_distance)).getText().toString());
        assertTrue(screenText(row(list, 3)).contains("停业"));

        click(row(list, 1));
        // The home screen receives the chosen org id under the "date" extra.
        assertEquals("102", next(CompaniesMainActivity.class).getStringExtra("date"));
    }

    @Test
    public void d1_filterCombinations() throws Exception {
        login("zhangsan");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompaniesListFragment tab = openBusinessTab(main);
        RecyclerView list = listOf(tab.mPagerRefreshView);

        // Opening a filter shows a tag popup, and pickTag chooses one tag from it. The filters
        // combine: district narrows the list to two shops.
        click(tab.mFilterLayout.findViewById(R.id.ll_filter1));
        pickTag("鲤城区");
        assertEquals(Arrays.asList("泉州老字号面线糊", "鲤城便民便利店"), names(list));

        // Adding status 停业 on top of the district leaves one shop.
        click(tab.mFilterLayout.findViewById(R.id.ll_filter3));
        pickTag("停业");
        assertEquals(Arrays.asList("鲤城便民便利店"), names(list));

        // Adding a type that no remaining shop has empties the list, and the empty view shows its
        // placeholder text.
        click(tab.mFilterLayout.findViewById(R.id.ll_filter2));
        pickTag("餐饮服务");
        assertEquals(0, names(list).size());
        assertTrue(screenText(tab.mPagerRefreshView).contains("暂无企业"));

        // Changing only the status brings back the other shop in the district, so each pick
        // replaces that filter's earlier value instead of adding to it.
        click(tab.mFilterLayout.findViewById(R.id.ll_filter3));
        pickTag("正常");
        assertEquals(Arrays.asList("泉州老字号面线糊"), names(list));

        // 全部 clears district and type and 不限 clears status; with all three cleared the full four
        // shops return.
        click(tab.mFilterLayout.findViewById(R.id.ll_filter1));
        pickTag("全部");
        click(tab.mFilterLayout.findViewById(R.id.ll_filter2));
        pickTag("全部");
        click(tab.mFilterLayout.findViewById(R.id.ll_filter3));
        pickTag("不限");
        assertEquals(4, names(list).size());
    }

    @Test
    public void d1_pagingAndCityChange() throws Exception {
        login("zhangsan");
        addShops();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CompaniesListFragment tab = openBusinessTab(controller.get());
        RecyclerView list = listOf(tab.mPagerRefreshView);
        // A page holds 20 rows, so the 24 shops arrive as 20 and then 4.
        assertEquals(20, names(list).size());
        row(list, 19); // reaching the end asks for page 2
        settle();
        assertEquals(24, names(list).size());
        // The copies come after the four seeded shops, so 分店20 ends the list.
        assertEquals("分店20", names(list).get(23));

        click(tab.mFilterLayout.findViewById(R.id.ll_filter1));
        pickTag("丰泽区");
        // The picked district replaces the filter's title.
        assertEquals("丰泽区", ((TextView) tab.mFilterLayout.findViewById(R.id.tv_title1)).getText().toString());

        // Changing regionId and then pausing and resuming the activity reloads the list for the
        // new city. It also resets the district title to 区域, because the old city's district no
        // longer applies.
        MyApp.regionId = "3502"; // the city chosen elsewhere (CityChooseActivity)
        controller.pause().resume();
        settle();
        assertEquals(Arrays.asList("思明海鲜大酒楼"), names(list));
        assertEquals("区域", ((TextView) tab.mFilterLayout.findViewById(R.id.tv_title1)).getText().toString());
    }

    /** Reopening the status filter shows fresh tags: an earlier pick does not stay ticked. */
    @Test
    public void d1_statusFilterReopensWithFreshTags() throws Exception {
        login("zhangsan");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompaniesListFragment tab = openBusinessTab(main);
        click(tab.mFilterLayout.findViewById(R.id.ll_filter3));
        pickTag("停业");
        click(tab.mFilterLayout.findViewById(R.id.ll_filter3));
        pickTag("正常");
        click(tab.mFilterLayout.findViewById(R.id.ll_filter3));
        // The status popup's tags are read from the latest popup window; child 2 is the 停业 tag.
        ViewGroup tags = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tag_flow);
        assertEquals("停业", screenText(tags.getChildAt(2)).trim());
        assertFalse(((Checkable) tags.getChildAt(2)).isChecked());
    }

    @Test
    public void d1_failedPageAskedAgain() throws Exception {
        login("zhangsan");
        addShops();
        CompaniesListFragment tab = openBusinessTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        RecyclerView list = listOf(tab.mPagerRefreshView);
        // The page 2 request fails, so the list keeps its first 20 rows and does not advance its
        // page counter.
        serverDown(() -> { // page 2 finds no server
            row(list, 19);
            settle();
        });
        assertEquals(20, names(list).size());
        // Rebinding row 19 fires the load-more trigger again, which asks for the same page 2.
        list.getAdapter().notifyItemChanged(19); // the last row is shown again
        row(list, 19);
        settle();
        assertEquals(24, names(list).size());
        assertEquals("分店20", names(list).get(23));
    }

    @Test
    public void d1_tabViewMadeAgainLoads() throws Exception {
        login("zhangsan");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompaniesListFragment tab = openBusinessTab(main);
        // A pager page's view is dropped and made again as FragmentPagerAdapter detaches and attaches it.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        settle();
        assertEquals(4, names(listOf(tab.mPagerRefreshView)).size());
    }

    // ---- D2 ----

    @Test
    public void d2_businessHome() throws Exception {
        // signIn comes from the base class, unlike the HTTP login above.
        signIn("zhangsan");
        // The business id goes under "date", the same key the list uses.
        CompaniesMainActivity home = open(CompaniesMainActivity.class, new Intent().putExtra("date", "101"));
        assertEquals("泉州老字号面线糊", home.tvOrgName.getText().toString());
        assertEquals("地址：泉州市鲤城区中山中路100号", home.tvAddress.getText().toString());
        assertEquals("小型餐馆", home.tvManage.getText().toString());
        assertEquals("86.1", home.tvScore.getText().toString());
        assertEquals("良好", home.tvState.getText().toString());
        assertEquals("第2名", home.tvRank.getText().toString());
        assertEquals("正常", home.tvIsNew.getText().toString());
        // The progress bar holds 86 for the 86.1 score.
        assertEquals(86, home.mProgressBar.getProgress());
        // The six spider-chart axes are read from the private "scores" field. Arrays.equals
        // compares each float exactly, so 66.7 must be stored as that float.
        assertTrue(Arrays.equals(new float[]{100f, 100f, 100f, 66.7f, 50f, 100f}, (float[]) field(home.mSpiderWebScoreView, "scores")));

        // The module rows in grid order. Slot 2 is null because that row starts nothing.
        Class<?>[] modules = {CompaniesInfoActivity.class, SelfCheckActivity.class, null, SuperviseCountActivity.class,
                AiAnalyseActivity.class, PublicJoinActivity.class};
        for (int i = 0; i < modules.length; i++) {
            click(row(home.mRecyclerView, i));
            if (modules[i] == null) {
                // getNextStartedActivity takes the intent off the queue, so null here means the
                // click started no activity.
                assertNull(shadowOf(app).getNextStartedActivity()); // 培训考核 opens nothing
            } else {
                // Every module gets the business id under "date".
                assertEquals("101", next(modules[i]).getStringExtra("date"));
            }
        }

        click(home.findViewById(R.id.ll_assess));
        Intent assess = next(AssessDetailActivity.class);
        assertEquals("101", assess.getStringExtra("date"));
        // The assessment screen also gets the business name, under "type".
        assertEquals("泉州老字号面线糊", assess.getStringExtra("type"));
        click(home.findViewById(R.id.ll_check));
        assertEquals("101", next(CheckListActivity.class).getStringExtra("date"));
        click(home.findViewById(R.id.ll_add_task));
        // The task form gets the whole business bean as a Serializable, not just the id.
        assertEquals("101", ((BaseOrgBean) next(AddTaskActivity.class).getSerializableExtra("date")).getOrgId());
        click(home.findViewById(R.id.ll_online));
        assertEquals("泉州老字号面线糊", ((BaseOrgBean) next(LiveActivity.class).getSerializableExtra("date")).getOrgName());

        // Permissions are granted before the tap; the dial intent then carries the business's
        // phone as a tel: URI.
        grantPermissions();
        click(home.findViewById(R.id.iv_call));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0595-22000101", dial.getDataString());
    }

    @Test
    public void d2_buttonsWaitForTheBusiness() {
        signIn("zhangsan");
        // The business never loads, so the buttons that need its data (call, assessment, new task,
        // online check) start nothing. The check list only needs the id from the intent, so it
        // still opens.
        CompaniesMainActivity home = serverDown(() -> // the business never loads
                open(CompaniesMainActivity.class, new Intent().putExtra("date", "101")));
        for (int id : new int[]{R.id.iv_call, R.id.ll_assess, R.id.ll_add_task, R.id.ll_online}) {
            click(home.findViewById(id));
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        click(home.findViewById(R.id.ll_check));
        assertEquals("101", next(CheckListActivity.class).getStringExtra("date"));
    }

    @Test
    public void d2_noModuleScoresShowNoModuleRows() throws Exception {
        signIn("zhangsan");
        synchronized (server.state()) {
            // The template list is emptied in place under the lock, so the server keeps the same
            // list object.
            while (server.state().assessTemplate.size() > 0) {
                server.state().assessTemplate.remove(0);
            }
        }
        CompaniesMainActivity home = open(CompaniesMainActivity.class, new Intent().putExtra("date", "101"));
        assertEquals(0, home.mRecyclerView.getAdapter().getItemCount());
        // With no templates there are no module rows, and every spider axis falls back to 100.
        assertTrue(Arrays.equals(new float[]{100f, 100f, 100f, 100f, 100f, 100f}, (float[]) field(home.mSpiderWebScoreView, "scores")));
    }

    // ---- D3 ----

    @Test
    public void d3_businessDetails() {
        signIn("zhangsan");
        // ImagePreview is a singleton; resetting it stops an earlier test's image list from being
        // read here.
        ImagePreview.getInstance().reset();
        CompaniesInfoActivity info = open(CompaniesInfoActivity.class, new Intent().putExtra("date", "101"));
        assertEquals("泉州老字号面线糊", info.tvOrgName.getText().toString());
        // The counts in brackets are the number of health certificates and staff.
        assertEquals("健康证(2)", info.tvHealthy.getText().toString());
        assertEquals("从业人员(3)", info.tvWorkNum.getText().toString());
        // Manager names are joined with line breaks.
        assertEquals("陈一\n陈二", info.tvManagePersonal.getText().toString());
        // counts from the business's tasks: one on-site check (failed) and one online check
        assertEquals("现场检查：1", info.tvCheckCount.getText().toString());
        assertEquals("线上检查：1", info.tvOnlineCount.getText().toString());
        assertEquals("合格：0人", info.tvHg.getText().toString());
        assertEquals("不合格：1人", info.tvBhg.getText().toString());
        // 0 passed out of 1 checked gives a 0% pass rate.
        assertEquals("合格率：0%", info.tvHgl.getText().toString());
        assertEquals(2, info.recyclerLicense.getAdapter().getItemCount());
        assertEquals(2, info.recyclerEnvironment.getAdapter().getItemCount());

        // Only 2 of the 3 health certificates show at first; tapping more shows all 3 and the
        // button turns to 收起.
        assertEquals(2, info.recyclerHealthy.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, info.llMore.getVisibility());
        click(info.tvMore);
        assertEquals(3, info.recyclerHealthy.getAdapter().getItemCount());
        assertEquals("收起", info.tvMore.getText().toString());

        click(row(info.recyclerLicense, 1));
        List<ImageInfo> shown = ImagePreview.getInstance().getImageInfoList();
        assertEquals(2, shown.size());
        // Tapping licence row 1 previews both licence images, opened at index 1.
        assertEquals(1, ImagePreview.getInstance().getIndex());
        assertTrue(shown.get(1).getOriginUrl().endsWith("/files/org/101-permit.png"));

        grantPermissions();
        click(info.findViewById(R.id.iv_call));
        assertEquals("tel:0595-22000101", shadowOf(app).getNextStartedActivity().getDataString());
    }

    // ---- D4 ----

    @Test
    public void d4_assessDetail() throws Exception {
        signIn("zhangsan");
        AssessDetailActivity assess = open(AssessDetailActivity.class,
                new Intent().putExtra("date", "101").putExtra("type", "泉州老字号面线糊"));
        // Row 0 of the assessment list is the header with name, grade, rank and score.
        View header = row(assess.mRecyclerView, 0);
        String top = screenText(header);
        assertTrue(top, top.contains("泉州老字号面线糊") && top.contains("良好") && top.contains("第2名") && top.contains("86.1"));
        assertEquals(86, assess.pbProgress.getProgress());
        assertTrue(Arrays.equals(new float[]{100f, 100f, 100f, 66.7f, 50f, 100f},
                (float[]) field(field(assess, "spiderWebScoreView"), "scores")));

        // Tapping group 4 (监管情况) inserts its three items after it (7 to 10 rows); tapping it again
        // removes them.
        assertEquals(7, assess.mRecyclerView.getAdapter().getItemCount()); // header + six groups
        click(row(assess.mRecyclerView, 4)); // 监管情况
        assertEquals(10, assess.mRecyclerView.getAdapter().getItemCount());
        assertTrue(screenText(row(assess.mRecyclerView, 5)).contains("检查合格"));
        assertTrue(screenText(row(assess.mRecyclerView, 7)).contains("未通过"));
        click(row(assess.mRecyclerView, 4));
        assertEquals(7, assess.mRecyclerView.getAdapter().getItemCount());
    }

    // ---- D5 ----

    @Test
    public void d5_aiAnalysis() {
        signIn("zhangsan");
        AiAnalyseActivity ai = open(AiAnalyseActivity.class, new Intent().putExtra("date", "101"));
        assertEquals("违规总数：5", ai.tvCount.getText().toString());
        assertEquals("厨师未佩戴厨师帽3", ai.tvHat.getText().toString());
        assertEquals("厨师未佩戴口罩2", ai.tvMask.getText().toString());
        // The pie shows shares: 3 hat and 2 mask violations out of 5 give 0.6 and 0.4.
        assertEquals(0.6f, y(ai.mPieChart.getData(), 0, 0), 0.001f);
        assertEquals(0.4f, y(ai.mPieChart.getData(), 0, 1), 0.001f);
        // one point per day over the last week, today last: hat today, mask yesterday
        assertEquals(7, ai.mLineChart.getData().getDataSetByIndex(0).getEntryCount());
        // Entry 6 is today on the hat line (set 0); entry 5 is yesterday on the mask line (set 1).
        assertEquals(1f, y(ai.mLineChart.getData(), 0, 6), 0f);
        assertEquals(1f, y(ai.mLineChart.getData(), 1, 5), 0f);
        // LocalDate prints yyyy-MM-dd, and substring(5) keeps MM-dd, which is the form of the
        // x-axis label.
        String today = java.time.LocalDate.now().toString().substring(5);
        assertEquals(today, ai.mLineChart.getXAxis().getValueFormatter().getAxisLabel(6f, ai.mLineChart.getXAxis()));

        click(ai.findViewById(R.id.ll_recode));
        assertEquals("101", next(ViolationListActivity.class).getStringExtra("date"));
    }

    @Test
    public void d5_emptyAnalysisList() {
        signIn("zhangsan");
        // QZ0105 has no camera, so nothing was analysed.
        AiAnalyseActivity ai = open(AiAnalyseActivity.class, new Intent().putExtra("date", "105"));
        assertEquals("违规总数：0", ai.tvCount.getText().toString());
        // With no violations the pie gets two equal 50 slices instead of no slices.
        assertEquals(50f, y(ai.mPieChart.getData(), 0, 0), 0f);
        assertEquals(50f, y(ai.mPieChart.getData(), 0, 1), 0f);
        // Lines without points: a chart lays out no x labels then, so the formatter is never asked.
        assertEquals(0, ai.mLineChart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(0, ai.mLineChart.getData().getDataSetByIndex(1).getEntryCount());
        // The activity is still open, so empty data did not close it.
        assertFalse(ai.isFinishing());
    }

    // ---- D6 ----

    @Test
    public void d6_violationRecords() {
        signIn("zhangsan");
        ImagePreview.getInstance().reset();
        ViolationListActivity violations = open(ViolationListActivity.class, new Intent().putExtra("date", "101"));
        RecyclerView list = listOf(violations.mPagerRefreshView);
        // Business 101 has five seeded violations.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(screenText(row(list, 0)).contains("后厨人员未戴帽子"));

        // Tapping the row previews its picture.
        click(row(list, 0)); // the picture
        assertTrue(ImagePreview.getInstance().getImageInfoList().get(0).getOriginUrl().endsWith("/files/violation/1.png"));

        click(row(list, 0).findViewById(R.id.tv_re_look));
        // The playback URL goes to the player under "date".
        assertTrue(next(VideoPlayActivity.class).getStringExtra("date").endsWith("/files/playback/1.mp4"));

        click(row(list, 2).findViewById(R.id.tv_re_look)); // record 3 has no playback
        // Record 3 has no playback, so a toast is shown and no player is started.
        assertEquals("暂无回复记录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void d6_violationPages() {
        signIn("zhangsan");
        // Twenty copies of the first violation are added, making 25 rows for business 101 over two
        // pages.
        addCopies(server.state().violations, server.state().violations.get(0), "violationId", 100, 20);
        ViolationListActivity violations = open(ViolationListActivity.class, new Intent().putExtra("date", "101"));
        RecyclerView list = listOf(violations.mPagerRefreshView);
        assertEquals(20, list.getAdapter().getItemCount());
        // Page 2 fails once; reaching the end again asks for page 2 again.
        serverDown(() -> {
            row(list, 19);
            settle();
        });
        // Rebinding every row lets reaching row 19 ask for page 2 again.
        list.getAdapter().notifyDataSetChanged();
        row(list, 19);
        settle();
        assertEquals(25, list.getAdapter().getItemCount());
    }
}
