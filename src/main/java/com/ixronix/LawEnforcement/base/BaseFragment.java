/*
 * Base for presenter-backed fragments. onCreate caches the host activity; onCreateView inflates
 * the layout, binds ButterKnife views, creates the presenter and points it at this fragment, calls
 * initView and registers with EventBus; onDestroyView undoes these steps. V is the view type the
 * presenter expects and this fragment is cast to it unchecked, so a subclass must implement V. The
 * view helpers search rootView, so they work only between onCreateView and onDestroyView, and a
 * login-timeout event signs the user out unless the login screen is already on top.
 */
package com.ixronix.LawEnforcement.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.activity.LoginActivity;

import app.base.WeakRefHolder;
import app.base.EventMessage;
import app.manager.SessionManager;
import app.util.PreferenceStore;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<V, T extends WeakRefHolder<V>> extends Fragment {
    public View rootView;
    public T presenter;

    public Unbinder unbinder;

    /**
     * Cached in onCreate; getMyApp and the Glide call in loadImage use this value, so both fail
     * before onCreate.
     */
    public FragmentActivity activity;


    public abstract int getLayoutId();

    public abstract T createPresenter();

    public abstract void initView(View rootView);

    public MyApp getMyApp() {
        return (MyApp) activity.getApplication();
    }

    /**
     * Returns the stored "Token" preference, or an empty string when none was saved.
     */
    public String getToken() {
        return PreferenceStore.getInstance(activity).getString("Token", "");
    }

    /**
     * This method's own T shadows the class's presenter type and is inferred from the assignment
     * target, so a wrong view type fails with a ClassCastException at the call site.
     */
    public <T extends View> T findView(int viewId) {
        return rootView.findViewById(viewId);
    }

    public void setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView v = findView(viewId);
        v.setImageBitmap(bitmap);
    }

    /**
     * Same lookup as in BaseActivity, but any exception is caught and reported as null, which
     * onEvent treats as nothing to do.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String getTopActivityName(Context context) {
        //获取ActivityManager
        try {

            ActivityManager activityManager = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);
            //获得当前运行的task(任务)
            List<ActivityManager.RunningTaskInfo> runningTaskInfoList
                    = activityManager.getRunningTasks(1);
            if (runningTaskInfoList != null) {
                //得到当前Activity的名字
                return runningTaskInfoList.get(0).topActivity.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 用Glide加载网络图片
     *
     * @param viewId   控件id
     * @param imageUrl 图片地址
     */
    public void loadImage(int viewId, String imageUrl) {
        // Skips the load when detached from an activity or when the URL is null or empty, leaving
        // the view's current image.
        if (getActivity() == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ImageView v = findView(viewId);
        Glide.with(activity)
                .load(imageUrl)
                .into(v);
    }

    public void setImageRes(int viewId, int resourceId) {
        ImageView v = findView(viewId);
        v.setImageResource(resourceId);
    }

    public void setTextRes(int viewId, int string) {
        TextView v = findView(viewId);
        v.setText(string);
    }

    public void setText(int viewId, String text) {
        TextView v = findView(viewId);
        v.setText(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter is made after ButterKnife binding and before initView, so initView can use
        // both bound views and the presenter.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.setTarget((V) this);
        }
        initView(rootView);
        // Registration follows the view, not the fragment: it is undone in onDestroyView and
        // repeated if the view is made again.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (presenter != null) {
            // Pairs with setTarget in onCreateView, so the presenter is released along with the
            // view.
            presenter.clear();
        }
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);

    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Subscribe
    public void onEvent(EventMessage event) {
        switch (event.type) {
            case EventMessage.TYPE_LOGIN_OVERTIME:
                String topActivityName = getTopActivityName(getActivity());
                // A null name, from a failed lookup, leaves the session untouched.
                if (topActivityName == null) {
                    return;
                }
                if (topActivityName.contains("LoginActivity")) {
                    Log.e("不退出", "不退出");
                } else {
                    Log.e("退出", "退出");
                    PreferenceStore.getInstance(MyApp.appContext).putObject("user_info",
                            null);
                    MyApp.getInstance().setUserInfo(null);
                    SessionManager.finishAllActivities();
                    // NEW_TASK is required when starting from the application context.
                    MyApp.appContext.startActivity(new Intent(
                            MyApp.appContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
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
