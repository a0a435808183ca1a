/*
 * Hosts two tabbed pages, the convertible goods list and the converted goods history, in a
 * ViewPager bound to the tab layout. Each page can register a refresh callback through
 * setListener1 or setListener2, and switching pages calls the callback of the newly selected page.
 * The fragment list and the titles array are shared with the inner Adapter, which serves them by
 * index, so they must stay the same length and in the same order.
 */
package com.qualato.app.ui.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.qualato.app.R;
import com.qualato.app.databinding.ActivityJifenListBinding;
import com.qualato.app.inter.OnScroolRefreshListener;
import com.qualato.app.ui.mine.fragment.ConvertedGoodsFragment;
import com.qualato.app.ui.mine.fragment.ConvertibleGoodsFragment;
import com.qualato.app.view.FragmentCachePagerAdapter;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class JifenListActivity extends BaseActivity<ActivityJifenListBinding, BaseViewModel> {

    private Adapter adapter;
    /**
     * Tab titles indexed by page position; Adapter.getPageTitle reads them, so index 0 labels the
     * first fragment added in initView.
     */
    private String[] titles = new String[]{"可兑换", "历史兑换"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Refresh callbacks for page 0 and page 1. Each stays null until a page sets it, and
     * onPageSelected skips a null one.
     */
    public OnScroolRefreshListener listener1;
    public OnScroolRefreshListener listener2;

    /**
     * A null argument is ignored, so a callback that is already set cannot be cleared through this
     * setter.
     */
    public void setListener1(OnScroolRefreshListener listener1) {
        if (listener1 != null) {
            this.listener1 = listener1;
        }
    }

    public void setListener2(OnScroolRefreshListener listener2) {
        if (listener2 != null) {
            this.listener2 = listener2;
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        unTransparent();
        // The order of the adds fixes the page positions, convertible goods at 0 and converted
        // goods at 1, which onPageSelected and titles depend on.
        fragments.add(ConvertibleGoodsFragment.newInstance(0));
        fragments.add(ConvertedGoodsFragment.newInstance(1));
        initTabLayout();
        mBinding.ivReturn.setOnClickListener(v -> finish());

    }

    private void initTabLayout() {
        adapter = new Adapter(getSupportFragmentManager(), fragments);
        mBinding.viewpager.setAdapter(adapter);
        // The false argument stops setupWithViewPager from listening for adapter changes, so the
        // tab labels are built once from the adapter's titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager, false);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 refreshes listener1, and every other position (here only 1) refreshes
                // listener2.
                if (position==0){
                    if (listener1 != null) {
                        listener1.OnRefresh();
                    }
                }else {
                    if (listener2 != null) {
                        listener2.OnRefresh();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pager adapter over the activity's fragment list. getCount follows the list size, while page
     * titles come from the outer titles array.
     */
    public class Adapter extends FragmentCachePagerAdapter {
        private List<Fragment> fragmentList;

        public Adapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_jifen_list;
    }
}
