package com.lin.xiahsreader.ARead;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lin.xiahsreader.AD.MyApp;
import com.lin.xiahsreader.BaseUIActivity.BaseActivity;
import com.lin.xiahsreader.R;
import com.lin.xiahsreader.Util.DataUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class SetDirectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_direct);
        ((TitleBarView) findViewById(R.id.id_title_bar)).setTitle(getString(R.string.direct));
        final DataUtil.BindType[] bindTypes = DataUtil.BindType.values();
        String[] names = new String[bindTypes.length];
        for (int i = 0; i < bindTypes.length; i++) {
            names[i] = bindTypes[i].getName();
        }
        ListView listView = findViewById(R.id.id_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                DataUtil.setReadDirect(MyApp.getContext(), bindTypes[position].getType());
                finish();
            }
        });
    }
}
