package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions, which no registry here serves. request() asks through the Activity's
 * runtime permission API (via a headless fragment that receives the answer) and emits true only
 * when every permission is granted.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                return Observable.just(true);
            }
            FragmentManager fm = activity.getFragmentManager();
            RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
            PublishSubject<Boolean> result = PublishSubject.create();
            fragment.ask(permissions, result);
            return result;
        });
    }

    /** Headless fragment: receives onRequestPermissionsResult for one request at a time. */
    public static class RequestFragment extends Fragment {

        private PublishSubject<Boolean> pending;

        void ask(String[] permissions, PublishSubject<Boolean> result) {
            pending = result;
            requestPermissions(permissions, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (pending != null) {
                PublishSubject<Boolean> subject = pending;
                pending = null;
                subject.onNext(granted);
                subject.onComplete();
            }
        }
    }
}
