/*
 * A home-tab fragment that turns taps on three views into navigation. The advertising image opens
 * the full course list, the study row opens the user's own study screen, and the live row opens
 * the teaching screen. The base fragment calls initView, which only wires these listeners on the
 * binding, and getLayoutRes supplies the layout behind that binding.
 */
package com.qualato.app.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.qualato.app.R;
import com.qualato.app.databinding.FragmentStudyBinding;
import com.qualato.app.ui.study.activity.AllCourseActivity;
import com.qualato.app.ui.study.activity.MyStudyActivity;
import com.qualato.app.ui.study.activity.TeachActivity;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.BaseViewModel;

public class StudyFragment extends BaseFragment<FragmentStudyBinding, BaseViewModel> {


    /**
     * Attaches an empty argument bundle, so the fragment reads no arguments and each instance
     * behaves the same.
     */
    public static StudyFragment newInstance() {
        final Bundle bundle = new Bundle();
        //绑定参数
        final StudyFragment fragment = new StudyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initListener();
    }

    private void initListener() {

        binding.imgAdvertising.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent=new Intent(getActivity(), AllCourseActivity.class);
              startActivity(intent);
            }
        });

        binding.relXuexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), MyStudyActivity.class);
                startActivity(intent);
            }
        });


        // Unlike the other two rows, this one goes through the base fragment's goActivity helper
        // with the target class instead of building an Intent here.
        binding.relLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(TeachActivity.class);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        // This layout must contain imgAdvertising, relXuexi and relLive, because initListener
        // reads them from the generated binding.
        return R.layout.fragment_study;
    }
}
