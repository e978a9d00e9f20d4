/* Stand-in for the maker's device check: emulators and test hosts are no real user devices. */
package stark.common.basic.device;

import android.os.Build;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        String fingerprint = Build.FINGERPRINT;
        return !(fingerprint.startsWith("generic") || fingerprint.contains("robolectric")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for"));
    }
}
