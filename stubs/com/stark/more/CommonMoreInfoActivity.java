/* Stand-in for the library's "more info" screen: an empty screen whose title bar backs out. */
package com.stark.more;

import android.app.Activity;

public class CommonMoreInfoActivity extends Activity {
}
