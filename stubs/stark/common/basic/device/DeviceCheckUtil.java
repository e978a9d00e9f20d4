/* Stand-in for the maker's device check: answers from the "app_config" preferences (a real user device until set). */
package stark.common.basic.device;

import com.blankj.utilcode.util.SPUtils;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return SPUtils.getInstance("app_config").getBoolean("real_user_device", true);
    }
}
