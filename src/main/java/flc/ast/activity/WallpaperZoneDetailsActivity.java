/*
 * Shows an otherwise empty screen titled with the static title field, which the caller must set
 * before starting it; initData loads nothing.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperZoneDetailsBinding;
import flc.ast.view.MyTitleView;

public class WallpaperZoneDetailsActivity extends BaseAc<ActivityWallpaperZoneDetailsBinding> {
    /**
     * Read once in initView, so later changes do not affect a screen that is already open.
     */
    public static String title;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_zone_details;
    }

    @Override
    public void initView() {
        this.mDataBinding.titleView.setTvTitle(title);
    }

    @Override
    public void initData() {
    }

    @Override
    public MyTitleView getMyTitle() {
        return this.mDataBinding.titleView;
    }
}
