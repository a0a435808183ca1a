/*
 * Shows one lesson's details: a video player on top and three tab fragments below it (description,
 * answers, courseware), switched by showing and hiding fragments that are added once to the same
 * container. Startup reads lessonId and status from the Intent and requests the saved video
 * position. Only when that reply arrives does it request the lesson details, whose observer sets
 * up the player and keeps the resume position for the first playing state. Reaching the end of the
 * video reports the lesson as started; the study-status reply then unlocks the answer tab and,
 * after a one-second timer, opens a prompt that can jump to it. onStop and onDestroy turn the
 * player's time label into seconds and upload it, and onRestart requests the position again.
 */
package com.qualato.app.ui.study.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.qualato.app.R;
import com.qualato.app.databinding.ActivityAllCourseDetailsBinding;
import com.qualato.app.ui.study.bean.AnswerDetailsBean;
import com.qualato.app.ui.study.fragment.AnswerFragment;
import com.qualato.app.ui.study.fragment.CourseDescriptionFragment;
import com.qualato.app.ui.study.fragment.CoursewareFragment;
import com.qualato.app.ui.study.viewmodel.AllCourseDetailsViewModel;
import com.qualato.app.utils.MyOwnJzPlayer;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the click listener for the three tab containers bound through setListener; the
 * begin-teach button and the player controls get their own listeners.
 */
public class AllCourseDetailsActivity extends BaseActivity<ActivityAllCourseDetailsBinding, AllCourseDetailsViewModel> implements View.OnClickListener {
    /**
     * Tab fragments at fixed indices: 0 description, 1 answer, 2 courseware. Every transaction in
     * this class addresses them by these indices, so the order in initFragment must stay as it is.
     */
    private ArrayList<Fragment> fragments;
    private FragmentManager manager;
    private int lessonId;
    /**
     * Gates the answer tab: while false, rel_two clicks return early and its label keeps the
     * locked color #CCCCCF. It is set from the status extra and again by the study-status reply.
     */
    private boolean isShowAnswer;
    /**
     * Status extra from the caller; 0 to 3 pick a label below, and any other value leaves the
     * label unset and the answer tab locked.
     */
    private int status;
    private String videoUrl;
    SensorManager mSensorManager;
    Jzvd.JZAutoFullscreenListener mSensorEventListener;
    /**
     * Resume position in milliseconds, filled by the progress reply and consumed once by
     * onStatePlaying, which resets it to 0 so later playing states do not seek again.
     */
    private long seekToInAdvance;
    private String courseware_url;//课件
    /**
     * Position in seconds last computed from the time label in onStop or onDestroy and sent to the
     * upload request.
     */
    private long progressTime;
    private String jzUrl = "http://client.media-host.example/files/63/13/1596194041012.mp4";
    @Override
    public int getLayoutRes() {
        return R.layout.activity_all_course_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        //该监听可以在任何横竖屏切换的时候被调用
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
        //一般的管理类
        manager = getSupportFragmentManager();
        // On API 24 and above this installs a VmPolicy built with no detections enabled, which
        // replaces whatever VM policy the process had before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        Intent intent = getIntent();
        // A missing extra gives lesson 0, and that value is still used for every request this
        // screen makes.
        lessonId = intent.getIntExtra("lessonId", 0);
//获取视频播放进度
        mViewModel.getVideoProgress(lessonId+"");

        status = intent.getIntExtra("status", 0);
        // Status 0 leaves the answer tab locked; 1, 2 and 3 unlock it, and only 2 enables the
        // begin-teach button.
        if (status == 0) {
            mBinding.tvStatus.setText("未学习");
            mBinding.tvTabTwo.setTextColor(Color.parseColor("#CCCCCF"));
        } else if (status == 1) {
            mBinding.tvStatus.setText("正在学习");
            mBinding.tvTabTwo.setTextColor(Color.parseColor("#333336"));
            isShowAnswer = true;
        } else if (status == 2) {
            mBinding.tvBeginTeach.setEnabled(true);
            mBinding.tvStatus.setText("已完成");
            mBinding.tvTabTwo.setTextColor(Color.parseColor("#333336"));
            isShowAnswer = true;
        } else if (status == 3) {
            mBinding.tvStatus.setText("未通过");
            mBinding.tvTabTwo.setTextColor(Color.parseColor("#333336"));
            isShowAnswer = true;
        }
        // The fragments must exist before initTabView adds them and before displayKj below shows
        // one of them; initData registers the observers that receive the progress reply requested
        // above.
        initFragment();
        initTabView();
        mBinding.setListener(this);
        initListener();
        initData();
        // With this extra the page opens straight on the courseware tab and the begin-teach button
        // is disabled, even when status 2 enabled it just above.
        boolean kejian = getIntent().getBooleanExtra("kejian", false);
        if (kejian) {
            mBinding.tvBeginTeach.setEnabled(false);
            displayKj();
        }
    }

