package com.lin.xiahsreader.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class DataUtil {

    /**
     * Swipe directions; the stored type is the constant's name.
     */
    public enum BindType {
        up("向上滑动"), down("向下滑动"), left("向左滑动"), right("向右滑动");

        private final String mName;

        BindType(String name) {
            mName = name;
        }

        public String getType() {
            return name();
        }

        public String getName() {
            return mName;
        }
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("DataUtil", Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    private static void put(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getFisrtData(Context context) {
        return sp(context).getBoolean("fisrtData", true);
    }

    public static void setFisrtData(Context context, boolean value) {
        put(context, "fisrtData", value);
    }

    public static boolean getOpenRead(Context context) {
        return sp(context).getBoolean("openRead", false);
    }

    public static void setOpenRead(Context context, boolean value) {
        put(context, "openRead", value);
    }

    public static String getReadDirect(Context context) {
        return sp(context).getString("readDirect", BindType.up.getType());
    }

    public static void setReadDirect(Context context, String value) {
        sp(context).edit().putString("readDirect", value).apply();
    }

    public static boolean getRandStopTime(Context context) {
        return sp(context).getBoolean("randStopTime", false);
    }

    public static void setRandStopTime(Context context, boolean value) {
        put(context, "randStopTime", value);
    }

    public static int getReadTime(Context context) {
        return sp(context).getInt("readTime", 5);
    }

    public static void setReadTime(Context context, int value) {
        put(context, "readTime", value);
    }

    public static int getReadTimeMin(Context context) {
        return sp(context).getInt("readTimeMin", 3);
    }

    public static void setReadTimeMin(Context context, int value) {
        put(context, "readTimeMin", value);
    }

    public static int getReadTimeMax(Context context) {
        return sp(context).getInt("readTimeMax", 8);
    }

    public static void setReadTimeMax(Context context, int value) {
        put(context, "readTimeMax", value);
    }

    public static boolean getReadNumRandom(Context context) {
        return sp(context).getBoolean("readNumRandom", false);
    }

    public static void setReadNumRandom(Context context, boolean value) {
        put(context, "readNumRandom", value);
    }

    public static int getReadNum(Context context) {
        return sp(context).getInt("readNum", 100);
    }

    public static void setReadNum(Context context, int value) {
        put(context, "readNum", value);
    }

    public static int getReadNumMin(Context context) {
        return sp(context).getInt("readNumMin", 50);
    }

    public static void setReadNumMin(Context context, int value) {
        put(context, "readNumMin", value);
    }

    public static int getReadNumMax(Context context) {
        return sp(context).getInt("readNumMax", 100);
    }

    public static void setReadNumMax(Context context, int value) {
        put(context, "readNumMax", value);
    }

    public static int getSwipTime(Context context) {
        return sp(context).getInt("swipTime", 500);
    }

    public static void setSwipTime(Context context, int value) {
        put(context, "swipTime", value);
    }

    public static boolean getHasUnLockSwipeTime(Context context) {
        return sp(context).getBoolean("hasUnLockSwipeTime", false);
    }

    public static void setHasUnLockSwipeTime(Context context, boolean value) {
        put(context, "hasUnLockSwipeTime", value);
    }
}
