package com.lin.xiahsreader.Util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lin.xiahsreader.AD.MyApp;
import com.lin.xiahsreader.Bean.InitFloatBean;

import java.util.EnumMap;
import java.util.Map;

public class FloatManager {

    private static final Map<InitFloatBean.FloatType, View> mFloatViews = new EnumMap<>(InitFloatBean.FloatType.class);

    /**
     * Adds the overlay view of the type once; showing it again does nothing.
     */
    public static void show(InitFloatBean.FloatType floatType) {
        if (mFloatViews.containsKey(floatType)) {
            return;
        }
        View view = createReadView(MyApp.getContext());//目前只有阅读悬浮球
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager().addView(view, params);
        mFloatViews.put(floatType, view);
    }

    public static void hide(InitFloatBean.FloatType floatType) {
        View view = mFloatViews.remove(floatType);
        if (view != null) {
            windowManager().removeView(view);
        }
    }

    private static WindowManager windowManager() {
        return (WindowManager) MyApp.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    private static View createReadView(Context context) {
        final TextView textView = new TextView(context);
        textView.setPadding(32, 32, 32, 32);
        textView.setTextColor(Color.WHITE);
        setReading(textView, false);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textView.isSelected()) {
                    MyApp.getInstance().stopThread();
                } else {
                    MyApp.getInstance().startThread(new Runnable() {
                        @Override
                        public void run() {
                            setReading(textView, false);
                        }
                    });
                }
                setReading(textView, !textView.isSelected());
            }
        });
        return textView;
    }

    private static void setReading(TextView textView, boolean reading) {
        textView.setSelected(reading);
        textView.setText(reading ? "阅读中" : "已停止");
        textView.setBackgroundColor(reading ? 0xFFC62828 : 0xFF2E7D32);
    }
}
