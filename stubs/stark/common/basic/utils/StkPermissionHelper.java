/* Stand-in for the maker's permission helper: asks Android for the permissions through the top activity. */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StkPermissionHelper {
    /** Stands for the media read permissions of the running SDK. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static int sRequestCount;

    public static abstract class ACallback {
        public void onGranted() {
        }

        /** permanent: the system will not ask again for a denied permission. */
        public void onDenied(boolean permanent) {
        }
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        return isGranted(expand(ACCESS_IMAGE_VIDEO));
    }

    public static Builder permission(String... permissions) {
        return new Builder(expand(permissions));
    }

    private static String[] expand(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                list.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (Build.VERSION.SDK_INT < 29) list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return list.toArray(new String[0]);
    }

    private static boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static class Builder {
        private final String[] mPermissions;
        private ACallback mCallback;

        Builder(String[] permissions) {
            mPermissions = permissions;
        }

        /** The reason shown to the user; this stand-in asks without it. */
        public Builder reqPermissionDesc(String desc) {
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        /** onGranted at once when all are granted; else the system asks and its answer reaches the callback. */
        public void request() {
            if (isGranted(mPermissions)) {
                mCallback.onGranted();
                return;
            }
            ComponentActivity activity = (ComponentActivity) ActivityUtils.getTopActivity();
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("stk_permission_" + sRequestCount++,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        onResult(activity, result);
                    });
            launcher[0].launch(mPermissions);
        }

        private void onResult(Activity activity, Map<String, Boolean> result) {
            boolean granted = true;
            boolean permanent = false;
            for (String permission : mPermissions) {
                if (Boolean.TRUE.equals(result.get(permission))) continue;
                granted = false;
                permanent |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            if (granted) {
                mCallback.onGranted();
            } else {
                mCallback.onDenied(permanent);
            }
        }
    }
}
