package com.qualato.app.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

// Pager adapter that keeps every page's fragment attached once created.
public abstract class FragmentCachePagerAdapter extends FragmentPagerAdapter {

    public FragmentCachePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment page = (Fragment) super.instantiateItem(container, position);
        // A kept page comes back with its view still in the pager, which lays out no view it holds no page for:
        // what changed while it was away (a reloaded list) is laid out now.
        if (page.getView() != null) {
            page.getView().requestLayout();
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
