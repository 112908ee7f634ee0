package com.lin.xiahsreader.ARead;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.lin.xiahsreader.BaseUIActivity.WebViewActivity;
import com.lin.xiahsreader.R;
import com.lin.xiahsreader.Util.DataUtil;
import com.standin.ad.RewardVideoAD;
import com.xiaoyi.intentsdklibrary.Bean.AsBean;
import com.xiaoyi.intentsdklibrary.SDK.Action.AsService;
import com.xiaoyi.intentsdklibrary.SDK.SDK;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadMainActivityTest {

    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<ReadMainActivity> controller;
    ReadMainActivity activity;

    void launch() {
        controller = Robolectric.buildActivity(ReadMainActivity.class).setup();
        activity = controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(View view) {
        view.performClick();
        idle();
    }

    void click(int id) {
        click(activity.findViewById(id));
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    String started() {
        Intent intent = next();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction();
    }

    static void assertText(String text, TextView view) {
        assertEquals(text, view.getText().toString());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    //fills the fields of the latest dialog in order and presses OK
    static void type(String... texts) {
        List<EditText> edits = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edits);
        for (int i = 0; i < texts.length; i++) {
            edits.get(i).setText(texts[i]);
        }
        press(BUTTON_POSITIVE);
    }

    static void collect(View view, List<EditText> edits) {
        if (view instanceof EditText) {
            edits.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), edits);
        }
    }

    void choose(int id, int position) {
        click(id);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(position));
        idle();
    }

    //only tests make the ad stand-in answer "watched"
    static void adWatched(boolean watched) throws Exception {
        Field field = RewardVideoAD.class.getDeclaredField("sWatched");
        field.setAccessible(true);
        field.setBoolean(null, watched);
    }

    void grant() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.lin.xiahsreader/com.xiaoyi.intentsdklibrary.SDK.Action.AsService");
    }

    @Test
    public void showsStoredSettings() {
        DataUtil.setReadDirect(app, "left");
        DataUtil.setRandStopTime(app, true);
        DataUtil.setReadTimeMin(app, 3);
        DataUtil.setReadNum(app, 7);
        DataUtil.setSwipTime(app, 300);
        launch();
        assertText("向左滑动", activity.mIdDirect);
        assertText("3～8秒", activity.mIdTime);
        assertText("7次", activity.mIdNum);
        assertText("300毫秒", activity.mIdSwipTime);
        assertText("当前版本：1.0", activity.mIdVersion);
    }

    @Test
    public void titleBarMenuOpensSettingsAndBackOpensDrawer() {
        launch();
        click(activity.mIdTitleBar.getChildAt(2));
        assertEquals(".ARead.ReadSettingActivity", started());
        click(activity.mIdTitleBar.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.mIdDrawlayout.computeScroll();//Robolectric draws nothing, so the slide is settled here
        idle();
        assertTrue(activity.mIdDrawlayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void permissionIndicatorsOpenSettingsOnlyWhenMissing() throws Exception {
        launch();
        click(activity.mIdPerAs);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started());
        click(activity.mIdPerFloat);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started());
        grant();
        EventBus.getDefault().post(new AsBean());
        click(activity.mIdPerAs);
        click(activity.mIdPerFloat);
        assertNull(started());
    }

    @Test
    public void powerNeedsOverlayPermissionAndNetwork() {
        launch();
        click(activity.mIdPower);
        assertEquals("请先打开悬浮球！", toast());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(activity.mIdPower);
        assertEquals("网络连接失败，请检查网络！", toast());
        assertFalse(DataUtil.getOpenRead(app));
    }

    @Test
    public void randomSwitchIsStoredAndShownOnResume() {
        launch();
        SwitchCompat randomSwitch = activity.findViewById(R.id.id_random_switch);
        click(randomSwitch);
        assertTrue(SDK.getRandomPath(app));
        SDK.setRandomPath(app, false);
        controller.pause().resume();
        assertFalse(randomSwitch.isChecked());
    }

    @Test
    public void swipeTimeUnlocksOnlyAfterAWatchedAd() throws Exception {
        launch();
        click(R.id.id_swip_time_edit);
        press(BUTTON_POSITIVE);
        assertEquals("解锁失败，需观看完整视频哦！", toast());
        adWatched(true);
        click(R.id.id_swip_time_edit);
        press(BUTTON_POSITIVE);
        adWatched(false);
        type("250.7");
        assertText("250毫秒", activity.mIdSwipTime);
        click(R.id.id_swip_time_edit);
        type("abc");
        assertEquals("数据转换错误！", toast());
        assertEquals(250, DataUtil.getSwipTime(app));
    }

    @Test
    public void fixedCountAndStayTimeAreEdited() {
        DataUtil.setReadNumRandom(app, true);
        launch();
        choose(R.id.id_num_edit, 0);
        type("12");
        assertText("12次", activity.mIdNum);
        choose(R.id.id_time_edit, 0);
        type("9");
        assertText("9秒", activity.mIdTime);
        choose(R.id.id_num_edit, 0);
        type("");
        assertEquals("数据转换错误！", toast());
        assertEquals(12, DataUtil.getReadNum(app));
    }

    @Test
    public void randomCountAndStayTimeNeedAWatchedAd() throws Exception {
        launch();
        choose(R.id.id_num_edit, 1);
        press(BUTTON_POSITIVE);
        assertEquals("解锁失败，需观看完整视频哦！", toast());
        adWatched(true);
        choose(R.id.id_num_edit, 1);
        press(BUTTON_POSITIVE);
        type("2", "4");
        choose(R.id.id_time_edit, 1);
        press(BUTTON_POSITIVE);
        adWatched(false);
        type("6", "x");
        assertText("2～4次", activity.mIdNum);
        assertEquals("数据转换错误！", toast());
        assertEquals(6, DataUtil.getReadTimeMin(app));
        assertFalse(DataUtil.getRandStopTime(app));
    }

    @Test
    public void directionIsChosenOnSetDirectActivity() {
        launch();
        click(activity.mIdDirectEdit);
        SetDirectActivity setDirect = Robolectric.buildActivity(SetDirectActivity.class, next()).setup().get();
        ListView list = setDirect.findViewById(R.id.id_list);
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertTrue(setDirect.isFinishing());
        controller.pause().resume();
        assertText("向右滑动", activity.mIdDirect);
    }

    @Test
    public void drawerEntriesOpenTheirScreensOrWarn() {
        launch();
        click(R.id.id_help);
        assertEquals(".ARead.HelpActivity", started());
        click(R.id.bt_share_list);
        assertEquals(Intent.ACTION_CHOOSER, started());
        click(R.id.bt_share_sdk);
        assertEquals(Intent.ACTION_CHOOSER, started());
        click(activity.mIdBtUpdate);
        assertEquals("market://details?id=com.lin.xiahsreader", next().getDataString());
        click(activity.mIdBtQuetion);
        press(BUTTON_POSITIVE);
        Intent mail = next();
        assertEquals("mailto:feedback@support.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(android.os.Build.MODEL));
        shadowOf(app).checkActivities(true);//no mail app or store is installed
        click(activity.mIdBtQuetion);
        press(BUTTON_POSITIVE);
        assertEquals("未找到邮件应用", toast());
        click(activity.mIdBtUpdate);
        assertEquals("搜索失败", toast());
    }

    @Test
    public void policyPagesLoadShippedFilesAndBackCloses() throws Exception {
        launch();
        for (int id : new int[]{R.id.id_private, R.id.id_server}) {
            click(id);
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next()).setup().get();
            String url = shadowOf((WebView) web.findViewById(R.id.id_web)).getLastLoadedUrl();
            app.getAssets().open(url.replace("file:///android_asset/", "")).close();
            click(((ViewGroup) web.findViewById(R.id.id_title_bar)).getChildAt(0));
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void exitClosesAllOnlyWhenConfirmed() {
        launch();
        click(activity.mIdBtExit);
        press(BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        click(activity.mIdBtExit);
        press(BUTTON_POSITIVE);
        assertTrue(activity.isFinishing() && help.isFinishing());
    }

    @Test
    public void debugEntryOnlyOnDebugBuildAndReleaseFailsSignature() {
        launch();
        activity.mIdLeft.performLongClick();
        assertEquals(".ARead.xhsautoreadYYUserActivity001", started());
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        launch();
        assertTrue(activity.isFinishing());
        assertFalse(activity.mIdLeft.performLongClick());
    }

    // The read float and its thread: the service is enabled and connected as the system would do it.

    ShadowAccessibilityService connect() throws Exception {
        grant();
        AsService service = Robolectric.setupService(AsService.class);
        Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service);
        DataUtil.setReadTime(app, 0);
        launch();
        return shadowOf(service);
    }

    //clicks power and returns the read float, or null when none shows
    TextView power() {
        click(activity.mIdPower);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews()) {
            if (view instanceof TextView) {
                return (TextView) view;
            }
        }
        return null;
    }

    void tapAndWait(TextView readFloat) throws InterruptedException {
        readFloat.performClick();
        for (int i = 0; i < 200 && readFloat.isSelected(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    void assertPowerColor(int color) throws InterruptedException {
        int pixel = 0;
        for (int i = 0; i < 100 && pixel != color; i++) {
            Thread.sleep(20);
            idle();
            if (activity.mIdPower.getDrawable() instanceof GlideBitmapDrawable) {
                Bitmap bitmap = ((GlideBitmapDrawable) activity.mIdPower.getDrawable()).getBitmap();
                pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 8);
            }
        }
        assertEquals(color, pixel);
    }

    @Test
    public void floatTurnsPagesWithStoredSettingsUntilStopped() throws Exception {
        ShadowAccessibilityService service = connect();
        DataUtil.setReadNum(app, 3);
        DataUtil.setReadDirect(app, "left");
        DataUtil.setSwipTime(app, 300);
        assertText("已开启", (TextView) activity.mIdPerAs.getChildAt(1));
        TextView readFloat = power();
        controller.pause().resume();//shows the float again, which adds no second one
        assertTrue(DataUtil.getOpenRead(app));
        assertPowerColor(0xFF2E7D32);
        tapAndWait(readFloat);
        assertText("已停止", readFloat);
        assertEquals(3, service.getGesturesDispatched().size());
        GestureDescription.StrokeDescription stroke = service.getGesturesDispatched().get(0).description().getStroke(0);
        assertEquals(300, stroke.getDuration());
        float[] points = stroke.getPath().approximate(1f);//fraction, x, y of the start, then of the end
        assertTrue(points[1] > points[4]);
        assertEquals(points[2], points[5], 0);
        DataUtil.setReadTime(app, 1);
        readFloat.performClick();
        readFloat.performClick();
        assertText("已停止", readFloat);
        readFloat.performClick();
        assertNull(power());
        Thread.sleep(1500);
        assertEquals(3, service.getGesturesDispatched().size());
        assertFalse(DataUtil.getOpenRead(app));
        assertPowerColor(0xFF757575);
    }

    @Test
    public void randomCountAndStayTimeDriveTheFloat() throws Exception {
        ShadowAccessibilityService service = connect();
        DataUtil.setReadNumRandom(app, true);
        DataUtil.setReadNumMin(app, 2);
        DataUtil.setReadNumMax(app, 2);
        DataUtil.setRandStopTime(app, true);
        DataUtil.setReadTimeMin(app, 0);
        DataUtil.setReadTimeMax(app, 0);
        tapAndWait(power());
        assertEquals(2, service.getGesturesDispatched().size());
        power();
    }
}
