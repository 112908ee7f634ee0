package com.lin.xiahsreader.Util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class LayoutDialogUtil {

    public static void showSureDialog(Context context, String title, String msg, boolean hasCancel, boolean hasSure,
                                      String cancelText, String sureText, final OnResultClickListener listener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable);
        if (hasCancel) {
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    listener.result(false);
                }
            });
        }
        if (hasSure) {
            builder.setPositiveButton(sureText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    listener.result(true);
                }
            });
        }
        builder.show();
    }

    public interface OnResultClickListener {
        void result(boolean isSure);
    }
}
