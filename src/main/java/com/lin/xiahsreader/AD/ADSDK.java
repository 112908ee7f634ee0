package com.lin.xiahsreader.AD;

import android.app.Activity;

import com.standin.ad.RewardVideoAD;

public class ADSDK {

    public static final boolean mIsGDT = false;
    //协议页面随应用打包在assets中
    public static final String HOST = "file:///android_asset";
    private static final ADSDK sInstance = new ADSDK();

    public static ADSDK getInstance() {
        return sInstance;
    }

    /**
     * Shows a rewarded video; the listener gets true only for a video watched to the end.
     */
    public void showAD(Activity activity, boolean isFull, final OnADFinishListener onADFinishListener) {
        RewardVideoAD.show(new RewardVideoAD.Listener() {
            @Override
            public void onClose(boolean watched) {
                onADFinishListener.result(watched);
            }
        });
    }

    public interface OnADFinishListener {
        void result(boolean isSuccess);
    }
}
