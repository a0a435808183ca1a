// Base view model; SimpleObserver hands every reply to onSuccess and shows failures as toasts.
package com.callezo.framework.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel {

    /**
     * An inner class, so each observer belongs to a view model instance. Subclasses implement only
     * onSuccess.
     */
    public abstract class SimpleObserver<T> implements Observer<T> {

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(T t) {
            // Only ResponseBean replies are checked: a failed status with a non-empty msg shows
            // msg as a toast. onSuccess below still runs in that case, so handlers must check
            // isSuccess themselves.
            if (t instanceof ResponseBean && !((ResponseBean) t).isSuccess()
                    && !TextUtils.isEmpty(((ResponseBean) t).getMsg())) {
                toast(((ResponseBean) t).getMsg());
            }
            onSuccess(t);
        }

        /**
         * On a transport or parsing error only a fixed toast is shown, and onSuccess is not
         * called.
         */
        @Override
        public void onError(Throwable e) {
            toast("网络错误，请稍后重试");
        }

        @Override
        public void onComplete() {
        }

        public abstract void onSuccess(T t);
    }

    /**
     * Posts to the main looper because Api delivers replies on the io scheduler, where a Toast
     * cannot be shown directly. It uses the application context, so no screen is held.
     */
    private static void toast(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
