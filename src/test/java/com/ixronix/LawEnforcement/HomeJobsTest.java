/*
 * Drives the home tab of MainActivity, the code scanner and the city chooser under Robolectric
 * against the test server, and checks what each screen shows and which activity it starts. Each
 * test signs in, reaches its screen through home(), openScanner() or openCityChooser(), and then
 * acts by clicking, typing a code or feeding camera frames. Between steps it calls idle(),
 * settle() or await() before asserting, and it reads started intents through next(). The field
 * main is filled by home() and only then may be read. PlaceGeocoder is installed as a shadow for
 * every test in the class.
 */
package com.ixronix.LawEnforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixronix.LawEnforcement.activity.AddOnlineCheckActivity;
import com.ixronix.LawEnforcement.activity.AddTaskActivity;
import com.ixronix.LawEnforcement.activity.CheckListActivity;
import com.ixronix.LawEnforcement.activity.CityChooseActivity;
import com.ixronix.LawEnforcement.activity.CompaniesMainActivity;
import com.ixronix.LawEnforcement.activity.MainActivity;
import com.ixronix.LawEnforcement.activity.MessageActivity;
import com.ixronix.LawEnforcement.activity.ScannerCodeActivity;
import com.ixronix.LawEnforcement.entry.CityBean;
import com.ixronix.LawEnforcement.entry.OnlineCheckInfo;
import com.ixronix.LawEnforcement.fragment.HomeFragment;
import com.ixronix.LawEnforcement.widget.SideIndexBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import app.util.CityCacheUtils;
import app.util.PreferenceStore;

/** Jobs B1 to B5: home map and counters, business code lookup, scanning, choosing a city. */
@Config(shadows = PlaceGeocoder.class)
public class HomeJobsTest extends AppTestBase {

    /**
     * Filled by home() and read in b2 to check the view pager; it stays null in tests that never
     * call home().
     */
    private MainActivity main;

    /** Tab 0 of MainActivity, as the app shows it after signing in. */
    private HomeFragment home() {
        signIn("zhangsan");
        main = open(MainActivity.class, null);
        // Relies on the home fragment being the first fragment the support manager lists; if
        // another fragment came first, this cast would throw.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Builds the "snippet title" of every marker into a TreeSet, so the result is sorted and does
     * not depend on the order the markers were added; duplicates fold into one. For example,
     * markers 105 and 102 give "102 丰泽鲜果超市,105 鲤城便民便利店", and no markers give "".
     */
    private static String names(AMap map) {
        TreeSet<String> names = new TreeSet<>();
        for (Marker m : map.getMapScreenMarkers()) {
            names.add(m.getSnippet() + " " + m.getTitle());
        }
        return String.join(",", names);
    }

    /** Types a code into the input dialog that the screen opened and submits it. */
    private void submitCode(String code) {
        // Takes whichever dialog was shown last, so it must run right after the click that opens
        // the input dialog; a dialog shown in between would get the code instead.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_search)).setText(code);
        // The text is set before the submit click, so the submit handler reads the code from the
        // field.
        click(dialog.findViewById(R.id.tv_submit));
    }

    @Test
    public void b1_homeMap() throws Exception {
        HomeFragment home = home();
        AMap map = home.mMapView.getMap();
        // zhangsan works in 泉州: the map shows the city's four businesses, centred by geocoding.
        await(() -> map.getMapScreenMarkers().size() == 4);
        // The TreeSet in names() sorts the entries, which is why business 101 comes first whatever
        // order the server returned.
        assertEquals("101 泉州老字号面线糊,102 丰泽鲜果超市,103 洛江实验小学食堂,105 鲤城便民便利店", names(map));
        // get() throws if no marker has snippet 102; the marker is kept for the tap at the end of
        // the test.
        Marker marker = map.getMapScreenMarkers().stream().filter(m -> m.getSnippet().equals("102")).findFirst().get();
        // A 1e-9 tolerance demands these exact coordinates, not merely nearby ones.
        assertEquals(24.895, marker.getPosition().latitude, 1e-9);
        assertEquals(118.605, marker.getPosition().longitude, 1e-9);
        assertEquals(24.874, MyApp.currentLocation.latitude, 1e-9);
        assertEquals(118.676, MyApp.currentLocation.longitude, 1e-9);

        // The filter opens with every type chosen; none chosen empties the map; 食品销售 alone
        // leaves its two shops.
        click(home.getView().findViewById(R.id.iv_filter));
        // The filter appears as a popup window, so its views are reached through the application
        // shadow's latest popup rather than the fragment's view tree.
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView types = pop.findViewById(R.id.recycler_view);
        assertEquals(2, types.getAdapter().getItemCount());
        // findViewById returns the first cb_check in the popup tree. Clicking that same box below
        // empties the map, so it acts on every type at once.
        assertTrue(((CheckBox) pop.findViewById(R.id.cb_check)).isChecked());
        // Every child is chosen too, also under the type shown only after scrolling.
        types.scrollToPosition(1);
        idle();
        // The nested child list is laid out explicitly, so its rows have holders to check.
        RecyclerView children = layout(types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_view));
        // The loop bound of 2 matches the two children listed under the second type.
        for (int i = 0; i < 2; i++) {
            assertTrue(((CheckBox) children.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_check)).isChecked());
        }
        click(pop.findViewById(R.id.cb_check));
        assertEquals("", names(map));
        types.scrollToPosition(1);
        idle();
        // Taps the whole row of the second type rather than a child checkbox; that row's type
        // alone then stays on the map.
        click(types.findViewHolderForAdapterPosition(1).itemView);
        await(() -> map.getMapScreenMarkers().size() == 2);
        assertEquals("102 丰泽鲜果超市,105 鲤城便民便利店", names(map));

