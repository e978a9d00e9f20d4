/* Stand-in for the maker's app config: answers from the "app_config" preferences (ads off until set). */
package stark.common.core.appconfig;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdEnabled() {
        return SPUtils.getInstance("app_config").getBoolean("ad_enabled");
    }

    public boolean shouldSkipAd(Activity activity) {
        return SPUtils.getInstance("app_config").getBoolean("skip_ad");
    }
}
