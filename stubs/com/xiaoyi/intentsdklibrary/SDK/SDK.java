/* Stand-in for the intent SDK's settings: the random-path flag, kept in its own SharedPreferences. */
package com.xiaoyi.intentsdklibrary.SDK;

import android.content.Context;
import android.content.SharedPreferences;

public class SDK {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("intentsdk", Context.MODE_PRIVATE);
    }

    public static boolean getRandomPath(Context context) {
        return sp(context).getBoolean("randomPath", false);
    }

    public static void setRandomPath(Context context, boolean randomPath) {
        sp(context).edit().putBoolean("randomPath", randomPath).apply();
    }
}
