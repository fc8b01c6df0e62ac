/*
 * Presenter-backed fragment base that holds back its data load, lazyLoad, until the fragment is
 * really showing, for both pager pages (setUserVisibleHint) and show/hide transactions
 * (onHiddenChanged). Four flags drive this: viewCreated, userVisible, lazyLoaded and hidden. Each
 * path checks the parent's state, loads once per view unless shouldReload says otherwise, and then
 * passes the load on to its visible child lazy fragments. View setup, EventBus registration and
 * login-timeout handling follow the same steps as BaseFragment.
 */
package com.ixronix.LawEnforcement.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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

public abstract class BaseLazyFragment<V, T extends WeakRefHolder<V>> extends Fragment {
    public View rootView;
    public T presenter;

    /**
     * Set in onActivityCreated and cleared when the view is destroyed; the pager path won't load
     * without it.
     */
    private boolean viewCreated;
    private boolean userVisible;
    /**
     * Marks that lazyLoad ran for the current view, so repeated visibility calls don't load again.
     */
    private boolean lazyLoaded;
    public Unbinder unbinder;
    private Bundle bundle;

    /**
     * Starts true, so this fragment counts as hidden to its children until it receives
     * onHiddenChanged(false).
     */
    private boolean hidden = true;

    /**
     * After this fragment loads by the show path, gives each shown child lazy fragment its own
     * chance to load; children of other types are skipped.
     */
    private void dispatchShow() {
        List<Fragment> candidates = getChildFragmentManager().getFragments();
        if (candidates.isEmpty()) return;
        for (Fragment fragment : candidates) {
            if (fragment instanceof BaseLazyFragment) {
                BaseLazyFragment<?, ?> child = (BaseLazyFragment<?, ?>) fragment;
                if (!child.hidden) {
                    child.tryLoadOnShow();
                }
            }
        }
    }


    /**
     * Pager counterpart of dispatchShow. Example: a child's hint true arrives first,
     * isParentVisible is false and it does not load; when this parent later becomes visible and
     * loads, this loop makes the child load.
     */
    private void dispatchVisible() {
        List<Fragment> candidates = getChildFragmentManager().getFragments();
        if (candidates.isEmpty()) return;
        for (Fragment fragment : candidates) {
            if (fragment instanceof BaseLazyFragment) {
                BaseLazyFragment<?, ?> child = (BaseLazyFragment<?, ?>) fragment;
                if (child.userVisible) {
                    child.tryLazyLoad();
                }
            }
        }
    }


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
     * The view exists by now, so a visibility hint that came earlier and stopped at the
     * viewCreated check is retried here.
     */
    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    public FragmentActivity activity;

    public MyApp getMyApp() {
        return (MyApp) activity.getApplication();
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
        presenter = createPresenter();
        if (presenter != null) {
            presenter.setTarget((V) this);
        }
        initView(rootView);
        // Keeps the saved state for subclasses through getBundle; it is null on a first creation.
        this.bundle = savedInstanceState;
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Full reset of all four flags; hidden goes back to its starting value.
        viewCreated = false;
        userVisible = false;
        lazyLoaded = false;
        hidden = true;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view made again for this instance (a pager page attached again) loads again.
        viewCreated = false;
        lazyLoaded = false;


        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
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
                    MyApp.appContext.startActivity(new Intent(
                            MyApp.appContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    // The login screen starts later, so later subscribers would not see it on top.
                    EventBus.getDefault().cancelEventDelivery(event);
                }
                break;
        }

    }

    /**
     * No parent means not hidden; a lazy parent reports its own hidden flag; a parent of any other
     * type counts as hidden, which blocks the show path.
     */
    private boolean isParentHidden() {
        Fragment parent = getParentFragment();
        if (parent == null) return false;
        if (parent instanceof BaseLazyFragment) {
            return ((BaseLazyFragment<?, ?>) parent).hidden;
        }
        return true;
    }

    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            tryLoadOnShow();
        }
    }

    /**
     * Show-path load: unlike tryLazyLoad it does not check viewCreated or userVisible, only the
     * parent's hidden state and whether a load already happened.
     */
    public void tryLoadOnShow() {
        if (isParentHidden()) return;
        // Loads once per view unless shouldReload returns true, in which case every show loads
        // again.
        if (!shouldReload() && lazyLoaded) return;
        lazyLoad();
        lazyLoaded = true;
        dispatchShow();
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        // && binds tighter than ||, so this is true with no parent, or with a lazy parent whose
        // userVisible is set; a parent of any other type blocks the pager path.
        return parent == null || parent instanceof BaseLazyFragment && ((BaseLazyFragment<?, ?>) parent).userVisible;
    }

    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        tryLazyLoad();
    }


    /**
     * Pager-path load, run from setUserVisibleHint and onActivityCreated; viewCreated, userVisible
     * and parent visibility must all hold.
     */
    public void tryLazyLoad() {
        if (!viewCreated) return;
        // 只处理 userVisible=true
        if (!userVisible) return;
        if (!isParentVisible()) {
            return;
        }
        if (!shouldReload() && lazyLoaded) return;
        lazyLoad();
        lazyLoaded = true;
        dispatchVisible();
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public abstract int getLayoutId();

    public abstract T createPresenter();

    public abstract void initView(View rootView);

    /**
     * Override to return true to run lazyLoad on every visibility or show event instead of once
     * per view.
     */
    public boolean shouldReload() {
        return false;
    }

    public abstract void lazyLoad();
}
