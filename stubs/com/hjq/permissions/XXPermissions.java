package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions (not served here): asks for runtime permissions through the
 * platform. Permissions already granted are answered at once; the others are asked for by a
 * fragment without a view added to the activity, which gets the user's answer. With
 * constantRequest() the refused ones are asked for again until each is granted or refused for
 * good.
 */
public class XXPermissions {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();
    private boolean mConstant;

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions constantRequest() {
        mConstant = true;
        return this;
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission call) {
        List<String> denied = denied(mActivity, mPermissions.toArray(new String[0]));
        if (denied.isEmpty()) {
            call.hasPermission(new ArrayList<>(mPermissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = mPermissions.toArray(new String[0]);
        fragment.mConstant = mConstant;
        fragment.mCall = call;
        FragmentManager manager = mActivity.getFragmentManager();
        manager.beginTransaction().add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        return denied(context, permissions).isEmpty();
    }

    /**
     * Opens the system's settings screen of this app, where its permissions can be changed.
     */
    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static List<String> denied(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Asks for the permissions once it is added and hands the answer to the callback; public with
     * a bare constructor, as the platform wants of fragments. One made again by the platform (its
     * callback gone) removes itself.
     */
    public static class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 1;
        String[] mPermissions;
        boolean mConstant;
        OnPermission mCall;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCall == null) {
                remove();
                return;
            }
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean forGood = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    // after a refusal the system gives no rationale only once asking is over
                    forGood |= !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i]);
                }
            }
            if (mConstant && !denied.isEmpty() && !forGood) {
                // all again, so the last answer holds the granted ones too
                requestPermissions(mPermissions, REQUEST_CODE);
                return;
            }
            remove();
            if (!granted.isEmpty()) {
                mCall.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                mCall.noPermission(denied, forGood);
            }
        }

        private void remove() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
