// Data binding of layout fragment_home.
package com.qualato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qualato.app.R;

/**
 * Abstract base holding typed references to twelve fragment_home views plus one bindable click
 * listener. The static methods create or look up the concrete binding for that layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCourse;

    @NonNull
    public final LinearLayout llSpace;

    @NonNull
    public final LinearLayout llStudy;

    @NonNull
    public final RelativeLayout relAllStudy;

    @NonNull
    public final RelativeLayout relLayout;

    @NonNull
    public final RelativeLayout relMessage;

    @NonNull
    public final RelativeLayout relMyStudy;

    @NonNull
    public final RecyclerView rlvAll;

    @NonNull
    public final RecyclerView rlvStudy;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvMessageNum;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Twelve views arrive by position. Four LinearLayouts, four RelativeLayouts and two
     * RecyclerViews share types, so a wrong order would still compile.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llCourse, LinearLayout llSpace, LinearLayout llStudy,
            RelativeLayout relAllStudy, RelativeLayout relLayout,
            RelativeLayout relMessage, RelativeLayout relMyStudy, RecyclerView rlvAll,
            RecyclerView rlvStudy, LinearLayout searchLayout,
            SwipeRefreshLayout swipeRefresh, TextView tvMessageNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCourse = llCourse;
        this.llSpace = llSpace;
        this.llStudy = llStudy;
        this.relAllStudy = relAllStudy;
        this.relLayout = relLayout;
        this.relMessage = relMessage;
        this.relMyStudy = relMyStudy;
        this.rlvAll = rlvAll;
        this.rlvStudy = rlvStudy;
        this.searchLayout = searchLayout;
        this.swipeRefresh = swipeRefresh;
        this.tvMessageNum = tvMessageNum;
    }

    /**
     * The concrete class stores the value, sets a dirty bit and requests a rebind, so the views
     * are updated on the next pass rather than at once.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Inflates R.layout.fragment_home under root. With attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing fragment_home view; the cast assumes the view came from that layout.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
