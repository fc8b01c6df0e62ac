/*
 * Sets up process-wide state when the app starts and exposes it through static fields and the
 * instance. onCreate runs a fixed sequence: it publishes the instance, restores the saved user
 * from PreferenceStore, starts LocationHelper, builds the shared OkGo HTTP client, runs
 * InitManager, parses the four address tables from assets, and then configures Umeng push with the
 * vendor channels. Other code reads the static address lists, pushAgent and currentLocation, and
 * uses getUserInfo, setUserInfo and isLogin for the session.
 */
package com.ixronix.LawEnforcement;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.amap.api.maps.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.ixronix.LawEnforcement.entry.AddressEntity;
import com.ixronix.LawEnforcement.entry.ChildEvent;
import com.ixronix.LawEnforcement.entry.UserInfo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import app.law.core.http.CommonInterceptor;
import app.law.core.http.GlobalInterceptor;
import app.law.core.manager.InitManager;
import app.util.AssetReader;
import app.util.LocationHelper;
import app.lawenforcement.util.JsonUtils;
import app.util.PreferenceStore;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBus;

import okhttp3.OkHttpClient;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class MyApp extends Application {
    /**
     * Set at the start of onCreate, so getInstance returns null before the application has been
     * created.
     */
    public static MyApp instance;
    public static Context appContext;

    /**
     * Filled by loadAddressData from the matching JSON asset; each call replaces all four lists.
     */
    public static List<AddressEntity> provinces;
    public static List<AddressEntity> cities;
    public static List<AddressEntity> areas;
    public static List<AddressEntity> streets;

    public static String regionId;
    public static PushAgent pushAgent;

    /**
     * Cached session user; null until onCreate finds a stored one or setUserInfo is called.
     */
    private UserInfo userInfo;
    public static LatLng currentLocation;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes outside the primary dex can load on
        // platforms without native multidex.
        MultiDex.install(this);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void loadAddressData() {
        provinces = JsonUtils.parseArray(AssetReader.readAssetText(this, "provinces.json"), AddressEntity.class);
        cities = JsonUtils.parseArray(AssetReader.readAssetText(this, "cities.json"), AddressEntity.class);
        areas = JsonUtils.parseArray(AssetReader.readAssetText(this, "areas.json"), AddressEntity.class);
        streets = JsonUtils.parseArray(AssetReader.readAssetText(this, "streets.json"), AddressEntity.class);
    }

    /**
     * Reads the stored user_info object on each call instead of the cached userInfo field, so
     * setUserInfo alone does not change its answer.
     */
    public boolean isLogin() {
        UserInfo user = PreferenceStore.getInstance(this).getObject("user_info", UserInfo.class);
        if (user != null) {
            return true;
        }
        return false;
    }


    /**
     * Every override only delegates to the default handling, so clicks behave as they would with
     * no custom handler.
     */
    public UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

        @Override
        public void launchApp(Context context, UMessage msg) {
            super.launchApp(context, msg);
        }


        @Override
        public void openUrl(Context context, UMessage msg) {
            super.openUrl(context, msg);
        }

        @Override
        public void openActivity(Context context, UMessage msg) {
            super.openActivity(context, msg);
        }


        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            super.dealWithCustomAction(context, msg);
        }

    };
    public UmengMessageHandler messageHandler = new UmengMessageHandler() {

        @Override
        public Notification getNotification(Context context, UMessage msg) {
            // Posts a ChildEvent on the default EventBus each time a notification is built, then
            // returns the default notification.
            EventBus.getDefault().post(new ChildEvent(35, 0, null));
            return super.getNotification(context, msg);
        }

        @Override
        public void dealWithCustomMessage(Context context, UMessage msg) {
            super.dealWithCustomMessage(context, msg);
        }

    };

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        instance = this;
        // Restores the saved session; when nothing is stored, the cached user stays null.
        UserInfo user = PreferenceStore.getInstance(this).getObject("user_info", UserInfo.class);
        if (user != null) {
            setUserInfo(user);
        }
        appContext = getApplicationContext();
        LocationHelper.init(this);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order added: CommonInterceptor, GlobalInterceptor, then logging;
        // with print level NONE the logger prints nothing.
        builder.addInterceptor(new CommonInterceptor());
        builder.addInterceptor(new GlobalInterceptor());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);    //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // 60000 ms is 60 seconds, and the same value is used for read, write and connect.
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);//全局的读取超时时间
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);//全局的写入超时时间
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        // OkGo is initialised with this client before any request goes through it.
        OkGo.getInstance().init(this).setOkHttpClient(builder.build());
        InitManager.init(this);
        // Runs synchronously during startup, so the four asset parses add to launch time.
        loadAddressData();


        // UMConfigure.init comes before the vendor registrations and the PushAgent setup.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                "mclz_zfd", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        HuaWeiRegister.register(this);
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(this);
        pushAgent = PushAgent.getInstance(this);
        // Both handlers are attached before register is called.
        pushAgent.setNotificationClickHandler(notificationClickHandler);
        pushAgent.setMessageHandler(messageHandler);
        // The callback only logs the result.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("umen_register", "注册成功：deviceToken：-------->  " + s);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("umen_register", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }

}
