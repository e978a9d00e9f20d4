/* Stand-in for the maker's app-switch API: only the cache key of a switch is used. */
package stark.common.apis.stk;

public class AppSwitchApi {
    public static String getCacheKey(String key) {
        return "app_switch_" + key;
    }
}
