package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.R;

/**
 * @Description 调用地图
 */
public class MapNavigator {
    /**
     * Set only inside navigate() from MyApp.appContext. openMarket and navigateWithAmap read it,
     * so they work only after navigate has run.
     */
    private static Context appContext;

    /**
     * 打开应用市场中高德地图的详情页面
     * 使用scheme协议打开指定应用的详情页面。
     */
    private static void openMarket() {
        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // 使用 Application Context 启动 Activity，需要 NEW_TASK 标志
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }


    //唤起高德App并导航
    //各个参数说明：
    //- sname	开始导航的位置描述
    //- dlat	终点纬度
    //- dlon	终点经度
    //- dname	终点位置的描述

    /**
     * 已安装高德地图时唤起导航，否则提示并跳转到应用市场
     *
     * @param latLng   终点坐标
     * @param destName 终点位置的描述
     */
    public static void navigate(LatLng latLng, String destName) {

        // Assigned before either branch, because both the map launch and the market fallback start
        // activities through appContext.
        appContext = MyApp.appContext;
        if (isAppInstalled("com.autonavi.minimap")) { //包名
            navigateWithAmap(latLng, destName);
        } else {
            ToastUtils.showShortToast(appContext, "请下载安装高德地图");
            //跳转到应用市场
            openMarket();
        }
    }

    private static void navigateWithAmap(LatLng latLng, String destName) {
        //调用高德地图
        Intent intent = new Intent("android.intent.action.VIEW");
        // Limits resolution to the com.autonavi.minimap package, so the androidamap route URI is
        // not offered to other apps.
        intent.setPackage("com.autonavi.minimap");
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        //将功能Scheme以URL的方式调起高德
        Uri uri = Uri.parse("androidamap://route" + "?sourceApplication="
                + appContext.getString(R.string.app_name)
                + "&sname=" + "我的位置"
                + "&dlat=" + latLng.latitude
                + "&dlon=" + latLng.longitude
                + "&dname=" + Uri.encode(destName)
                + "&dev=" + 0
                + "&m=" + 0
                + "&t=" + 0);
        // latLng goes into the URI unchanged. For example, 22.5, 114.05 gives
        // &dlat=22.5&dlon=114.05. destName is appended URI-encoded.
        intent.setData(uri);

        // 使用 Application Context 启动 Activity，需要 NEW_TASK 标志
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    //通过包管理器检测该App是否安装
    private static boolean isAppInstalled(String packageName) {
        boolean installed = false;
        // Installed is judged by whether the package manager knows the package.
        try {
            appContext.getPackageManager().getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
}
