/*
 * Drives the account screens end to end under Robolectric against the LawServer that AppTestBase
 * starts for each test. Each test builds or opens an activity, types into its fields and clicks.
 * It then checks the toast, the next started intent, the user kept in PreferenceStore and the
 * server's user records. The base class's click and open settle the OkHttp calls before returning,
 * so server call counts and records read afterwards reflect finished requests. Server state is
 * shared with the server's threads, so every read or write of it holds its lock.
 */
package com.ixronix.LawEnforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.JsonObject;
import com.ixronix.LawEnforcement.activity.ChangeMobileActivity;
import com.ixronix.LawEnforcement.activity.FeedBackActivity;
import com.ixronix.LawEnforcement.activity.ForgetPwdActivity;
import com.ixronix.LawEnforcement.activity.LoginActivity;
import com.ixronix.LawEnforcement.activity.MainActivity;
import com.ixronix.LawEnforcement.activity.UpdateInfoActivity;
import com.ixronix.LawEnforcement.activity.UpdatePwdActivity;
import com.ixronix.LawEnforcement.activity.VersionActivity;
import com.ixronix.LawEnforcement.activity.WebViewActivity;
import com.ixronix.LawEnforcement.entry.UserInfo;
import com.ixronix.LawEnforcement.fragment.CompaniesListFragment;
import com.ixronix.LawEnforcement.fragment.ContactFragment;
import com.ixronix.LawEnforcement.fragment.HomeFragment;
import com.ixronix.LawEnforcement.fragment.MineFragment;
import com.ixronix.LawEnforcement.fragment.ToolServiceFragment;
import com.lzy.okgo.OkGo;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.PreferenceStore;
import okhttp3.OkHttpClient;

/**
 * Jobs A1 (extra paths) to A9 and A11: sign in, update check, passwords, profile, Mine tab, about
 * and help, main shell.
 */
public class AccountJobsTest extends AppTestBase {

