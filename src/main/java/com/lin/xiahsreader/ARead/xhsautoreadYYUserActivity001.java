package com.lin.xiahsreader.ARead;

import android.os.Bundle;

import com.lin.xiahsreader.BaseUIActivity.BaseActivity;
import com.lin.xiahsreader.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class xhsautoreadYYUserActivity001 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TitleBarView) findViewById(R.id.id_title_bar)).setTitle(getString(R.string.debug));
    }
}
