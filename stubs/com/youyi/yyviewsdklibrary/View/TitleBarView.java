/* Stand-in for the view library's title bar: back, title (android:text) and menu; back closes the activity unless a listener is set. */
package com.youyi.yyviewsdklibrary.View;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout implements View.OnClickListener {

    public interface onItemClickListener {
        void onMenuClick(View view);

        void onTitleClick(View view);

        void onBackClick(View view);
    }

    private final TextView mTitle;
    private onItemClickListener mListener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        addText("〈", 0);
        mTitle = addText(a.getText(0), 1);
        addText("☰", 0);
        a.recycle();
    }

    private TextView addText(CharSequence text, float weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(18);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    @Override
    public void onClick(View view) {
        int index = indexOfChild(view);
        if (mListener == null) {
            if (index == 0) {
                ((Activity) getContext()).finish();
            }
        } else if (index == 0) {
            mListener.onBackClick(view);
        } else if (index == 1) {
            mListener.onTitleClick(view);
        } else {
            mListener.onMenuClick(view);
        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }
}
