/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), which Maven Central does not
 * serve: only the call the app makes. requestEach asks Android for the permissions through a
 * headless fragment of the activity and tells each answer as a Permission.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks as soon as this is called, not on subscription as RxPermissions does, and the
     * ReplaySubject keeps answers for late subscribers; permissions already granted are still
     * requested, whereas RxPermissions answers them without asking.
     */
    public Observable<Permission> requestEach(String... permissions) {
        ReplaySubject<Permission> answers = ReplaySubject.create();
        activity.getSupportFragmentManager().beginTransaction()
                .add(new RequestFragment(permissions, answers), null).commitNow();
        return answers;
    }

    public static final class RequestFragment extends Fragment {
        private final String[] permissions;
        private final ReplaySubject<Permission> answers;

        RequestFragment(String[] permissions, ReplaySubject<Permission> answers) {
            this.permissions = permissions;
            this.answers = answers;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            for (int i = 0; i < names.length; i++) {
                answers.onNext(new Permission(names[i], results[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(names[i])));
            }
            answers.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
