/*
 * Shows a lesson's courseware: on start it asks the view model for the lesson's details by the
 * lessonId argument, and the details observer fills the title, the copyable website link and, when
 * the user has an uploaded courseware, a list row for it. Tapping the lesson courseware opens
 * SignAgreementActivity with type 2 and its url. Tapping the uploaded row opens a .pdf the same
 * way with type 3, while a .ppt or .pptx asks for storage permission and is downloaded into a
 * cache folder before being handed to a viewer app. Deleting the row sends the request and clears
 * the list at once; the server reply only shows a toast.
 */
package com.qualato.app.ui.study.fragment;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualato.app.R;
import com.qualato.app.databinding.FragmentCoursewareBinding;
import com.qualato.app.ui.meeting.activity.SignAgreementActivity;
import com.qualato.app.ui.study.adapter.CoursewareAdapter;
import com.qualato.app.ui.study.viewmodel.AllCourseDetailsViewModel;
import com.callezo.framework.base.BaseFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * BaseFragment supplies binding and viewModel before initView runs. The url fields are set only by
 * the details observer, so the click handlers check them for emptiness before using them.
 */
public class CoursewareFragment extends BaseFragment<FragmentCoursewareBinding, AllCourseDetailsViewModel> {

    private int lessonId;
    /**
     * courseware_url is the lesson's own file and user_courseware_url the user's uploaded one;
     * both stay null until the first details reply arrives.
     */
    private String courseware_url,user_courseware_url;
    /**
     * Request code that makes onRequestPermissionsResult download courseware_url; the uploaded
     * file uses 9527 instead.
     */
    private static int REQUEST_PERMISSION_CODE = 1;
    private CoursewareAdapter adapter;

    /**
     * The file the latest download writes to, set as soon as writing begins.
     */
    public File pptFile = null;
    /**
     * Percentage of the latest download, written from the OkHttp callback thread.
     */
    private int progressNum;

    /**
     * Keeps lessonId in the arguments Bundle, so it survives fragment recreation; initView reads
     * it back with a default of 0.
     */
    public static CoursewareFragment newInstance(int lessonId) {
        Bundle args = new Bundle();
        args.putInt("lessonId", lessonId);
        CoursewareFragment fragment = new CoursewareFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        lessonId = getArguments().getInt("lessonId", 0);
        // The request goes out before initData attaches the observers; this works because
        // postValue delivers later on the main thread and LiveData hands its latest value to any
        // observer added afterwards.
        viewModel.getAnswerDetails(lessonId + "");
        initSwipeRefreshView();
        initListener();
        initData();
    }

    private void initSwipeRefreshView() {
        binding.swipeRefreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CoursewareAdapter();
        //防止刷新
        adapter.setHasStableIds(true);
        binding.swipeRefreshView.setAdapter(adapter);

    }

    private void initData() {
        // Runs for every details reply; the url fields it sets are what the click handlers and the
        // permission result read.
        viewModel.getAnswerDetailsBean.observe(this, answerDetailsBean -> {
            courseware_url = answerDetailsBean.getData().getCourseware_url();
            Log.e("TAG","pptx:"+courseware_url);
            user_courseware_url = answerDetailsBean.getData().getUser_courseware_url();
            binding.tvTitle.setText(answerDetailsBean.getData().getLesson_name());
            // The uploaded row appears only when the user url is non-empty; addData appends the
            // title rather than replacing the list.
            if (!TextUtils.isEmpty(user_courseware_url)){
                binding.swipeRefreshView.setVisibility(View.VISIBLE);
                adapter.addData(answerDetailsBean.getData().getUser_courseware_title());
            }else {
                binding.swipeRefreshView.setVisibility(View.GONE);
            }
            binding.tvUrl.setText(answerDetailsBean.getData().getWebsite_link());

        });

        // The list was already cleared when delete was tapped, so a successful reply only shows a
        // toast.
        viewModel.changeMyCourseware.observe(this,answerDetailsBean -> {
            if (answerDetailsBean.isSuccess()){
                toast("删除成功");
            }
        });
    }

