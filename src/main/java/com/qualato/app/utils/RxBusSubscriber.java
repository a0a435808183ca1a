/*
 * Observer that hands every onNext item to onEvent and prints any errors. Subscription and
 * completion are ignored, and the Disposable is not kept, so a subscriber has no handle to dispose
 * itself.
 */
package com.qualato.app.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Observer that hands each item to onEvent.
public abstract class RxBusSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onEvent(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onEvent(T t);
}
