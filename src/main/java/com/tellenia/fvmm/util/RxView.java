/*
 * Turns view clicks into RxJava streams and drops repeated taps. setOnClickListeners subscribes
 * one stream per view. Subscribing installs a click listener that emits the view, and
 * throttleFirst passes the first click and discards further clicks on that view within the next
 * 500 ms.
 */
package com.tellenia.fvmm.util;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RxView {

    /**
     * Callback given the clicked view once a click gets past the throttle.
     */
    public interface Action1<T> {
        void onClick(T t);
    }

    public static void setOnClickListeners(final Action1<View> action,View... views) {
        for (final View view : views) {
            // The subscription is made on the calling thread, so the listener is in place before
            // this returns. Each view gets its own 500 ms window.
            onClick(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<View>() {
                @Override
                public void accept(View mView) throws Exception {
                    action.onClick(mView);
                }
            });
        }
    }

    /**
     * The stream is cold: no listener is set until it is subscribed, and each subscription
     * replaces the view's current click listener.
     */
    private static Observable<View> onClick(View view) {
        Preconditions.checkNotNull(view, "view == null");
        return Observable.create(new ViewClickOnSubscribe(view));
    }

    private static class ViewClickOnSubscribe implements ObservableOnSubscribe<View> {
        private View view;

        public ViewClickOnSubscribe(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(ObservableEmitter<View> emitter) throws Exception {
            Preconditions.checkUiThread();
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Once the subscription is disposed, clicks are ignored instead of emitted.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(view);
                    }
                }
            };
            view.setOnClickListener(listener);
        }
    }
}
