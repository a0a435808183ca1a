package com.qualato.app.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

// Pager adapter that keeps every page's fragment attached once created.
public abstract class FragmentCachePagerAdapter extends FragmentPagerAdapter {

    public FragmentCachePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
