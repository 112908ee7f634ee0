package com.lin.xiahsreader.Util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class EditDialogUtil {

    private static final EditDialogUtil sInstance = new EditDialogUtil();

    public static EditDialogUtil getInstance() {
        return sInstance;
    }

    public void edit(Context context, int inputType, String title, String tip, String hint, String value, final EditMethod editMethod) {
        final EditText editText = newEdit(context, inputType, hint, value);
        show(context, title, tip, editText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                editMethod.edit(editText.getText().toString());
            }
        });
    }

    public void editRandom(Context context, String title, String min, String max, final EditMethodRandom editMethodRandom) {
        final EditText minText = newEdit(context, InputType.TYPE_CLASS_NUMBER, "最小值", min);
        final EditText maxText = newEdit(context, InputType.TYPE_CLASS_NUMBER, "最大值", max);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(minText);
        layout.addView(maxText);
        show(context, title, null, layout, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                editMethodRandom.edit(minText.getText().toString(), maxText.getText().toString());
            }
        });
    }

    private EditText newEdit(Context context, int inputType, String hint, String value) {
        EditText editText = new EditText(context);
        editText.setInputType(inputType);
        editText.setHint(hint);
        editText.setText(value);
        return editText;
    }

    private void show(Context context, String title, String tip, View view, DialogInterface.OnClickListener onSure) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(tip).setView(view)
                .setNegativeButton("取消", null).setPositiveButton("确定", onSure).show();
    }

    public interface EditMethod {
        void edit(String text);
    }

    public interface EditMethodRandom {
        void edit(String min, String max);
    }
}
