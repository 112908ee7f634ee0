package com.lin.xiahsreader.ARead;

import android.os.Bundle;
import android.widget.TextView;

import com.lin.xiahsreader.BaseUIActivity.BaseActivity;
import com.lin.xiahsreader.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TitleBarView) findViewById(R.id.id_title_bar)).setTitle(getString(R.string.help));
        ((TextView) findViewById(R.id.id_text)).setText(R.string.help_steps);
    }
}
