// Base fragment: inflates getLayoutRes() through data binding, creates its own view model, then initView.
package com.callezo.framework.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;

/**
 * The type arguments follow the same rule as BaseActivity's. The concrete fragment must extend
 * this class directly, with the view model class as the second argument.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected B binding;
    protected VM viewModel;
    private Dialog loadingDialog;

    public abstract int getLayoutRes();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        // Scoped to the fragment, not its activity, so two fragments on one screen get separate
        // view models.
        viewModel = new ViewModelProvider(this).get((Class<VM>) type.getActualTypeArguments()[1]);
        return binding.getRoot();
    }

    /**
     * initView runs after onCreateView has set both binding and viewModel and returned the root
     * view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public int getStatusBarHeight() {
        return ImmersionBar.getStatusBarHeight(this);
    }

    /**
     * requireContext throws when the fragment is not attached, so call this only while it is
     * attached. The dialog is created once and cannot be cancelled by the user.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(requireContext());
            loadingDialog.setContentView(new ProgressBar(requireContext()));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
