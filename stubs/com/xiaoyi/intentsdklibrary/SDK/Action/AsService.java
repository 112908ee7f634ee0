/* Stand-in for the intent SDK's accessibility service: reports its state on EventBus, ActionAsSDK swipes through it. */
package com.xiaoyi.intentsdklibrary.SDK.Action;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import com.xiaoyi.intentsdklibrary.Bean.AsBean;

import org.greenrobot.eventbus.EventBus;

public class AsService extends AccessibilityService {

    static AsService sService;

    @Override
    protected void onServiceConnected() {
        sService = this;
        EventBus.getDefault().post(new AsBean());
    }

    @Override
    public boolean onUnbind(Intent intent) {
        sService = null;
        EventBus.getDefault().post(new AsBean());
        return super.onUnbind(intent);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
