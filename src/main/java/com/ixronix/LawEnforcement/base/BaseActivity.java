/*
 * Base for the app's activities. On create each activity is pushed onto the session stack and
 * registered with EventBus; on destroy it is removed, its tagged OkGo requests are cancelled and
 * it is unregistered, so subclasses that override these must call super. A login-timeout
 * EventMessage signs the user out (push alias, stored user, app-level user), finishes every
 * activity on the stack and opens the login screen, unless the login screen is already on top.
 */
package com.ixronix.LawEnforcement.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.OkGo;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.activity.LoginActivity;
import com.ixronix.LawEnforcement.entry.UserInfo;
import com.umeng.message.PushAgent;

import app.base.EventMessage;
import app.manager.SessionManager;
import app.util.PreferenceStore;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

    public boolean flag;

    /**
     * Asks for at most one running task and returns its top activity's ComponentName string, which
     * holds the full class name, so callers can match it with contains(); returns null when the
     * list is null.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String getTopActivityName(Context context) {
        //获取ActivityManager
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        //获得当前运行的task(任务)
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList
                = activityManager.getRunningTasks(1);
        if (runningTaskInfoList != null) {
            //得到当前Activity的名字
            return runningTaskInfoList.get(0).topActivity.toString();
        }
        return null;
    }

    /**
     * Callback for the push alias removal in onEvent, logged at error level under a fixed tag.
     */
    public static void logAlias(boolean isSuccess, String message) {
        Log.e("add_alise", isSuccess + "-------" + message);
    }


    public MyApp getMyApp() {
        return (MyApp) getApplication();
    }

    public <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }


    public void setTextRes(int viewId, int string) {
        TextView v = findView(viewId);
        v.setText(string);
    }

    public void setText(int viewId, String text) {
        TextView v = findView(viewId);
        v.setText(text);
    }

    /**
     * Resets the configuration to defaults on every lookup, so settings such as the system font
     * scale are reverted before any resource is read.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // add act to stack
        SessionManager.addActivity(this);
        // Registration needs the @Subscribe onEvent below; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        PushAgent.getInstance(this).onAppStart();
    }


    public void onDestroy() {
        super.onDestroy();
        SessionManager.removeActivity(this);
        // Cancels OkGo requests that were tagged with this activity once it is gone.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Subscribe
    public void onEvent(EventMessage event) {

        switch (event.type) {

            case EventMessage.TYPE_LOGIN_OVERTIME:

                String topActivityName = getTopActivityName(this);

                // A login screen on top means sign-out has already happened, so the event is
                // ignored.
                if (topActivityName.contains("LoginActivity")) {
                    Log.e("不退出", "不退出");
                } else {
                    Log.e("退出", "退出");
                    UserInfo userInfo = PreferenceStore.getInstance(MyApp.appContext).getObject("user_info", UserInfo.class);

                    if (userInfo != null) {

                        // The alias is the prefix plus the user id, e.g. id 42 gives "zfdTest_42";
                        // it is removed before user_info is cleared below, since the id is read
                        // from that stored object.
                        MyApp.pushAgent.deleteAlias("zfdTest_" + userInfo.getUserId(), "zfdTest_", (isSuccess, message) -> logAlias(isSuccess, message));

                    }

                    PreferenceStore.getInstance(MyApp.appContext).putObject("user_info",
                            null);
                    MyApp.getInstance().setUserInfo(null);
                    SessionManager.finishAllActivities();
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    // NEW_TASK is needed because the start goes through the application context,
                    // not an activity, and every activity has just been finished.
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.appContext.startActivity(loginIntent);
                    // The login screen starts later, so later subscribers would not see it on top.
                    EventBus.getDefault().cancelEventDelivery(event);
                }
                break;
        }
    }


    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

}