        // Tapping a marker opens that business's home.
        Method listener = AMap.class.getDeclaredMethod("getOnMarkerClickListener");
        // The marker-click listener is fetched by reflection with setAccessible and called
        // directly with the marker found above, in place of a touch on the map surface.
        listener.setAccessible(true);
        ((AMap.OnMarkerClickListener) listener.invoke(map)).onMarkerClick(marker);
        Intent intent = next();
        assertEquals(CompaniesMainActivity.class.getName(), intent.getComponent().getClassName());
        // The business id travels in the extra named "date".
        assertEquals("102", intent.getStringExtra("date"));
    }

    @Test
    public void b2_homeCounters() {
        HomeFragment home = home();
        View root = home.getView();
        // 泉州: four on-site checks, two online checks, four businesses.
        assertEquals("4", home.tvRcCount.getText().toString());
        assertEquals("2", home.tvXsCount.getText().toString());
        assertEquals("企业总数：4", home.tvCompaniesCount.getText().toString());
        assertEquals(View.GONE, home.llFull.getVisibility());

        // Each row holds a view id, the activity it must start, and the expected "type" extra. A
        // null third entry means the intent carries no "type" string, since getStringExtra then
        // returns null.
        Object[][] shortcuts = {{R.id.ll_day, CheckListActivity.class, "220"}, {R.id.ll_online, CheckListActivity.class, "221"},
                {R.id.ll_patrol, CheckListActivity.class, null}, {R.id.iv_message, MessageActivity.class, null},
                {R.id.iv_add, AddTaskActivity.class, null}, {R.id.rl_area, CityChooseActivity.class, null}};
        for (Object[] s : shortcuts) {
            click(root.findViewById((Integer) s[0]));
            // next() takes each intent in turn, so every row checks only the intent its own click
            // started.
            Intent intent = next();
            assertEquals(((Class<?>) s[1]).getName(), intent.getComponent().getClassName());
            assertEquals(s[2], intent.getStringExtra("type"));
        }
        // This shortcut starts no activity; it moves MainActivity's pager, and idle() lets the
        // page change land before it is read.
        click(root.findViewById(R.id.ll_companies));
        idle();
        assertEquals(2, main.mViewPager.getCurrentItem());
    }

    @Test
    public void b3_lookUpByCode() {
        HomeFragment home = home();
        click(home.getView().findViewById(R.id.tv_input));
        submitCode("QZ0103");
        Intent intent = next();
        assertEquals(AddOnlineCheckActivity.class.getName(), intent.getComponent().getClassName());
        // The looked-up business arrives as a Serializable OnlineCheckInfo under "date", not as a
        // plain id.
        OnlineCheckInfo info = (OnlineCheckInfo) intent.getSerializableExtra("date");
        assertEquals("103", info.getOrgId());
        assertEquals("洛江实验小学食堂", info.getOrgName());
        // The check screen is built from the very intent the home screen produced, which proves
        // the data survives the hand-over.
        AddOnlineCheckActivity check = Robolectric.buildActivity(AddOnlineCheckActivity.class, intent).setup().get();
        assertTrue(screenText(check).contains("洛江实验小学食堂"));
    }

    @Test
    public void b4_scanner() throws Exception {
        // Opened from the ll_companies_info shortcut, the scanner works in "companies" mode, so a
        // scanned code leads to the business home.
        ActivityController<ScannerCodeActivity> controller = openScanner(home(), R.id.ll_companies_info);
        ShadowCamera camera = shadowOf(camera(controller.get()));
        assertTrue(camera.isPreviewing());
        // A blank frame is skipped; a frame carrying a business's QR code, in "companies" mode,
        // opens that business's home.
        camera.invokePreviewCallback(previewFrame(null));
        settle();
        // Counting calls to the lookup path shows that the blank frame never reached the server.
        assertEquals(0, server.calls("/zfapp/baseorg/getOrgMsgByCode"));
        assertNull(next());
        camera.invokePreviewCallback(previewFrame("QZ0102"));
        settle();
        // next(Class) picks the started intent for that activity.
        assertEquals("102", next(CompaniesMainActivity.class).getStringExtra("date"));
        assertTrue(controller.get().isFinishing());
        // Pausing the activity releases the camera, as the shadow reports on the next line.
        controller.pause();
        assertTrue(camera.isReleased());
    }

    @Test
    public void b4_cameraRefusedTypedCodeStillWorks() throws Exception {
        HomeFragment home = home();
        click(home.getView().findViewById(R.id.ll_companies_info));
        // The camera permission is not granted here, so setup() makes the scanner ask for it.
        ScannerCodeActivity scanner = Robolectric.buildActivity(ScannerCodeActivity.class, next()).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Answers the request with a denial, as the system would after the user refused.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("请同意权限", toast());
        // With the permission denied, the private camera field stays null.
        assertNull(camera(scanner));
        // The code typed by hand under tv_edit, in "companies" mode, opens the business home.
        click(scanner.tvEdit);
        // A code in this other, longer form also resolves to business 102.
        submitCode("91350503MA31000102");
        assertEquals("102", next(CompaniesMainActivity.class).getStringExtra("date"));
        assertTrue(scanner.isFinishing());
    }

    /**
     * Opens the scanner from the home shortcut with the camera allowed, and lets its preview
     * surface come up, so that the camera opens on it.
     */
    private ActivityController<ScannerCodeActivity> openScanner(HomeFragment home, int shortcut) {
        // The shortcut is clicked first, so that its intent is waiting for next() below.
        click(home.getView().findViewById(shortcut));
        // Granting the permission and registering camera 0 before setup() lets the scanner open a
        // camera without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ActivityController<ScannerCodeActivity> controller = Robolectric.buildActivity(ScannerCodeActivity.class, next()).setup();
        // Robolectric never creates a real surface, so the test calls surfaceCreated on each
        // registered callback itself; the camera opens only then.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(controller.get().mSurfaceView).getFakeSurfaceHolder();
        // Iterates over a copy, so a callback that changes the holder's callback list cannot
        // disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return controller;
    }

    /**
     * Reads the scanner's private camera field by reflection; the result is null while no camera
     * has been opened.
     */
    private static Camera camera(ScannerCodeActivity scanner) throws Exception {
        Field field = ScannerCodeActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(scanner);
    }

    /**
     * A preview frame as the camera hands it on: NV21 at the preview size (640 x 480), white,
     * with the QR code of {@code text} (null: none) in its brightness plane.
     */
    private static byte[] previewFrame(String text) throws Exception {
        int width = 640, height = 480;
        // NV21 holds a full-size brightness plane followed by half as much colour data: 640*480 =
        // 307200 bytes of brightness, and 460800 bytes in all.
        byte[] frame = new byte[width * height * 3 / 2];
        // 0xff everywhere makes every pixel white, so only the drawn QR modules are dark.
        Arrays.fill(frame, (byte) 0xff);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    // Writes 0 into the brightness plane only, at row-major index y*width+x; the
                    // module at x=10, y=2 lands on byte 1290. The 400x400 code fits in the
                    // top-left corner of the 640x480 frame.
                    if (matrix.get(x, y)) frame[y * width + x] = 0;
                }
            }
        }
        return frame;
    }

    @Test
    public void b3b4_unknownCodeRefused() throws Exception {
        HomeFragment home = home();
        click(home.getView().findViewById(R.id.tv_input));
        // The lookup path is counted once here, for the typed code.
        submitCode("QZ9999");
        assertEquals("未找到该企业", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        // The scanner tells the user and goes on scanning: the next frame is looked up again, and
        // in "check" mode opens the online check.
        ScannerCodeActivity scanner = openScanner(home, R.id.ll_scanner).get();
        ShadowCamera camera = shadowOf(camera(scanner));
        camera.invokePreviewCallback(previewFrame("QZ9999"));
        settle();
        assertTrue(ShadowToast.showedToast("未找到该企业"));
        // The scanner stays open after the refusal and keeps taking frames.
        assertFalse(scanner.isFinishing());
        camera.invokePreviewCallback(previewFrame("QZ0105"));
        settle();
        // Three lookups: the typed QZ9999, the scanned QZ9999 and the scanned QZ0105.
        assertEquals(3, server.calls("/zfapp/baseorg/getOrgMsgByCode"));
        assertEquals("鲤城便民便利店", ((OnlineCheckInfo) next(AddOnlineCheckActivity.class).getSerializableExtra("date")).getOrgName());
    }

    private CityChooseActivity openCityChooser() {
        // Permissions are granted before opening, so the chooser can read the device location for
        // its header.
        grantPermissions();
        CityChooseActivity city = open(CityChooseActivity.class, null);
        return city;
    }

    /**
     * Joins the text of each attached row, with newlines turned into spaces and '|' after each.
     * Only rows laid out on screen count; for example, the header gives "当前定位 厦门市 重新定位|".
     */
    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(screenText(list.getChildAt(i)).replace('\n', ' ').trim()).append('|');
        }
        return out.toString();
    }

    /**
     * Reads the names from the adapter's data, so it lists every city, including those scrolled
     * off screen.
     */
    private static String cityNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object c : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((CityBean) c).getName());
        }
        return names.toString();
    }

    @Test
    public void b5_chooseCity() {
        signIn("zhangsan");
        // The device stands in 厦门 (Xiamen).
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.48);
        fix.setLongitude(118.09);
        // Sets the last known GPS fix through the LocationManager shadow, before the chooser opens
        // and reads it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        CityChooseActivity city = openCityChooser();
        RecyclerView list = city.mRecyclerView;
        // Located city in the header, then every city by initials.
        assertTrue(rows(list).startsWith("当前定位 厦门市 重新定位|F 福州市|"));
        // Ordered by initials: F, G, Q, S, X.
        assertEquals("[福州市, 广州市, 泉州市, 深圳市, 厦门市]", cityNames(list));

        // The side bar jumps to the first city under the touched letter.
        SideIndexBar bar = city.mIndexBar;
        // Divides the bar into 26 letter slots and touches the middle of the seventh, the one for
        // G. With a height of 2600, each slot is 100 high and y is 650, inside 600–700.
        float y = bar.getHeight() / 26f * 6.5f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        idle();
        assertEquals("G", city.mOverlayTextView.getText().toString());
        // Position 2 because the header row sits at 0 and 福州市 under F sits at 1.
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertTrue(rows(list).startsWith("G 广州市|"));

        // Searching as the user types; picking a city keeps it and makes it the current region.
        city.etSearch.setText("quan");
        settle();
        assertEquals("Q 泉州市|", rows(list));
        click(list.getChildAt(0));
        assertTrue(city.isFinishing());
        assertEquals("3505", MyApp.regionId);
        // The history is stored as JSON strings, with the city just picked at index 0.
        assertEquals("泉州市", new Gson().fromJson(CityCacheUtils.getCities(app).get(0), CityBean.class).getName());

        // Next time the history shows it, and the located city can be picked from the header.
        city = openCityChooser();
        assertTrue(rows(city.mRecyclerView).startsWith("当前定位 厦门市 重新定位 历史访问 泉州市|"));
        // Tapping the city name inside the header row picks the located city.
        click(city.mRecyclerView.getChildAt(0).findViewById(R.id.tv_city_name));
        assertEquals("3502", MyApp.regionId);
        assertEquals("厦门市", PreferenceStore.getInstance(app).getObject("city_bean", CityBean.class).getName());
        // Two picks, of two different cities, leave two history entries.
        assertEquals(2, CityCacheUtils.getCities(app).size());
    }
}