    /**
     * Marks the first run as done before building LoginActivity, so the first-run agreement dialog
     * that a1_firstRunDialogPaths exercises does not cover the sign-in form.
     */
    private LoginActivity login() {
        PreferenceStore.getInstance(app).putBoolean("is_first", false);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Throws NullPointerException when the intent is null or has no component, so a screen that
     * never started fails the test at this point.
     */
    private static String cls(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * The deep copy lets the caller read the record after the lock is released, while the server's
     * threads keep changing the original.
     */
    private JsonObject serverUser(String account) {
        synchronized (server.state()) {
            return server.state().userByAccount(account).deepCopy();
        }
    }

    /** The update dialog (dialog_update) once it shows. */
    private Dialog updateDialog() {
        // A one-slot array lets the lambda passed to await record the dialog, since a lambda can
        // only capture effectively final locals.
        Dialog[] found = new Dialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The update dialog is recognised by its right_btn view; if several match, the
                // last showing one is kept.
                if (d.isShowing() && d.findViewById(R.id.right_btn) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void a1_firstRunDialogPaths() {
        // Built without login(), so is_first is still unset and the first-run dialog shows.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.dialog_content);
        // The dialog text carries clickable spans; the loop takes the first two as the service
        // agreement and the privacy policy, in that order.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        String[][] expected = {{"服务协议", "http://www.service-site.example/fwxy.html"},
                {"隐私政策", "http://www.service-site.example/yinsi.html"}};
        for (int i = 0; i < 2; i++) {
            // Each span click starts WebViewActivity; opening it from next() checks both its title
            // text and the URL its web view loaded.
            links[i].onClick(content);
            WebViewActivity web = open(WebViewActivity.class, next());
            assertTrue(screenText(web).contains(expected[i][0]));
            assertEquals(expected[i][1], shadowOf(web.webBase).getLastLoadedUrl());
        }
        // Cancelling finishes the login screen and leaves is_first unwritten, so the getBoolean
        // default of true comes back and the dialog would show again.
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertTrue(login.isFinishing());
        assertTrue(PreferenceStore.getInstance(app).getBoolean("is_first", true));
    }

    @Test
    public void a2_signIn() {
        LoginActivity login = login();
        // The app addresses its server over HTTPS; law.server only moves requests to the stand-in.
        List<String> schemes = new ArrayList<>();
        // The interceptor is inserted at index 0 of a rebuilt client, so it runs first and sees
        // each request as OkGo issued it; setOkHttpClient makes later OkGo calls use this client.
        OkHttpClient.Builder client = OkGo.getInstance().getOkHttpClient().newBuilder();
        client.interceptors().add(0, chain -> {
            schemes.add(chain.request().url().scheme());
            return chain.proceed(chain.request());
        });
        OkGo.getInstance().setOkHttpClient(client.build());
        type(login, R.id.et_account, "zhangsan", R.id.et_pwd, "123456");
        click(login.findViewById(R.id.tv_login));
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), cls(next()));
        // Null here means only MainActivity started, unlike the lisi account, which also gets
        // UpdatePwdActivity.
        assertNull(next());
        // Exactly one request was recorded, the login, and it went out over https.
        assertEquals(Arrays.asList("https"), schemes);
        // The user id is checked in the stored copy and the name in the in-memory user, so both
        // places the app keeps the user are covered.
        assertEquals("1", stored().getUserId());
        assertEquals("张三", app.getUserInfo().getUserName());
        boolean[] aliasSet = new boolean[1];
        // The flag is read right after the call, so this check expects PushAgent to run the
        // callback synchronously; success for alias zfdTest_1 is taken as the sign-in having set
        // user 1's alias.
        PushAgent.getInstance(app).deleteAlias("zfdTest_1", "zfdTest_", (ok, msg) -> aliasSet[0] = ok);
        assertTrue(aliasSet[0]);
    }

    @Test
    public void a2_signInRefusals() {
        LoginActivity login = login();
        // An empty password is refused on the device: the toast shows and the login endpoint's
        // call count stays at zero.
        type(login, R.id.et_account, "zhangsan", R.id.et_pwd, "");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入密码", toast());
        assertEquals(0, server.calls("/zfapp/loginByAccount"));

        // A wrong password reaches the server exactly once; the refusal keeps the screen open,
        // starts nothing and stores no user.
        type(login, R.id.et_account, "zhangsan", R.id.et_pwd, "654321");
        click(login.findViewById(R.id.tv_login));
        assertEquals(1, server.calls("/zfapp/loginByAccount"));
        assertEquals("账号或密码错误", toast());
        assertFalse(login.isFinishing());
        assertNull(next());
        assertNull(stored());
    }

    @Test
    public void a2_storedUserAndForcedPasswordChange() {
        LoginActivity login = login();
        // Signing in as lisi starts two screens, MainActivity and UpdatePwdActivity, so both
        // intents are popped and checked.
        type(login, R.id.et_account, "lisi", R.id.et_pwd, "123456");
        click(login.findViewById(R.id.tv_login));
        // Started last, UpdatePwdActivity shows above MainActivity (getNextStartedActivity is last-first).
        Intent pwd = next();
        assertEquals(UpdatePwdActivity.class.getName(), cls(pwd));
        assertEquals(MainActivity.class.getName(), cls(next()));
        assertTrue(screenText(open(UpdatePwdActivity.class, pwd)).contains("为了您的帐号安全，请修改初始密码"));

        // The stored user now skips the sign-in screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A stored user from the sign-in above makes LoginActivity finish at once and go straight
        // to MainActivity.
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), cls(next()));
    }

    @Test
    public void a3_updateCheck() throws Exception {
        // Setting a server version above the installed one and marking it forced makes the version
        // check at sign-in show the update dialog without its cancel button.
        synchronized (server.state()) {
            server.state().version.addProperty("versionNumber", "1.4.0");
            server.state().version.addProperty("isForce", 1);
        }
        // Permissions are granted first because the download is written to external storage.
        grantPermissions();
        login();
        // The dialog appears only after the version request answers, which is why updateDialog
        // waits for it.
        Dialog dialog = updateDialog();
        assertTrue(screenText(dialog.getWindow().getDecorView()).contains("新增线上检查"));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        // Confirming replaces the dialog with a progress dialog while the package downloads.
        dialog.findViewById(R.id.right_btn).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.update_progress));

        Intent[] install = new Intent[1];
        // The install intent starts only once the download finishes on a background thread, so the
        // test polls next() until it appears.
        await(() -> (install[0] = next()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is handed to the installer through the app's FileProvider authority, and the
        // saved file must hold exactly the bytes the server served.
        assertEquals("com.ixronix.LawEnforcement.fileprovider", install[0].getData().getAuthority());
        assertTrue(install[0].getData().getPath().endsWith("/sdd_zfd.apk"));
        File apk = new File(Environment.getExternalStorageDirectory(), "download/sdd_zfd.apk");
        assertTrue(Arrays.equals(server.state().apk, Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void a3_updateCheckFromHomeAndAbout() {
        grantPermissions();
        signIn("zhangsan");
        // With a stored user, MainActivity's own start runs the version check; the seeded version
        // is not forced, so the dialog offers cancel.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog home = updateDialog();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_cancel).getVisibility());
        home.findViewById(R.id.tv_cancel).performClick();
        assertFalse(home.isShowing());

        VersionActivity about = open(VersionActivity.class, null);
        // The count is taken against a baseline, so version requests made earlier in the test do
        // not affect the check.
        int before = server.calls("/sys/manager/tandroidupdate/getLastUpdate");
        click(about.findViewById(R.id.ll_update));
        assertEquals(before + 1, server.calls("/sys/manager/tandroidupdate/getLastUpdate"));
        assertTrue(updateDialog().isShowing());
    }

    @Test
    public void a4_forgottenPassword() {
        LoginActivity login = login();
        login.findViewById(R.id.tv_forget).performClick();
        ForgetPwdActivity forget = open(ForgetPwdActivity.class, next());
        // Tapping the countdown button (cdt) for lisi's mobile requests an SMS code; the button
        // stays disabled while counting, and the server exposes the code it issued.
        type(forget, R.id.et_account, "13800000002");
        click(forget.cdt);
        assertFalse(forget.cdt.isEnabled());
        String code = server.smsCode("13800000002");
        assertNotNull(code);

        // The two candidates differ, so whichever one is chosen is certain not to equal the real
        // code.
        String wrong = code.equals("000000") ? "111111" : "000000";
        type(forget, R.id.et_verify, wrong, R.id.et_pwd, "abc789", R.id.et_submit_pwd, "abc789");
        click(forget.findViewById(R.id.tv_submit));
        assertEquals("验证码错误", toast());
        assertFalse(forget.isFinishing());

        type(forget, R.id.et_verify, code);
        click(forget.findViewById(R.id.tv_submit));
        assertTrue(forget.isFinishing());
        // A successful reset writes the new password and sets pdFlag to 2 on lisi's server record.
        assertEquals("abc789", serverUser("lisi").get("password").getAsString());
        assertEquals(2, serverUser("lisi").get("pdFlag").getAsInt());
    }

    @Test
    public void a5_changePassword() {
        signIn("lisi");
        UpdatePwdActivity screen = open(UpdatePwdActivity.class, null);
        // All three fields are filled and the new passwords match, so only the old-password check
        // can fail; the server refuses it with a toast.
        type(screen, R.id.et_old_pwd, "000000", R.id.et_new_pwd, "abc789", R.id.et_submit, "abc789");
        click(screen.findViewById(R.id.tv_right));
        assertEquals("原密码错误", toast());
        assertFalse(screen.isFinishing());

        // Only the old password is retyped; the other fields keep their values from the failed
        // try.
        type(screen, R.id.et_old_pwd, "123456");
        click(screen.findViewById(R.id.tv_right));
        assertTrue(screen.isFinishing());
        assertEquals("abc789", serverUser("lisi").get("password").getAsString());
        // pdFlag must change in both the stored copy and the in-memory user, since later code can
        // read either.
        assertEquals(2, stored().getPdFlag());
        assertEquals(2, app.getUserInfo().getPdFlag());
    }

    @Test
    public void a6_updateNameAndMobile() {
        signIn("zhangsan");
        // The type extra selects the field UpdateInfoActivity edits; change_name prefills the
        // current name.
        UpdateInfoActivity name = open(UpdateInfoActivity.class,
                new Intent(app, UpdateInfoActivity.class).putExtra("type", "change_name"));
        assertEquals("张三", name.etContent.getText().toString());
        type(name, R.id.et_content, "张三丰");
        click(name.findViewById(R.id.tv_right));
        assertTrue(name.isFinishing());
        assertEquals("张三丰", serverUser("zhangsan").get("userName").getAsString());
        assertEquals("张三丰", stored().getUserName());

        // The change_mobile path saves the new number directly, without an SMS code, and updates
        // the server, the stored copy and the in-memory user.
        UpdateInfoActivity mobile = open(UpdateInfoActivity.class,
                new Intent(app, UpdateInfoActivity.class).putExtra("type", "change_mobile"));
        type(mobile, R.id.et_content, "13900000009");
        click(mobile.findViewById(R.id.tv_right));
        assertTrue(mobile.isFinishing());
        assertEquals("13900000009", serverUser("zhangsan").get("mobile").getAsString());
        assertEquals("13900000009", stored().getMobile());
        assertEquals("13900000009", app.getUserInfo().getMobile());
    }

    @Test
    public void a7_changeMobileWithSmsCode() {
        signIn("zhangsan");
        ChangeMobileActivity screen = open(ChangeMobileActivity.class, null);
        // The old mobile must match zhangsan's seeded number; the code is requested for the new
        // number.
        type(screen, R.id.et_old_mobile, "13800000001", R.id.et_mobile, "13900000009");
        click(screen.cdt);
        assertFalse(screen.cdt.isEnabled());
        type(screen, R.id.et_verify, server.smsCode("13900000009"));
        click(screen.findViewById(R.id.tv_right));
        assertEquals("修改手机号成功", toast());
        assertTrue(screen.isFinishing());
        assertEquals("13900000009", serverUser("zhangsan").get("mobile").getAsString());
        assertEquals("13900000009", app.getUserInfo().getMobile());
        assertEquals("13900000009", PreferenceStore.getInstance(app).getObject("user_info", UserInfo.class).getMobile());
        // The server drops a code once it is used, so asking for it again gives null.
        assertNull(server.smsCode("13900000009"));
    }

    @Test
    public void a8_mineTab() throws Exception {
        signIn("zhangsan");
        MainActivity main = open(MainActivity.class, null);
        // The Mine page is found among the attached fragments; if it were missing, the getView
        // call below would throw.
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        String shown = screenText(mine.getView());
        // The mobile is shown masked, keeping its first three and last four digits.
        assertTrue(shown, shown.contains("张三") && shown.contains("138****0001"));

        // Tapping the avatar opens the device's image picker; a cancelled pick uploads nothing.
        click(mine.ivAvatar);
        Intent picker = next();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(0, server.calls("/file/upload"));

        // The device hands back a picture it holds (a content Uri): it is uploaded, its URL saved
        // on the server, kept in the stored user and shown.
        File picked = new File(app.getFilesDir(), "avatar.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The bytes are read back so the upload can be matched byte for byte on the server.
        byte[] png = Files.readAllBytes(picked.toPath());
        // A second tap starts a fresh picker intent, which next() returns for receiveResult.
        click(mine.ivAvatar);
        shadowOf(main).receiveResult(next(), Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(app, "com.ixronix.LawEnforcement.fileprovider", picked)));
        settle();
        String url = serverUser("zhangsan").get("userPicture").getAsString();
        assertTrue(url, url.contains("/files/upload/"));
        assertEquals(url, stored().getUserPicture());
        synchronized (server.state()) {
            // The server's file keys are not known to the test, so it searches all stored files
            // for the PNG bytes.
            assertTrue(server.state().files.values().stream().anyMatch(b -> Arrays.equals(b, png)));
        }
        ImageView avatar = mine.ivAvatar;
        // The avatar loads asynchronously from the saved URL, so the test waits until the view has
        // a drawable.
        await(() -> avatar.getDrawable() != null);

        // Parallel arrays: row i must start screens[i] with type extra types[i], where null means
        // no extra is sent.
        int[] rows = {R.id.ll_name, R.id.ll_mobile, R.id.ll_change_mobile, R.id.ll_update_pwd, R.id.ll_version};
        Class<?>[] screens = {UpdateInfoActivity.class, UpdateInfoActivity.class, ChangeMobileActivity.class,
                UpdatePwdActivity.class, VersionActivity.class};
        String[] types = {"change_name", "change_mobile", null, null, null};
        for (int i = 0; i < rows.length; i++) {
            mine.getView().findViewById(rows[i]).performClick();
            // idle() runs the ButterKnife debounce reset between taps; without it, the next row's
            // click would be dropped.
            idle();
            Intent intent = next();
            assertEquals(screens[i].getName(), cls(intent));
            assertEquals(types[i], intent.getStringExtra("type"));
        }
    }

    @Test
    public void a9_aboutAndHelp() {
        VersionActivity about = open(VersionActivity.class, null);
        // While the server's version differs from the installed one, the label shows the installed
        // number; once they match it shows the up-to-date text.
        assertEquals("1.3.0", about.tvVersion.getText().toString());
        synchronized (server.state()) {
            server.state().version.addProperty("versionNumber", "1.3.0");
        }
        VersionActivity current = open(VersionActivity.class, null);
        assertEquals("已是最新版本", current.tvVersion.getText().toString());

        current.findViewById(R.id.ll_info).performClick();
        String info = screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The info dialog shows the app name joined to "V" and the version.
        assertTrue(info, info.contains("版本信息") && info.contains(app.getString(R.string.app_name) + "V1.3.0"));

        int[] rows = {R.id.ll_service, R.id.ll_ys};
        // These links use a different host from the first-run dialog's links, and each must be
        // loaded as given.
        String[] urls = {"http://www.app-vendor.example/fwxy.html", "http://www.app-vendor.example/yinsi.html"};
        for (int i = 0; i < 2; i++) {
            // Idling before each tap lets the debouncer re-enable clicks after the previous one.
            idle();
            current.findViewById(rows[i]).performClick();
            WebViewActivity web = open(WebViewActivity.class, next());
            assertEquals(urls[i], shadowOf(web.webBase).getLastLoadedUrl());
        }

        idle();
        current.findViewById(R.id.ll_feed_back).performClick();
        FeedBackActivity feedBack = open(FeedBackActivity.class, next());
        // Each step fills title, content and mobile, taps submit and expects a toast: no title, no
        // content, a seven-digit mobile, then a valid form that is sent and closes the screen.
        String[][] steps = {{"", "", "", "请输入意见反馈标题"}, {"无法定位", "", "", "请输入意见反馈内容"},
                {"无法定位", "首页地图不显示", "1380000", "请输入正确的手机号"},
                {"无法定位", "首页地图不显示", "13800000001", "您的意见反馈已成功提交"}};
        for (String[] step : steps) {
            type(feedBack, R.id.et_title, step[0], R.id.et_content, step[1], R.id.et_mobile, step[2]);
            feedBack.findViewById(R.id.tv_btn).performClick();
            idle();
            assertEquals(step[3], toast());
        }
        assertTrue(feedBack.isFinishing());
    }

    @Test
    public void a11_mainShell() {
        signIn("zhangsan");
        MainActivity main = open(MainActivity.class, null);
        String[] titles = {"首页", "工具服务", "企业列表", "通讯录", "我的"};
        Class<?>[] pages = {HomeFragment.class, ToolServiceFragment.class, CompaniesListFragment.class,
                ContactFragment.class, MineFragment.class};
        // The tab count, each tab's custom title and the adapter's page class are checked position
        // by position, so a reordering fails.
        assertEquals(5, main.mTabLayout.getTabCount());
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) main.mViewPager.getAdapter();
        for (int i = 0; i < 5; i++) {
            TextView title = main.mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_name);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(pages[i], adapter.getItem(i).getClass());
        }

        // The home page's business shortcut posts ChildEvent 37 with the tab in its code.
        main.findViewById(R.id.ll_companies).performClick();
        idle();
        // Index 2 is the companies list page.
        assertEquals(2, main.mViewPager.getCurrentItem());

        // Clearing the pending flag makes the first back press only show the press-again toast.
        MainActivity.setExitPending(false);
        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        int[] exitStatus = {-1};
        // The SecurityManager's checkExit records the status and throws, so the second back press
        // cannot end the test JVM; checkPermission is overridden to allow everything else.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            main.onBackPressed();
        } catch (SecurityException expected) {
        } finally {
            // The previous manager is restored in finally, so later tests run without the exit
            // trap.
            System.setSecurityManager(before);
        }
        // Status 0 shows the second back press called System.exit(0).
        assertEquals(0, exitStatus[0]);
    }
}
