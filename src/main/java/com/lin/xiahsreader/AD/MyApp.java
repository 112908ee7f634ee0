package com.lin.xiahsreader.AD;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.lin.xiahsreader.BaseUIActivity.BaseActivity;
import com.lin.xiahsreader.Util.DataUtil;
import com.lin.xiahsreader.Util.RandomUtil;
import com.xiaoyi.intentsdklibrary.SDK.Action.ActionAsSDK;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;

public class MyApp extends Application {

    private static MyApp sInstance;
    private Thread mReadThread;

    public static Context getContext() {
        return sInstance;
    }

    public static MyApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        YYSDK.init(this);
        YYPerUtils.init(this);
    }

    public void exit() {
        for (Activity activity : new ArrayList<>(BaseActivity.mActivities)) {
            activity.finish();
        }
    }

    /**
     * Starts turning pages with the stored settings; onEnd runs on the main thread after the last
     * page, but not when stopThread ends reading first.
     */
    public void startThread(final Runnable onEnd) {
        stopThread();
        mReadThread = new Thread() {
            @Override
            public void run() {
                try {
                    read();
                    new Handler(Looper.getMainLooper()).post(onEnd);
                } catch (InterruptedException e) {
                    //已停止
                }
            }
        };
        mReadThread.start();
    }

    public void stopThread() {
        if (mReadThread != null) {
            mReadThread.interrupt();
            mReadThread = null;
        }
    }

    private void read() throws InterruptedException {
        int num = DataUtil.getReadNumRandom(this)
                ? RandomUtil.getRandomNum(DataUtil.getReadNumMin(this), DataUtil.getReadNumMax(this))
                : DataUtil.getReadNum(this);
        int dx = 0;
        int dy = 0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        switch (DataUtil.BindType.valueOf(DataUtil.getReadDirect(this))) {
            case up:
                dy = -metrics.heightPixels / 4;
                break;
            case down:
                dy = metrics.heightPixels / 4;
                break;
            case left:
                dx = -metrics.widthPixels / 4;
                break;
            case right:
                dx = metrics.widthPixels / 4;
                break;
        }
        int x = metrics.widthPixels / 2;
        int y = metrics.heightPixels / 2;
        for (int i = 0; i < num; i++) {
            int time = DataUtil.getRandStopTime(this)
                    ? RandomUtil.getRandomNum(DataUtil.getReadTimeMin(this), DataUtil.getReadTimeMax(this))
                    : DataUtil.getReadTime(this);
            Thread.sleep(time * 1000L);
            ActionAsSDK.getInstance().swipe(x - dx, y - dy, x + dx, y + dy, DataUtil.getSwipTime(this));
        }
    }
}
