/*
 * Application subclass that sets up the app's third-party services once per process. The static
 * block registers default SmartRefreshLayout header and footer creators when the class loads, and
 * the constructor stores WeChat keys for the Umeng share SDK. onCreate then saves the singleton
 * and initializes streaming, the image picker, the API base URL, the Meiqia customer-service SDK,
 * Umeng analytics and push, DataInterface, ChatroomKit and Bugly crash reporting, in that order.
 * The public pushAgent field is assigned only inside initUmeng, so it stays null until onCreate
 * has run.
 */
package com.qualato.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.qualato.app.im.ChatroomKit;
import com.qualato.app.im.DataInterface;
import com.callezo.framework.api.Api;
import com.callezo.framework.api.ApiConfigration;
import com.callezo.framework.utils.Constant;
import com.callezo.framework.utils.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.util.Map;

public class MyApp extends Application {

    static {
        // 全局默认的下拉刷新头和上拉加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        // Set in a static block so both creators exist as soon as the class loads, before any
        // SmartRefreshLayout in the app is inflated.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * Assigned only in onCreate, so getInstance returns null if called before the framework has
     * created the application.
     */
    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    public PushAgent pushAgent;



    /**
     * Runs before onCreate, while no context is attached; setWeixin takes only the two key
     * strings, so it needs no context.
     */
    public MyApp() {

        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the init calls below, because DataInterface and ChatroomKit receive
        // getInstance() and initUmeng passes instance, all of which would be null otherwise.
        instance = this;
        StreamingEnv.init(this.getApplicationContext());

        initImagePicker();
        configApi();
        initMeiqiaSDK();
        MQManager.setDebugMode(true);

        initUmeng();
        DataInterface.init(getInstance());
        ChatroomKit.init(getInstance(),"YOUR_RONGCLOUD_APP_KEY");

        //bugly初始化
        initBugLy();
    }

    /**
     * Builds a Bugly strategy carrying the version name and package name read through AppUtils and
     * a report delay of 20000 ms, then starts crash reporting with the third argument, the debug
     * flag, set to true.
     */
    private void initBugLy(){

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppVersion(AppUtils.getAppVersionName());   //App的版本
        strategy.setAppPackageName(AppUtils.getAppPackageName());    //App的包名
        strategy.setAppReportDelay(20000);      //Bugly会在启动20s后联网同步数据

// 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }

    /**
     * Turns on Meiqia debug mode and client avatars, then initializes with the app key; both
     * callbacks have empty bodies, so nothing reacts to the init outcome.
     */
    private void initMeiqiaSDK() {
        MQManager.setDebugMode(true);
        MQConfig.isShowClientAvatar = true;
        MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {

            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Debug and release base URLs both point at Constant.Baseurl, so the build type does not
     * change which server Api calls reach.
     */
    private void configApi() {
        ApiConfigration config = new ApiConfigration();
        config.debugBaseUrl(Constant.Baseurl)
                .releaseBaseUrl(Constant.Baseurl);
        Api.config(config);
    }

    /**
     * Configures the shared ImagePicker singleton with Glide loading, the camera button, up to 9
     * selected images, a rectangular 800x800 px crop box and saved output of 1000x1000 px.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(9);                        //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    /**
     * Key and secret passed to UMConfigure.init in initUmeng.
     */
    private String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
    private String UM_ENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * Initializes Umeng for a phone device on the channel "Umeng", enables its logging, registers
     * this device for push and installs a notification click handler on pushAgent.
     */
    private void initUmeng() {
        /**
         * 初始化SDK
         * @param context 上下文环境
         * @param appkey  UMENG_APPKEY
         * @param channel 渠道
         * @param deviceType 设备类型
         * @param messageSecret  Umeng Message Secret
         */
        UMConfigure.init(instance,UM_APP_KEY,"Umeng",UMConfigure.DEVICE_TYPE_PHONE,UM_ENG_MESSAGE_SECRET);
        UMConfigure.setLogEnabled(true);
        pushAgent = PushAgent.getInstance(instance);
        // The result comes back through this callback: on success only the device token is logged,
        // and on failure the two error strings are logged.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("TAG","deviceToken:"+s);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("TAG","error:"+s+"=s1="+s1);
            }
        });

        // Each override keeps the default behavior by calling super and only adds logging of the
        // relevant message field.
        UmengNotificationClickHandler handler = new UmengNotificationClickHandler(){
            /**
             * 点击通知打开指定Activity时回调
             */
            @Override
            public void openActivity(Context context,UMessage msg){
                // super runs first so the target activity opens, then it is logged.
                super.openActivity(context,msg);
                Log.e("TAG","openActivity:"+msg.activity);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                // The default URL handling runs first, then msg.url is logged.
                super.openUrl(context,msg);
                Log.e("TAG","openUrl:"+msg.url);
            }

            /**
             * 自定义消息回调
             */
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // The default custom-action handling runs first, then msg.custom is logged.
                super.dealWithCustomAction(context,msg);
                Log.e("TAG","**************:"+msg.custom);
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                // super runs first so the app is launched, then the title and any extra fields
                // are logged.
                super.launchApp(context,msg);
                Log.e("TAG","launchApp:"+msg.title);
                // The null check skips the loop for a message that carries no extra map, so
                // iterating cannot throw.
                Map<String,String> map = msg.extra;
                if (map != null) {
                    for (String key : map.keySet()) {
                        Log.e("TAG","key:"+key+" vlaue:"+map.get(key));
                    }
                }
            }
        };
        // The handler above takes effect only once it is set here on pushAgent.
        pushAgent.setNotificationClickHandler(handler);
    }


    /**
     * Logs, then hands control to the framework's own onTerminate.
     */
    @Override
    public void onTerminate() {
        Log.e("TAG","onTerminate");
        super.onTerminate();
    }
    /**
     * 低内存的时候执行
     */
    @Override
    public void onTrimMemory(int level) {
        // Logs without the level value, then lets the framework handle the trim request.
        Log.e("TAG","onTrimMemory:");
        super.onTrimMemory(level);
    }
}
