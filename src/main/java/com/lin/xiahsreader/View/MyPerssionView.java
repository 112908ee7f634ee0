package com.lin.xiahsreader.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A permission's label (android:text) and its state; a click reports the state shown.
 */
public class MyPerssionView extends LinearLayout {

    public enum ShowType {
        YES, NO
    }

    public interface onItemClickListener {
        void onItemClick(ShowType showType);
    }

    private final TextView mState;
    private ShowType mShowType;
    private onItemClickListener mListener;

    public MyPerssionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView label = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label.setText(a.getText(0));
        a.recycle();
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mState = new TextView(context);
        addView(mState);
        showType(ShowType.NO);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(mShowType);
                }
            }
        });
    }

    public void showType(ShowType showType) {
        mShowType = showType;
        mState.setText(showType == ShowType.YES ? "已开启" : "未开启");
        mState.setTextColor(showType == ShowType.YES ? 0xFF2E7D32 : 0xFFC62828);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }
}
