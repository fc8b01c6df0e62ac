/*
 * The two session tests fire the same request through submitNewName and differ only in how the
 * server answers. An unknown user id leads to the code 30 path, and an expired password leads to
 * the 99998 path. Each test is judged by the user stored under "user_info", the app's in-memory
 * user and the next started activity. The third test drives only field checks and ends by
 * requiring that the server saw none of the four sign-in or password endpoints, so every refusal
 * has to happen on the screen, before any request.
 */
package com.ixronix.LawEnforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;

import com.ixronix.LawEnforcement.activity.ForgetPwdActivity;
import com.ixronix.LawEnforcement.activity.LoginActivity;
import com.ixronix.LawEnforcement.activity.UpdateInfoActivity;
import com.ixronix.LawEnforcement.activity.UpdatePwdActivity;
import com.ixronix.LawEnforcement.entry.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import app.util.PreferenceStore;

/**
 * A10: the server's session codes as JsonConverter turns them into a logout (30) or a cleared
 * session (99998); and the refusals of the sign-in and password screens.
 */
public class SessionRulesTest extends AppTestBase {

    /** Opens the nickname screen and submits a new name: a request that needs a known user. */
    private UpdateInfoActivity submitNewName() {
        // The "change_name" type puts the screen in nickname mode; setup() runs it through create,
        // start and resume before the text is typed.
        UpdateInfoActivity screen = Robolectric.buildActivity(UpdateInfoActivity.class,
                new Intent(app, UpdateInfoActivity.class).putExtra("type", "change_name")).setup().get();
        screen.etContent.setText("新名字");
        screen.findViewById(R.id.tv_right).performClick();
        // Callers assert on what the server's reply did, so the request is left to settle before
        // the screen is returned.
        settle();
        return screen;
    }

    /** Clicks a view and returns the toast it shows. */
    private static String clickForToast(Activity activity, int id) {
        // Idling both before and after the click means the toast read afterwards belongs to this
        // click and not to earlier typing.
        idle();
        activity.findViewById(id).performClick();
        idle();
        return toast();
    }

    @Test
    public void a10_code30LogsOut() {
        // The user is set both in memory and in preferences under "user_info", so the test can
        // show that code 30 clears both copies.
        UserInfo unknown = new UserInfo();
        unknown.setUserId("999");
        unknown.setUserName("旧会话");
        app.setUserInfo(unknown);
        PreferenceStore.getInstance(app).putObject("user_info", unknown);
        // Robolectric keeps no task list of its own; on a device the top task is this screen.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, UpdateInfoActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(top));

        UpdateInfoActivity screen = submitNewName();
        // Code 30 closes the current screen, wipes both copies of the user and starts the login
        // screen in a new task.
        assertTrue(screen.isFinishing());
        assertNull(stored());
        assertNull(app.getUserInfo());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Building the login screen from the very intent that was sent, and seeing it stay open,
        // shows the logout ends on a usable sign-in screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertFalse(login.isFinishing());
    }

    @Test
    public void a10_code99998ClearsSession() {
        // The password is expired before signing in, so the first request after sign-in gets the
        // 99998 answer.
        server.expirePassword("zhangsan");
        signIn("zhangsan");
        UpdateInfoActivity screen = submitNewName();
        assertEquals("请修改密码", toast());
        assertNull(stored());
        assertNull(app.getUserInfo());
        // Unlike code 30, this path shows a toast and clears the session but leaves the screen
        // open.
        assertFalse(screen.isFinishing());
        // The server's state is read under its own monitor. The unchanged 张三 shows the rename was
        // not applied.
        synchronized (server.state()) {
            assertEquals("张三", server.state().userByAccount("zhangsan").get("userName").getAsString());
        }
    }

    @Test
    public void signInAndPasswordScreens_refuseEmptyOrMalformedFields() {
        // The flag is written before the login screen is created, so its value is already in place
        // when the screen starts.
        PreferenceStore.getInstance(app).putBoolean("is_first", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An account made only of spaces is refused as empty, the same as an empty field.
        type(login, R.id.et_account, "  ");
        type(login, R.id.et_pwd, "123456");
        assertEquals("请输入帐号", clickForToast(login, R.id.tv_login));

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // Ten digits, one short of an 11-digit mobile number, so the code request is refused
        // before it is sent.
        type(forget, R.id.et_account, "1380000000");
        assertEquals("请输入正确的手机号", clickForToast(forget, R.id.cdt));
        // The countdown button stays enabled because no request started.
        assertTrue(forget.cdt.isEnabled());
        type(forget, R.id.et_account, "13800000002");
        type(forget, R.id.et_verify, "123456");
        type(forget, R.id.et_pwd, "abc789");
        // The confirmation differs from the new password only in its last character.
        type(forget, R.id.et_submit_pwd, "abc780");
        assertEquals("密码不一致，请重新输入", clickForToast(forget, R.id.tv_submit));

        // The change-password screen needs a signed-in user.
        signIn("lisi");
        UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        assertEquals("请输入旧密码", clickForToast(update, R.id.tv_right));
        type(update, R.id.et_old_pwd, "123456");
        type(update, R.id.et_new_pwd, "abc789");
        type(update, R.id.et_submit, "abc780");
        assertEquals("密码不一致，请重新输入", clickForToast(update, R.id.tv_right));

        // Settling before counting lets any request that had been sent reach the server; a single
        // stray call to any of the four endpoints makes the sum nonzero.
        settle();
        assertEquals(0, server.calls("/zfapp/loginByAccount") + server.calls("/zfapp/getLoginSmsCode")
                + server.calls("/zfapp/resetPassword") + server.calls("/zfapp/password"));
    }
}
