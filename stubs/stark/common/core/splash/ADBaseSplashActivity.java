/* Stand-in for the maker's splash activity base. */
package stark.common.core.splash;

import android.app.Activity;

public abstract class ADBaseSplashActivity extends Activity {
}
