package com.lin.xiahsreader.BaseUIActivity;

import android.os.Bundle;
import android.webkit.WebView;

import com.lin.xiahsreader.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TitleBarView) findViewById(R.id.id_title_bar)).setTitle(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.id_web)).loadUrl(getIntent().getStringExtra("url"));
    }
}