    /**
     * Switches to the courseware fragment and highlights its tab; the answer tab label keeps the
     * locked color unless isShowAnswer is set. It is used on startup with the kejian extra and
     * when a child activity returns result 200.
     */
    private void displayKj() {
        //课件
        mBinding.tvTabThree.setTextColor(Color.parseColor("#3EA1FD"));
        mBinding.vTabThree.setVisibility(View.VISIBLE);
        mBinding.tvTabOne.setTextColor(Color.parseColor("#333336"));
        mBinding.vTabOne.setVisibility(View.INVISIBLE);
        mBinding.tvTabTwo.setTextColor(Color.parseColor(isShowAnswer ? "#333336" : "#CCCCCF"));
        mBinding.vTabTwo.setVisibility(View.INVISIBLE);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.hide(fragments.get(1));
        fragmentTransaction.hide(fragments.get(0));
        fragmentTransaction.show(fragments.get(2));
        fragmentTransaction.commit();
    }

    /**
     * Runs each time the details reply arrives, so the onRestart request chain sets the player up
     * again. The url argument is the cover image and videoUrl is the stream; the title argument is
     * not passed on to the player.
     */
    private void initJzVideo(String url, String videoUrl, String title) {
        mBinding.jzVideo.setUp(videoUrl, " ", Jzvd.SCREEN_NORMAL);
        // The view and its seek bar are disabled, so the viewer cannot drag to another position;
        // the only jumps are the resume seek and the end-of-video handling below.
        mBinding.jzVideo.setEnabled(false);
        mBinding.jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mBinding.jzVideo.progressBar.setClickable(false);
        mBinding.jzVideo.progressBar.setEnabled(false);
        Glide.with(this).load(url).into(mBinding.jzVideo.thumbImageView);
        //返回按钮点击监听
        mBinding.jzVideo.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In fullscreen the back button returns to normal size; otherwise it closes the
                // page with result 200.
                if (mBinding.jzVideo.screen == Jzvd.SCREEN_FULLSCREEN) {
                    //监听处理全屏时按钮切换
                    Jzvd.CURRENT_JZVD.gotoScreenNormal();
                } else {
                    setResult(200);
                    finish();
                }
            }
        });
        //设置startPlay()播放后再做相应操作
        mBinding.jzVideo.setOnStartPlaying(new MyOwnJzPlayer.onStartPlaying() {
            @Override
            public void onStatePlaying() {
                // The seek waits for the playing state because the media interface only has a
                // loaded source at that point; zeroing the field keeps later pause/resume cycles
                // from jumping back.
                if (seekToInAdvance != 0) {
                    mBinding.jzVideo.mediaInterface.seekTo(seekToInAdvance);
                    seekToInAdvance=0;
                }
            }
        });
        mBinding.jzVideo.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //进度监听
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //获取视频播放的进度
                Log.e("TAG", "当前播放进度：" + progress+"state:"+Jzvd.CURRENT_JZVD.state);
   // Progress is a percentage of the seek bar, so 100 means the end of the video: it leaves
   // fullscreen, shows the paused state and may report the lesson as started.
   if (progress==100){
       if (Jzvd.CURRENT_JZVD.screen==Jzvd.SCREEN_FULLSCREEN){
           //监听处理全屏时按钮切换
           Jzvd.CURRENT_JZVD.gotoScreenNormal();
           mBinding.jzVideo.setState(Jzvd.STATE_PAUSE);
       }
       // This compares the label text set in initView, so renaming that label silently stops the
       // status report. Because the study-status observer sets a different label, the report is
       // sent at most once per screen.
       if (mBinding.tvStatus.getText().toString().equals("未学习")){
           mViewModel.getStudyStatus(lessonId+"","1");
       }

   }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Each fragment receives lessonId; description and answer also get status so they can adapt to
     * how far the lesson has gone.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(CourseDescriptionFragment.newInstance(lessonId, status));
        fragments.add(AnswerFragment.newInstance(lessonId, status));
        fragments.add(CoursewareFragment.newInstance(lessonId));
    }


    /**
     * All three fragments go into fl_layout in one transaction and only the description is
     * visible. Later tab switches use show and hide only, so each fragment keeps its views and
     * state while hidden.
     */
    private void initTabView() {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(R.id.fl_layout, fragments.get(0)).show(fragments.get(0));
        fragmentTransaction.add(R.id.fl_layout, fragments.get(1)).hide(fragments.get(1));
        fragmentTransaction.add(R.id.fl_layout, fragments.get(2)).hide(fragments.get(2));
        fragmentTransaction.commit();
    }

    /**
     * Stays null until the details reply arrives; a begin-teach click before then starts
     * TeachActivity without any extras.
     */
    AnswerDetailsBean detailsBean;
    private void initListener() {
        mBinding.tvBeginTeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllCourseDetailsActivity.this, TeachActivity.class);
                if (detailsBean!=null){
                    intent.putExtra("subject_name", detailsBean.getSubject_name());
                    intent.putExtra("lesson_name", detailsBean.getLesson_name());
                    intent.putExtra("courseware_url", detailsBean.getCourseware_url());
                    intent.putExtra("user_courseware_url", detailsBean.getUser_courseware_url());
                    intent.putExtra("lesson_id", detailsBean.getLesson_id());
                    intent.putExtra("isFromCourse",true);
                }
                // Request code 200; whatever TeachActivity returns is handled in onActivityResult.
                startActivityForResult(intent,200);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the result from TeachActivity and switches the page to the courseware tab. This
        // activity also returns 200 itself, from the video's back button and the quiz prompt's
        // cancel.
        if (resultCode==200){
            displayKj();
        }
    }

    /**
     * Handler on the main thread's looper, since the field is created with the activity. Message 0
     * opens the start-answering prompt, then stops the timer and drops any queued runnable so the
     * prompt is not opened twice.
     */
    Handler popHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    openPopup();
                    if (timer != null) {
                        timer.cancel();
                    }
                    popHandler.removeCallbacks(runnable);
                    break;
            }
        }
    };
    private Timer timer;

    /**
     * Each run creates a new Timer whose task fires after 1000 ms on the timer thread; it sends
     * message 0 back through popHandler because the popup must be opened on the main thread.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {

                timer = new Timer();

                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = popHandler.obtainMessage();
                        message.what = 0;
                        popHandler.sendMessage(message);
                    }
                };
                timer.schedule(task, 1000);
            } catch (Exception e) {

            }
        }
    };

    private void initData() {
    //开始学习
        mViewModel.getStudyStatusBean.observe(this, studyStatusBean -> {
                // Only reply status 0 reacts. It unlocks the answer tab and sets a label that
                // differs from the not-started text checked in the progress listener.
                if (studyStatusBean.getStatus() == 0) {
                    isShowAnswer = true;
                    mBinding.tvStatus.setText("正在学习...");
                    //延时弹出开始答题的提示
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            popHandler.post(runnable);

                        }
                    }).start();
            }
        });
        //获取课程详情
        mViewModel.getAnswerDetailsBean.observe(this, new Observer<ResponseBean<AnswerDetailsBean>>() {
            @Override
            public void onChanged(ResponseBean<AnswerDetailsBean> answerDetailsBeanResponseBean) {
          // All player inputs come from this reply: cover, video URL and name. detailsBean and
          // courseware_url are kept for the begin-teach click.
          detailsBean= answerDetailsBeanResponseBean.getData();
                courseware_url=answerDetailsBeanResponseBean.getData().getCourseware_url();
                String video_cover=answerDetailsBeanResponseBean.getData().getVideo_cover();
               videoUrl=answerDetailsBeanResponseBean.getData().getVideo();
                String lesson_name=answerDetailsBeanResponseBean.getData().getLesson_name();

               initJzVideo(video_cover,videoUrl,lesson_name);
                Log.e("TAG","pic:"+video_cover);
            }
        });
//获取视频播放进度
        mViewModel.getVideoProgressBean.observe(this, new Observer<ResponseBean<Double>>() {
            @Override
            public void onChanged(ResponseBean<Double> doubleResponseBean) {
                // The server position is in seconds; the cast drops the fraction before scaling,
                // so 93.7 becomes 93 and then 93000 ms.
                seekToInAdvance=((int)(doubleResponseBean.getData().doubleValue()))*1000;
                // Details are requested only after the position is known, so seekToInAdvance is
                // already set when initJzVideo prepares the player.
                mViewModel.getAnswerDetails(lessonId+"");
            }
        });

    }


    /**
     * 横竖屏切换时调整全屏显示
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("CamActivity", "onConfigurationChanged");
        // Landscape adds FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS to the window; portrait removes
        // both, so the bars come back when the device is turned upright.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // 设置当前窗体为全屏显示
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // 取消当前窗体的全屏显示
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Builds the start-answering prompt centered over llLinear; touches outside it do not dismiss
     * it.
     */
    private void openPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.starting_to_work, null, false);

        PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //点击周围不消失
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(mBinding.llLinear, Gravity.CENTER, 0, 0);
        //设置消失动画
        popupWindow.setAnimationStyle(R.style.popupwindow_anim_style);

        // Dims the window to alpha 0.4 while the prompt is open; the dismiss listener sets it back
        // to 1 through the same LayoutParams object.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);

        //点击开始练习
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击开始答题
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                // Confirm switches to the answer fragment and highlights tab two, which
                // isShowAnswer has already unlocked by the time this prompt can appear.
                fragmentTransaction.show(fragments.get(1));
                fragmentTransaction.hide(fragments.get(0));
                fragmentTransaction.hide(fragments.get(2));
                fragmentTransaction.commit();
                popupWindow.dismiss();
                mBinding.tvTabTwo.setTextColor(Color.parseColor("#3EA1FD"));
                mBinding.vTabTwo.setVisibility(View.VISIBLE);
                mBinding.tvTabOne.setTextColor(Color.parseColor("#333336"));
                mBinding.vTabOne.setVisibility(View.INVISIBLE);
                mBinding.tvTabThree.setTextColor(Color.parseColor("#333336"));
                mBinding.vTabThree.setVisibility(View.INVISIBLE);

            }
        });        //点击取消停止学习
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves the page with result 200, the same result the video back button
                // sets.
                setResult(200);
                finish();
                popupWindow.dismiss();
            }
        });


    }


    /**
     * Releases the player, uploads the position from the time label, and cancels any prompt still
     * waiting on the timer or handler.
     */
    @Override
    protected void onDestroy() {
        //全部结束，里面包含media.stop
        JzvdStd.releaseAllVideos();
        // Drops the locally saved position kept by Jzvd for this URL; the resume point comes from
        // the progress request handled in initData.
        Jzvd.clearSavedProgress(this,videoUrl);
        //销毁时记录seekToInAdvance，并上传当前播放进度
        seekToInAdvance = mBinding.jzVideo.seekToInAdvance;
        // The label reads mm:ss or h:mm:ss. Each part goes through Integer.parseInt, so a part
        // that is not a plain integer throws NumberFormatException; any other number of parts
        // leaves the upload at 0.
        String currentTime = mBinding.jzVideo.currentTimeTextView.getText().toString();
        String[] split = currentTime.split(":");
        Log.e("TAG","splitlength:"+split.length);
        progressTime = 0;
        if (split.length == 2){
            int minutes = Integer.parseInt(split[0]);
            int seconds = Integer.parseInt(split[1]);
            Log.e("TAG", "hTime:" + minutes + ",mTime:" + seconds);
            // Negative parts count as 0. For example, "12:34" gives 12 * 60 + 34 = 754 seconds.
            progressTime  = (minutes > 0 ? minutes * 60 : 0) + (seconds > 0 ? seconds  : 0);

        }else if (split.length == 3){
            int hours = Integer.parseInt(split[0]);
            int minutes = Integer.parseInt(split[1]);
            int seconds = Integer.parseInt(split[2]);
            Log.e("TAG", "hTime:" + minutes + ",mTime:" + seconds);
            // For example, "1:02:05" gives 3600 + 120 + 5 = 3725 seconds.
            progressTime = (hours > 0 ? hours * 60*60 : 0) + (minutes > 0 ? minutes * 60 : 0) + (seconds > 0 ? seconds  : 0);

        }
        // Lesson and seconds are sent as strings. A finishing activity passes through onStop
        // first, so this position is usually uploaded twice.
        mViewModel.getUpDataVideoProgress(lessonId+"",progressTime+"");
        Log.e("TAG", "progressTime:" + progressTime);
        // A start-answering prompt still pending is dropped with the screen.
        if (timer != null) {
            timer.cancel();
        }
        // A null token removes every pending message and callback on popHandler, including a
        // queued message 0 and the runnable.
        popHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The accelerometer feeds Jzvd's auto-fullscreen listener while the page is in the foreground;
     * onPause unregisters it.
     */
    @Override
    protected void onResume() {
        // 获取加速度传感器
        Sensor defaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // 注册一个监听器，监听水平更新
        mSensorManager.registerListener(mSensorEventListener, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL);
        super.onResume();


    }

    /**
     * 传入视频地址，获取视频缩略图
     */
    public Bitmap getVideoThumbnail(String filePath) {
        // Returns the frame that MediaMetadataRetriever picks by default, or null when the source
        // cannot be read. The retriever is released in finally whether or not the frame was read.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Leaving the foreground stops the sensor and releases every player, so playback never
     * continues behind another screen.
     */
    @Override
    protected void onPause() {
      
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        //全部释放
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the press, for example by leaving fullscreen, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * One transaction is begun per click; the rel_two branch may return without committing it
     * while the answer tab is locked.
     */
    @Override
    public void onClick(View view) {

        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.rel_one:
                fragmentTransaction.show(fragments.get(0));
                fragmentTransaction.hide(fragments.get(1));
                fragmentTransaction.hide(fragments.get(2));
                fragmentTransaction.commit();
                // Both branches highlight tab one. They differ only in tab two's color: normal
                // once answers are unlocked, #CCCCCF while locked.
                if (isShowAnswer) {
                    mBinding.tvTabOne.setTextColor(Color.parseColor("#3EA1FD"));
                    mBinding.vTabOne.setVisibility(View.VISIBLE);
                    mBinding.tvTabTwo.setTextColor(Color.parseColor("#333336"));
                    mBinding.vTabTwo.setVisibility(View.INVISIBLE);
                    mBinding.tvTabThree.setTextColor(Color.parseColor("#333336"));
                    mBinding.vTabThree.setVisibility(View.INVISIBLE);

                } else {
                    mBinding.tvTabOne.setTextColor(Color.parseColor("#3EA1FD"));
                    mBinding.vTabOne.setVisibility(View.VISIBLE);
                    mBinding.tvTabTwo.setTextColor(Color.parseColor("#CCCCCF"));
                    mBinding.vTabTwo.setVisibility(View.INVISIBLE);
                    mBinding.tvTabThree.setTextColor(Color.parseColor("#333336"));
                    mBinding.vTabThree.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.rel_two:
                // Clicks on a locked answer tab are ignored, so the answer fragment can only
                // appear through this branch after unlocking or through the prompt's confirm.
                if (!isShowAnswer) {
                    return;
                }
                fragmentTransaction.show(fragments.get(1));
                fragmentTransaction.hide(fragments.get(0));
                fragmentTransaction.hide(fragments.get(2));
                fragmentTransaction.commit();
                mBinding.tvTabTwo.setTextColor(Color.parseColor("#3EA1FD"));
                mBinding.vTabTwo.setVisibility(View.VISIBLE);
                mBinding.tvTabOne.setTextColor(Color.parseColor("#333336"));
                mBinding.vTabOne.setVisibility(View.INVISIBLE);
                mBinding.tvTabThree.setTextColor(Color.parseColor("#333336"));
                mBinding.vTabThree.setVisibility(View.INVISIBLE);
                break;
            case R.id.rel_three:
                fragmentTransaction.show(fragments.get(2));
                fragmentTransaction.hide(fragments.get(0));
                fragmentTransaction.hide(fragments.get(1));
                fragmentTransaction.commit();
                // Same choice as tab one: only tab two's color depends on isShowAnswer.
                if (isShowAnswer) {
                    mBinding.tvTabThree.setTextColor(Color.parseColor("#3EA1FD"));
                    mBinding.vTabThree.setVisibility(View.VISIBLE);
                    mBinding.tvTabOne.setTextColor(Color.parseColor("#333336"));
                    mBinding.vTabOne.setVisibility(View.INVISIBLE);
                    mBinding.tvTabTwo.setTextColor(Color.parseColor("#333336"));
                    mBinding.vTabTwo.setVisibility(View.INVISIBLE);


                } else {
                    mBinding.tvTabThree.setTextColor(Color.parseColor("#3EA1FD"));
                    mBinding.vTabThree.setVisibility(View.VISIBLE);
                    mBinding.tvTabOne.setTextColor(Color.parseColor("#333336"));
                    mBinding.vTabOne.setVisibility(View.INVISIBLE);
                    mBinding.tvTabTwo.setTextColor(Color.parseColor("#CCCCCF"));
                    mBinding.vTabTwo.setVisibility(View.INVISIBLE);

                }
                break;
        }
    }

    /**
     * Uploads the position each time the page leaves view, using the same label parsing as
     * onDestroy, for example "05:20" giving 320 seconds.
     */
    @Override
    protected void onStop() {
        String currentTime = mBinding.jzVideo.currentTimeTextView.getText().toString();
        String[] split = currentTime.split(":");
        Log.e("TAG", "splitlength:" + split.length);
        progressTime = 0;
        if (split.length == 2){//分钟
            int minutes = Integer.parseInt(split[0]);
            int seconds = Integer.parseInt(split[1]);
            Log.e("TAG", "hTime:" + minutes + ",mTime:" + seconds);
            progressTime  = (minutes > 0 ? minutes * 60 : 0) + (seconds > 0 ? seconds  : 0);

        }else if (split.length == 3){
            int hours = Integer.parseInt(split[0]);
            int minutes = Integer.parseInt(split[1]);
            int seconds = Integer.parseInt(split[2]);
            Log.e("TAG", "hTime:" + minutes + ",mTime:" + seconds);
            progressTime = (hours > 0 ? hours * 60*60 : 0) + (minutes > 0 ? minutes * 60 : 0) + (seconds > 0 ? seconds  : 0);

        }
        mViewModel.getUpDataVideoProgress(lessonId+"",progressTime+"");
        super.onStop();
    }

    /**
     * Returning to the page requests the position again; its observer then requests the details
     * and sets the player up afresh with the new resume point.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    mViewModel.getVideoProgress(lessonId+"");
    }
}