    private void initListener() {
        binding.relCourseware.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SignAgreementActivity.class);
                intent.putExtra("type", 2);
                // With no courseware url yet, nothing is started.
                if (!TextUtils.isEmpty(courseware_url)) {
                    intent.putExtra("pdf_url", courseware_url);
                    startActivity(intent);
                }
            }
        });

        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                //text是你需要复制的内容
                cmb.setText(binding.tvUrl.getText().toString().trim());
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_LONG).show();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the rlv_ppt and tv_delete children of a row are handled.
                switch (view.getId()){
                    case R.id.rlv_ppt:
                        Intent intent = new Intent(getActivity(), SignAgreementActivity.class);
                        intent.putExtra("type", 3);
                        if (!TextUtils.isEmpty(user_courseware_url)) {
                            // The extension runs from the last '.' to the end, so
                            // ".../notes.v2.pptx" gives ".pptx". The comparison is case-sensitive,
                            // so ".PDF" reaches the file-type toast.
                            String substring = user_courseware_url.substring(user_courseware_url.lastIndexOf("."), user_courseware_url.length());
                            if (".pdf".equals(substring)) {
                                intent.putExtra("pdf_url", user_courseware_url);
                                startActivity(intent);
                            } else if (".ppt".equals(substring) || ".pptx".equals(substring)) {
                                // Any type other than 1 picks request code 9527, so the permission
                                // result later downloads user_courseware_url.
                                isPermission(user_courseware_url, 2);
                            }else {
                                toast("请检查文件类型");
                            }
                        }
                        break;
                    case R.id.tv_delete:
                        Map<String, String> map = new HashMap<>();
                        map.put("lesson_id",lessonId + "");
                        viewModel.changeMyCourseware(map);
                        // The row is removed locally without waiting for the server's answer.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        binding.swipeRefreshView.setVisibility(View.GONE);
                        break;
                }

            }
        });

        binding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("复制下方链接在浏览器打开~");
            }
        });
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested. Above
     * API 21 a missing grant defers the download to onRequestPermissionsResult; otherwise pptxUrl
     * is downloaded at once. Type 1 maps to REQUEST_PERMISSION_CODE and any other type to 9527.
     */
    private void isPermission(String pptxUrl, int type) {
        String[] PERMISSION_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (type == 1){
                    requestPermissions(PERMISSION_STORAGE, REQUEST_PERMISSION_CODE);
                }else {
                    requestPermissions(PERMISSION_STORAGE, 9527);
                }
            } else {
                downloadPpt(pptxUrl);
            }
        } else {
            downloadPpt(pptxUrl);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The url is chosen by request code alone: 1 gives courseware_url and 9527 gives
        // user_courseware_url. grantResults is not read.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            downloadPpt(courseware_url);
        }else if (requestCode == 9527){
            downloadPpt(user_courseware_url);
        }
    }

    //下载
    public void downloadPpt(String pptxUrl) {
        // The indicator is taken down in onFailure, on an IOException while writing, or in
        // onResume.
        showLoading();
        Log.e("TAG","pptxUrl:"+pptxUrl);
        // enqueue already runs the call on OkHttp's own threads, and its callbacks run there too,
        // so every UI change inside them goes through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(pptxUrl).get().build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    // A failed download takes the loading indicator down and says so.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        getActivity().runOnUiThread(() -> dismissLoading());
                        ToastUtils.showShort("网络错误，请稍后重试");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // contentLength is the size reported by the response and is the
                        // denominator of the progress figure in initLoad.
                        ResponseBody body = response.body();
                        InputStream inputStream = body.byteStream();
                        long length = body.contentLength();
                        initLoad(inputStream, length);
                    }

                    private void initLoad(InputStream inputStream, long length) {

                        // The folder sits under the cache path from getSDFilePath and is created
                        // on first use.
                        File dir = new File(getSDFilePath() + "/guoweijiankang");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // Every download writes to this same fixed name and overwrites the
                        // previous file, including .pptx downloads.
                        File file = new File(dir, "guoweijiankang.ppt");
                        pptFile = file;
                        // A 10 MiB buffer (10,485,760 bytes) caps how much each read call can
                        // return.
                        byte[] bytes = new byte[1024 * 1024 * 10];
                        int len, count = 0;
                        FileOutputStream fos = null;
                        Log.e("TAG","dir:"+dir+",file"+file);
                        try {
                            fos = new FileOutputStream(file);
                            while ((len = inputStream.read(bytes)) != -1) {
                                fos.write(bytes, 0, len);
                                count += len;
                                // The 100L forces long arithmetic, so count * 100 does not
                                // overflow int once count passes about 21 MB. With a length of
                                // 4,000,000 and a count of 3,000,000 the progress is 75. Integer
                                // division reaches 100 only when count reaches length, and that is
                                // when the viewer is started.
                                progressNum = (int) (count * 100L / length);
                                Log.e("tag", "count:" + count + ",length:" + length + ",进度：" + progressNum);
                                if (progressNum == 100) {
                                    if (file.exists()) {
                                        Uri uri = Uri.fromFile(file);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(getContext(), "文件不存在或已被删除", Toast.LENGTH_SHORT).show();
                                    }
                                }


                            }

                            // The streams are closed only when the loop ends normally.
                            inputStream.close();
                            fos.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                            getActivity().runOnUiThread(() -> dismissLoading());
                            ToastUtils.showShort("网络错误，请稍后重试");
                        }
                    }
                });
            }
        }).start();
        if (progressNum == 100){
            dismissLoading();

        }
    }


    /**
     * 检测SD卡是否存在
     */
    private static boolean sdCardIsAvailable() {
        // True only when the state is MEDIA_MOUNTED; read-only or removed media gives false.
        String status = Environment.getExternalStorageState();
        return status.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     获得缓存路径
     */
    private String getSDFilePath() {
        String cachePath;
        // The external cache is used when storage is mounted or not removable; otherwise the app's
        // internal cache is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = getActivity().getExternalCacheDir().getPath();
        } else {
            cachePath = getActivity().getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     获得SD卡路径
     */
    private static String getSDPath() {
        // Returns the external storage root when sdCardIsAvailable reports it mounted.
        File sdDir = null;
        boolean sdCardExist = sdCardIsAvailable();
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the return from the viewer app, which also covers a
        // successful download whose callback does not dismiss the indicator itself.
        super.onResume();
        //隐藏Loading
        dismissLoading();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_courseware;
    }

}
