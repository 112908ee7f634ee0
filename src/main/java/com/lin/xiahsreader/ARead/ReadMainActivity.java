package com.lin.xiahsreader.ARead;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lin.xiahsreader.AD.ADSDK;
import com.lin.xiahsreader.AD.MyApp;
import com.lin.xiahsreader.BaseUIActivity.BaseActivity;
import com.lin.xiahsreader.BaseUIActivity.WebViewActivity;
import com.lin.xiahsreader.Bean.InitFloatBean;
import com.lin.xiahsreader.R;
import com.lin.xiahsreader.Util.ActivityUtil;
import com.lin.xiahsreader.Util.DataUtil;
import com.lin.xiahsreader.Util.DebugUtli;
import com.lin.xiahsreader.Util.EditDialogUtil;
import com.lin.xiahsreader.Util.FloatManager;
import com.lin.xiahsreader.Util.LayoutDialogUtil;
import com.lin.xiahsreader.Util.MathUtils;
import com.lin.xiahsreader.Util.PhoneUtil;
import com.lin.xiahsreader.Util.RandomUtil;
import com.lin.xiahsreader.View.MyPerssionView;
import com.xiaoyi.intentsdklibrary.Bean.AsBean;
import com.xiaoyi.intentsdklibrary.SDK.Action.ActionAsSDK;
import com.xiaoyi.intentsdklibrary.SDK.Action.ActionNormalSDK;
import com.xiaoyi.intentsdklibrary.SDK.SDK;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.SignEnum;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadMainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "ReadMainActivity";
    TitleBarView mIdTitleBar;
    MyPerssionView mIdPerAs;
    MyPerssionView mIdPerFloat;
    TextView mIdDirect;
    ImageView mIdDirectEdit;
    TextView mIdTime;
    ImageView mIdTimeEdit;
    TextView mIdNum;
    ImageView mIdNumEdit;
    TextView mIdSwipTime;
    ImageView mIdSwipTimeEdit;
    ImageView mIdPower;
    RelativeLayout mIdFloatLayout;
    ImageView mIdLogo;
    LinearLayout mIdBtQuetion;
    TextView mIdVersion;
    LinearLayout mIdBtUpdate;
    LinearLayout mIdServer;
    View mIdServerLine;
    LinearLayout mIdPrivate;
    TextView mIdBtExit;
    LinearLayout mIdLeft;
    DrawerLayout mIdDrawlayout;
    private Intent mIntent;
    private ImageView mIdHelp;
    private SwitchCompat mIdRandomSwitch;
    private LinearLayout mIdRandomLayout;//随机遍历文件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aread);
        initView();
        // The check is needed because EventBus throws when the same subscriber registers twice.
        // onDestroy unregisters behind the same check.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        mIdVersion.setText(getString(R.string.now_version) + PhoneUtil.getAPPVersion());
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onMenuClick(View view) {//更多
                ActivityUtil.skipActivity(ReadMainActivity.this, ReadSettingActivity.class);
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onBackClick(View view) {//返回
                // The title bar back button opens the drawer instead of leaving the screen.
                mIdDrawlayout.openDrawer(Gravity.START);
            }
        });


        // Only release builds check the signature through YYSDK. On a mismatch MyApp exit is
        // called before first-run data and the permission handlers are set up.
        if (!DebugUtli.isDebugVersion(MyApp.getContext())) {
            if (!YYSDK.getInstance().isRightSign(SignEnum.haifei)) {
                MyApp.getInstance().exit();
            }

        }
        initFirstData();
        setPerClick();
        // Only debug builds get this hidden entry: a long press on the drawer panel opens
        // xhsautoreadYYUserActivity001.
        if (DebugUtli.isDebugVersion(MyApp.getContext())){
            mIdLeft.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ActivityUtil.skipActivity(ReadMainActivity.this, xhsautoreadYYUserActivity001.class);
                    return true;
                }
            });
        }
    }

    /**
     * Tapping an indicator opens the matching system setting only while it shows NO. A granted one
     * ignores taps. The new state comes back through onResume and AsBean events, which both call
     * setPer.
     */
    private void setPerClick() {
        mIdPerAs.setOnItemClickListener(new MyPerssionView.onItemClickListener() {
            @Override
            public void onItemClick(MyPerssionView.ShowType showType) {
                if (showType == MyPerssionView.ShowType.NO) {
                    ActionNormalSDK.getInstance().gotoAsSetting(MyApp.getContext());
                }
            }
        });
        mIdPerFloat.setOnItemClickListener(new MyPerssionView.onItemClickListener() {
            @Override
            public void onItemClick(MyPerssionView.ShowType showType) {
                if (showType == MyPerssionView.ShowType.NO) {
                    ActionNormalSDK.getInstance().gotoFloatPermissionSetting(MyApp.getContext());
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The switch is set from storage on every resume, so it matches what randomPath last
        // saved.
        mIdRandomSwitch.setChecked(SDK.getRandomPath(MyApp.getContext()));
        showDirect();
        // Returning to the screen shows the read float again only when float permission is present
        // and reading is stored as on. Without permission the button always shows off, even if the
        // stored flag says on.
        if (YYPerUtils.hasOp()) {//有权限
            if (DataUtil.getOpenRead(MyApp.getContext())) {//打开
                FloatManager.show(InitFloatBean.FloatType.read);
                Glide.with(this).load(R.drawable.btpower_on).into(mIdPower);
            } else {
                Glide.with(this).load(R.drawable.btpower).into(mIdPower);
            }
        } else {
            Glide.with(this).load(R.drawable.btpower).into(mIdPower);
        }
        setPer();
    }

    /**
     * Both indicators are recomputed from live checks each time, so this can be called repeatedly
     * from onResume and from events.
     */
    private void setPer() {
        if (ActionAsSDK.getInstance().checkAs(MyApp.getContext())) {
            mIdPerAs.showType(MyPerssionView.ShowType.YES);
        } else {
            mIdPerAs.showType(MyPerssionView.ShowType.NO);
        }
        if (YYPerUtils.hasOp()) {
            mIdPerFloat.showType(MyPerssionView.ShowType.YES);
        } else {
            mIdPerFloat.showType(MyPerssionView.ShowType.NO);
        }
    }

    /**
     * Only clears the first-run flag; nothing else on this screen reads it.
     */
    private void initFirstData() {
        if (DataUtil.getFisrtData(MyApp.getContext())) {//首次运行APP，清除首次标记
            DataUtil.setFisrtData(MyApp.getContext(), false);
        }

    }

    /**
     * Delivered on the main thread, so the views can be updated directly. Any AsBean post
     * refreshes both permission indicators, not only the accessibility one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AsBean as) {
        setPer();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to mail apps. If none is installed, the
     * exception is caught and a warning toast is shown. The body carries the brand, model, Android
     * version and the value from PhoneUtil.getIMEI.
     */
    private void sendMail() {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            String emailContent = getString(R.string.pbb) + PhoneUtil.getBrand() + "\n" + getString(R.string.pdn) + PhoneUtil.getModel() + "\n【手机版本】: Android" + PhoneUtil.getSystemVersion() +
                    "\n【用户信息】:" + PhoneUtil.getIMEI(MyApp.getContext()) + "\n" + getString(R.string.qsn);
            intent.setData(Uri.parse("mailto:feedback@support.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.bmd) + PhoneUtil.getAPPVersion());
            intent.putExtra(Intent.EXTRA_TEXT, emailContent);
            startActivity(intent);
        } catch (Exception e) {
            YYSDK.toast(YYSDK.YToastEnum.warn, getString(R.string.pnsp));
            e.printStackTrace();
        }
    }

    /**
     * If the stored direction matches no BindType, the direction text is left as it was. Time and
     * count show either a range or one value depending on their random flags. For example, a
     * random time with min 3 and max 8 shows "3～8秒".
     */
    private void showDirect() {//显示基本信息
        String readDirect = DataUtil.getReadDirect(MyApp.getContext());
        for (DataUtil.BindType bindType : DataUtil.BindType.values()) {
            if (bindType.getType().equals(readDirect)) {
                mIdDirect.setText(bindType.getName());
            }
        }
        //时间
        if (DataUtil.getRandStopTime(MyApp.getContext())) {
            //随机时间
            int min = DataUtil.getReadTimeMin(MyApp.getContext());
            int max = DataUtil.getReadTimeMax(MyApp.getContext());
            mIdTime.setText(min + "～" + max + "秒");
        } else {
            int time = DataUtil.getReadTime(MyApp.getContext());
            mIdTime.setText(time + "秒");
        }
        //次数
        if (DataUtil.getReadNumRandom(MyApp.getContext())) {
            int min = DataUtil.getReadNumMin(MyApp.getContext());
            int max = DataUtil.getReadNumMax(MyApp.getContext());
            mIdNum.setText(min + "～" + max + "次");
        } else {
            int num = DataUtil.getReadNum(MyApp.getContext());
            mIdNum.setText(num + "次");
        }
        //滑动时间
        int swipTime = DataUtil.getSwipTime(MyApp.getContext());
        mIdSwipTime.setText(swipTime + "毫秒");
    }

    /**
     * The input type allows a decimal point. Any exception from MathUtils.parseInt is caught here
     * and shown as a conversion error. The parse runs before setSwipTime, so a failed parse leaves
     * the stored value unchanged.
     */
    private void setSwipTime() {
        EditDialogUtil.getInstance().edit(this, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "滑动时间", null, "请输入滑动时间，单位毫秒", "" + DataUtil.getSwipTime(MyApp.getContext()), new EditDialogUtil.EditMethod() {
            @Override
            public void edit(String text) {
                try {
                    DataUtil.setSwipTime(MyApp.getContext(), MathUtils.parseInt(text));
                    showDirect();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.err("数据转换错误！");
                }
            }
        });
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdPerAs = findViewById(R.id.id_per_as);
        mIdPerFloat = findViewById(R.id.id_per_float);
        mIdDirect = findViewById(R.id.id_direct);
        mIdDirectEdit = findViewById(R.id.id_direct_edit);
        mIdTime = findViewById(R.id.id_time);
        mIdTimeEdit = findViewById(R.id.id_time_edit);
        mIdNum = findViewById(R.id.id_num);
        mIdNumEdit = findViewById(R.id.id_num_edit);
        mIdSwipTime = findViewById(R.id.id_swip_time);
        mIdSwipTimeEdit = findViewById(R.id.id_swip_time_edit);
        mIdPower = findViewById(R.id.id_power);
        mIdFloatLayout = findViewById(R.id.id_float_layout);
        mIdLogo = findViewById(R.id.id_logo);
        mIdBtQuetion = findViewById(R.id.id_bt_quetion);
        mIdVersion = findViewById(R.id.id_version);
        mIdBtUpdate = findViewById(R.id.id_bt_update);
        mIdServer = findViewById(R.id.id_server);
        mIdServerLine = findViewById(R.id.id_server_line);
        mIdPrivate = findViewById(R.id.id_private);
        mIdBtExit = findViewById(R.id.id_bt_exit);
        mIdLeft = findViewById(R.id.id_left);
        mIdDrawlayout = findViewById(R.id.id_drawlayout);
        mIdDirectEdit.setOnClickListener(this);
        mIdTimeEdit.setOnClickListener(this);
        mIdNumEdit.setOnClickListener(this);
        mIdSwipTimeEdit.setOnClickListener(this);
        mIdPower.setOnClickListener(this);
        mIdBtQuetion.setOnClickListener(this);
        mIdBtUpdate.setOnClickListener(this);
        mIdServer.setOnClickListener(this);
        mIdPrivate.setOnClickListener(this);
        mIdBtExit.setOnClickListener(this);
        mIdHelp = findViewById(R.id.id_help);
        mIdHelp.setOnClickListener(this);
        mIdRandomSwitch = findViewById(R.id.id_random_switch);
        mIdRandomLayout = findViewById(R.id.id_random_layout);
        mIdRandomSwitch.setOnClickListener(this);


        mBtShareList = findViewById(R.id.bt_share_list);
        mBtShareSdk = findViewById(R.id.bt_share_sdk);

        mBtShareList.setOnClickListener(this);
        mBtShareSdk.setOnClickListener(this);
    }

    private LinearLayout mBtShareList;
    private LinearLayout mBtShareSdk;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_share_list:
                YYSDK.getInstance().jumpShareList(this);
                break;
            case R.id.bt_share_sdk:
                YYSDK.getInstance().jumpShareSDK(this);
                break;

            // The app exits only when the dialog is confirmed; cancel just closes it.
            case R.id.id_bt_exit://退出
                LayoutDialogUtil.showSureDialog(this, "温馨提示", "您是否要退出APP?", true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isSure) {
                        if (isSure) {
                            MyApp.getInstance().exit();
                        }
                    }
                }, false);
                break;
            case R.id.id_bt_quetion://问题反馈
                LayoutDialogUtil.showSureDialog(this, "问题反馈", "如果您在使用中遇到任何问题，可以通过发邮件到以下邮箱：\nfeedback@support.example\n反馈问题或提出好的建议", true, true, "取消", "现在发邮件", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isSure) {
                        if (isSure) {
                            sendMail();
                        }
                    }
                }, false);
                break;
            case R.id.id_bt_update://更新
                try {
                    // The market: URI needs an app store to handle it. Without one, startActivity
                    // throws and the catch below shows a toast.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.err("搜索失败");
                }
                break;
            case R.id.id_direct_edit://打开的app
                mIntent = new Intent(this, SetDirectActivity.class);
                startActivity(mIntent);
                break;
            case R.id.id_help://帮助说明
                ActivityUtil.skipActivity(ReadMainActivity.this,
                        HelpActivity.class);

                break;
            case R.id.id_num_edit://翻页次数
                String[] numOptions = new String[]{"固定次数", "随机次数"};
                YYSDK.getInstance().showPopup(this, numOptions, null, v, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String string) {
                        // Position 0 is the fixed option and opens a plain number editor. Any
                        // other position is the random option. Without ADSDK.mIsGDT that option
                        // asks for a full ad every time, because no unlock is stored for it.
                        if (position != 0) {
                            if (ADSDK.mIsGDT) {
                                randomNumMethod();
                            } else {
                                LayoutDialogUtil.showSureDialog(ReadMainActivity.this, "温馨提示",
                                        "解锁此功能，需要完整观看一次视频广告哦!" +
                                                "\n软件所有功能均免费，但需要继续维护和开发下去，希望理解",
                                        true, true,
                                        "返回", "解锁功能", new LayoutDialogUtil.OnResultClickListener() {
                                            @Override
                                            public void result(boolean isSure) {
                                                if (isSure) {
                                                    ADSDK.getInstance().showAD(ReadMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                                        @Override
                                                        public void result(boolean isSuccess) {
                                                            if (isSuccess) {
                                                                randomNumMethod();
                                                            } else {
                                                                ToastUtil.warning("解锁失败，需观看完整视频哦！");
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }, false);
                            }
                        } else {
                            // Saving a fixed count also clears the random-count flag, so
                            // showDirect switches to the single value. Only NumberFormatException
                            // is caught on this path.
                            EditDialogUtil.getInstance().edit(ReadMainActivity.this, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "翻页次数", null, "请输入翻页次数，单位次", "" + DataUtil.getReadNum(MyApp.getContext()), new EditDialogUtil.EditMethod() {
                                @Override
                                public void edit(String text) {
                                    try {
                                        DataUtil.setReadNum(MyApp.getContext(), MathUtils.parseInt(text));
                                        DataUtil.setReadNumRandom(MyApp.getContext(), false);
                                        showDirect();
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        ToastUtil.err("数据转换错误！");
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            // Order matters here. Without float permission the button is forced back to the off
            // image and the permission request opens, leaving the stored flag alone. With no
            // network the method returns too, and both checks come before any ad.
            case R.id.id_power://开关
                if (!YYPerUtils.hasOp()) {
                    ToastUtil.warning("请先打开悬浮球！");
                    Glide.with(this).load(R.drawable.btpower).into(mIdPower);
                    YYPerUtils.openOp();
                    return;
                }
                if (!isNetworkConnected(MyApp.getContext())) {
                    ToastUtil.warning("网络连接失败，请检查网络！");
                    return;
                }

                if (ADSDK.mIsGDT) {
                    toggleRead();
                } else {
                    // Without ADSDK.mIsGDT an ad appears only when the random draw equals 3.
                    // toggleRead runs on either ad result, so a failed ad never blocks starting or
                    // stopping.
                    int randomNum = RandomUtil.getRandomNum(1, 5);
                    if (randomNum == 3) {
                        ADSDK.getInstance().showAD(this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean isSuccess) {
                                Log.d(TAG, "isSuccess:" + isSuccess);
                                toggleRead();
                            }
                        });
                    } else {
                        toggleRead();
                    }
                }

                break;
            case R.id.id_private://隐私政策
                mIntent = new Intent(this, WebViewActivity.class);
                mIntent.putExtra("title", "《隐私政策》");
                mIntent.putExtra("url", ADSDK.HOST + "/private.html");
                startActivity(mIntent);
                break;
            case R.id.id_random_switch://随机开关文件夹
                if (ADSDK.mIsGDT) {
                    randomPath();
                } else {
                    // Same pattern as the power button with a different draw. randomPath runs
                    // whatever the ad result, and the switch has already changed visually before
                    // the ad shows.
                    int randomNum = RandomUtil.getRandomNum(1, 4);
                    if (randomNum == 2) {
                        ADSDK.getInstance().showAD(this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean isSuccess) {
                                randomPath();
                            }
                        });
                    } else {
                        randomPath();
                    }
                }
                break;
            case R.id.id_server://服务协议
                mIntent = new Intent(this, WebViewActivity.class);
                mIntent.putExtra("title", "《服务协议》");
                mIntent.putExtra("url", ADSDK.HOST + "/server.html");
                startActivity(mIntent);
                break;
            case R.id.id_swip_time_edit://滑动时间设置
                if (ADSDK.mIsGDT) {
                    setSwipTime();
                } else {
                    // Unlike the random count and random time options, the swipe-time unlock is
                    // stored after one fully watched ad, so later taps open the editor directly.
                    if (DataUtil.getHasUnLockSwipeTime(MyApp.getContext())) {
                        setSwipTime();
                    } else {
                        LayoutDialogUtil.showSureDialog(this, "温馨提示",
                                "只需要完整观看一次视频广告即可解锁此功能哦!" +
                                        "\n软件所有功能均免费，但需要继续维护和开发下去，希望理解",
                                true, true,
                                "返回", "解锁功能", new LayoutDialogUtil.OnResultClickListener() {
                                    @Override
                                    public void result(boolean isSure) {
                                        if (isSure) {
                                            ADSDK.getInstance().showAD(ReadMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                                @Override
                                                public void result(boolean isSuccess) {
                                                    if (isSuccess) {
                                                        DataUtil.setHasUnLockSwipeTime(MyApp.getContext(), true);
                                                        setSwipTime();
                                                    } else {
                                                        ToastUtil.warning("解锁失败，需观看完整视频哦！");
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }, false);
                    }
                }
                break;
            case R.id.id_time_edit://页面停留时间设置
                String[] timeOptions = new String[]{"固定时间", "随机时间"};
                YYSDK.getInstance().showPopup(this, timeOptions, null, v, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String string) {
                        // Same split as the count popup. The random stop time is not remembered as
                        // unlocked, so each choice of it without ADSDK.mIsGDT needs a successful
                        // ad.
                        if (position != 0) {
                            if (ADSDK.mIsGDT) {
                                setRandomStopTime();
                            } else {
                                LayoutDialogUtil.showSureDialog(ReadMainActivity.this, "温馨提示",
                                        "解锁此功能，需要完整观看一次视频广告哦!" +
                                                "\n软件所有功能均免费，但需要继续维护和开发下去，希望理解",
                                        true, true,
                                        "返回", "解锁功能", new LayoutDialogUtil.OnResultClickListener() {
                                            @Override
                                            public void result(boolean isSure) {
                                                if (isSure) {
                                                    ADSDK.getInstance().showAD(ReadMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                                        @Override
                                                        public void result(boolean isSuccess) {
                                                            if (isSuccess) {
                                                                setRandomStopTime();
                                                            } else {
                                                                ToastUtil.warning("解锁失败，需观看完整视频哦！");
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }, false);
                            }

                        } else {
                            // Saving a fixed stop time also clears the random-time flag, so the
                            // display switches from the min～max form to one value.
                            EditDialogUtil.getInstance().edit(ReadMainActivity.this, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "停留时间", null, "请输入停留时间，单位秒", "" + DataUtil.getReadTime(MyApp.getContext()), new EditDialogUtil.EditMethod() {
                                @Override
                                public void edit(String text) {
                                    try {
                                        DataUtil.setReadTime(MyApp.getContext(), MathUtils.parseInt(text));
                                        DataUtil.setRandStopTime(MyApp.getContext(), false);
                                        showDirect();
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        ToastUtil.err("数据转换错误！");
                                    }
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    /**
     * Min and max are parsed and saved one after the other. If max fails to parse, the new min is
     * already stored and the random flag keeps its old value. The pair is stored as entered and
     * the two are not compared here.
     */
    private void randomNumMethod() {
        //随机遍历次数
        EditDialogUtil.getInstance().editRandom(ReadMainActivity.this,
                "随机阅读次数",
                "" + DataUtil.getReadNumMin(MyApp.getContext()),
                "" + DataUtil.getReadNumMax(MyApp.getContext()),
                new EditDialogUtil.EditMethodRandom() {
                    @Override
                    public void edit(String min, String max) {
                        try {
                            DataUtil.setReadNumMin(MyApp.getContext(), MathUtils.parseInt(min));
                            DataUtil.setReadNumMax(MyApp.getContext(), MathUtils.parseInt(max));
                            DataUtil.setReadNumRandom(MyApp.getContext(), true);
                            showDirect();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            ToastUtil.err("数据转换错误！");
                        }
                    }
                });
    }

    /**
     * Same order as the random count: min is saved before max is parsed, and the random stop-time
     * flag is set only after both succeed.
     */
    private void setRandomStopTime() {
        //随机停留时间
        EditDialogUtil.getInstance().editRandom(ReadMainActivity.this,
                "随机停留时间",
                "" + DataUtil.getReadTimeMin(MyApp.getContext()),
                "" + DataUtil.getReadTimeMax(MyApp.getContext()),
                new EditDialogUtil.EditMethodRandom() {
                    @Override
                    public void edit(String min, String max) {
                        try {
                            DataUtil.setReadTimeMin(MyApp.getContext(), MathUtils.parseInt(min));
                            DataUtil.setReadTimeMax(MyApp.getContext(), MathUtils.parseInt(max));
                            DataUtil.setRandStopTime(MyApp.getContext(), true);
                            showDirect();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            ToastUtil.err("数据转换错误！");
                        }
                    }
                });
    }

    /**
     * Returns false for a null context or when there is no active network. Otherwise it reports
     * isAvailable() of the active network.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }


    /**
     * Runs after the switch has already flipped itself on click, so isChecked() holds the new
     * state and this stores it through SDK.setRandomPath. onResume reads it back, so the stored
     * value is what the switch shows whenever the screen returns.
     */
    private void randomPath() {
        if (mIdRandomSwitch.isChecked()) {
            SDK.setRandomPath(MyApp.getContext(), true);
            mIdRandomSwitch.setChecked(true);
        } else {
            SDK.setRandomPath(MyApp.getContext(), false);
            mIdRandomSwitch.setChecked(false);
        }
    }

    /**
     * Toggles reading from the stored open-read flag alone, not from the button image. Turning off
     * clears the flag, hides the read float and calls MyApp stopThread. Turning on only sets the
     * flag and shows the float.
     */
    private void toggleRead() {
        if (DataUtil.getOpenRead(MyApp.getContext())) {
            //打开的
            DataUtil.setOpenRead(MyApp.getContext(), false);
            FloatManager.hide(InitFloatBean.FloatType.read);
            Glide.with(this).load(R.drawable.btpower).into(mIdPower);
            MyApp.getInstance().stopThread();
        } else {
            DataUtil.setOpenRead(MyApp.getContext(), true);
            FloatManager.show(InitFloatBean.FloatType.read);
            Glide.with(this).load(R.drawable.btpower_on).into(mIdPower);
        }
    }
}
