/*
 * Hosts four tab fragments in one container and tags them "tab0" to "tab3", so a recreated
 * activity picks up the fragments the FragmentManager restored instead of adding a second set.
 * initView either creates and adds all four, or reuses the restored ones. onClick maps the pressed
 * TextView to its index, and showTab swaps which fragment is visible. The field current holds the
 * shown index; it lets a repeated click be skipped and decides which fragment receives forwarded
 * results.
 */
package com.qualato.app.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityMainBinding;
import com.qualato.app.ui.home.fragment.HomeFragment;
import com.qualato.app.ui.home.fragment.MyMeetingFragment;
import com.qualato.app.ui.home.fragment.StudyFragment;
import com.qualato.app.ui.mine.MeFragment;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;

/**
 * Main screen: the four tabs (home, study, meeting, me), added once and then shown or hidden.
 * Activity and permission results reach the tab that asked through this activity.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * Indexed the same way as tabs: slot i is the page for tab i.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * Stays -1 until a tab is shown, so the first showTab(0) after a restore is never skipped by
     * the equality check.
     */
    private int current = -1;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tabs = new TextView[]{mBinding.tvHome, mBinding.tvStudy, mBinding.tvMeeting, mBinding.tvMine};
        for (int i = 0; i < 4; i++) {
            // Returns null on a first launch, because nothing has been added under that tag yet.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            tabs[i].setOnClickListener(this);
        }
        // All four are added in one transaction, so slot 0 being null means no set was restored.
        if (fragments[0] == null) {
            fragments[0] = HomeFragment.newInstance();
            fragments[1] = StudyFragment.newInstance();
            fragments[2] = MyMeetingFragment.newInstance();
            fragments[3] = MeFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < 4; i++) {
                ft.add(R.id.fl_container, fragments[i], "tab" + i);
                // Only tab 0 is left visible at start; the others are added hidden, so their views
                // exist but are not shown.
                if (i > 0) {
                    ft.hide(fragments[i]);
                }
            }
            ft.commit();
            current = 0;
            tabs[0].setSelected(true);
        } else {
            // Restored fragments keep their own hidden state; showTab(0) shows tab 0 and hides any
            // other that came back visible.
            showTab(0);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < 4; i++) {
            if (v == tabs[i]) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < 4; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                ft.show(fragments[i]);
            } else if (!fragments[i].isHidden()) {
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
        current = index;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Delivered to the visible tab; current is 0 to 3 once initView has run in either branch.
        fragments[current].onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        fragments[current].onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
