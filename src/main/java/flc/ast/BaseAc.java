/*
 * Adds two things to every subclass screen in onCreate, after the base activity's own setup: the
 * status bar text colour and the title bar back action. Subclasses supply the title view and may
 * override the colour choice.
 */
package flc.ast;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Base of the app's screens: the maker's base activity plus the title bar, whose back icon goes
 * back, and the status bar text colour.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setSystemStatusTextColor(isStatusBarTextDark(), this);
        // Screens without a title bar (null) wire their own back handling.
        MyTitleView titleView = getMyTitle();
        if (titleView != null) {
            // The back icon calls onBackPressed, so it behaves exactly like the system back key.
            titleView.setClickIvBackListener(v -> onBackPressed());
        }
    }

    public abstract MyTitleView getMyTitle();

    public boolean isStatusBarTextDark() {
        // Defaults to dark status bar text; a subclass returns false to get light text instead.
        return true;
    }
}
