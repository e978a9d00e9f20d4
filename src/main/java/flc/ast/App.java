/*
 * Application entry point: it stores itself in AppHolder and initialises the utility library once
 * per process.
 */
package flc.ast;

import android.app.Application;

import app.AppHolder;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.context = this;
        // The helper library's toasts and paths use the application.
        Utils.init(this);
    }
}
