/*
 * Shows a lesson's introduction. It requests the lesson details for the lessonId argument and,
 * when they arrive, renders their info HTML in tvIntroduce, wrapped in a small page.
 */
package com.qualato.app.ui.study.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qualato.app.R;
import com.qualato.app.databinding.FragmentCourseDescriptionBinding;
import com.qualato.app.ui.study.viewmodel.AllCourseDetailsViewModel;
import com.callezo.framework.base.BaseFragment;

/***
 * 课程简介
 */
public class CourseDescriptionFragment extends BaseFragment<FragmentCourseDescriptionBinding, AllCourseDetailsViewModel> {

    private int lessonId;

    public static CourseDescriptionFragment newInstance(int lessonId,int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("lessonId", lessonId);
        bundle.putInt("status", status);
        CourseDescriptionFragment fragment = new CourseDescriptionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_course_description;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A missing lessonId argument defaults to 0, which is still sent as the string "0".
        lessonId = getArguments().getInt("lessonId",0);
        viewModel.getAnswerDetails(lessonId+"");

        initData();
    }

    private void initData() {
        viewModel.getAnswerDetailsBean.observe(this, dataBeanResponseBean -> {
            String info = dataBeanResponseBean.getData().getInfo();
            // With a null base URL the WebView uses about:blank as the base, so relative paths in
            // the info HTML have nothing to resolve against.
            binding.tvIntroduce.loadDataWithBaseURL(null, getHtmlData(info), "text/html", "utf-8", null);
        });
    }

    private String getHtmlData(String description) {
        // The viewport tag fits the page to the device width, and the style caps images at the
        // container width while keeping their aspect ratio. A null description is concatenated as
        // the text null.
        String css = "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>";
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" + " " + css + "</head><body>" + description + "</body></html>";
    }

}
