/*
 * Lists three wallpaper zones and opens the list screen for the one tapped. initData requests the
 * child tags of one fixed tag with parameters 1 and 10, and the response goes to an adapter object
 * built with this activity. stkTagResBeans is only read in this class and is exposed through
 * getTagResBeans for outside code. A tapped zone's hashid and name are written to static fields of
 * WallpaperZoneListActivity before that screen starts.
 */
package flc.ast.activity;

import ad.bridge.AdListenerAdapter;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperZoneBinding;
import flc.ast.view.MyTitleView;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class WallpaperZoneActivity extends BaseAc<ActivityWallpaperZoneBinding> {

    /**
     * Starts empty, so clicks made before the response arrives find no tag and return.
     */
    private List<StkTagResBean> stkTagResBeans;

    public WallpaperZoneActivity() {
        stkTagResBeans = new ArrayList<>();
    }

    public static List getTagResBeans(WallpaperZoneActivity activity) {
        return activity.stkTagResBeans;
    }

    private void getWallpaperZone() {
        // Only this one request is made; the first parameter is fixed at 1 and nothing here asks
        // for more.
        StkResApi.getChildTagList(null,
                "http://api.vendor.example/api/tag/getChildTagList/i7OQIzSbuMQ",
                StkResApi.createParamMap(1, 10),
                new AdListenerAdapter(this, 16));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_zone;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, this.mDataBinding.container);
        mDataBinding.setClickListener(this);
    }

    @Override
    public void initData() {
        getWallpaperZone();
    }

    @Override
    public MyTitleView getMyTitle() {
        return this.mDataBinding.titleView;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onClickCallback(View view) {
        // The three views map to tags 0, 1 and 2 in list order. An entry whose tag has not
        // arrived (none yet, a failed request or fewer than three tags) does nothing.
        int id = view.getId();
        if (id == R.id.ivZone1) {
            if (this.stkTagResBeans.size() < 1) return;
            // Both static fields must be set before startActivity, because the list screen reads
            // them to build its title and first request.
            WallpaperZoneListActivity.hashid = this.stkTagResBeans.get(0).getHashid();
            WallpaperZoneListActivity.title = this.stkTagResBeans.get(0).getName();
            this.startActivity(WallpaperZoneListActivity.class);
            return;
        }
        if (id == R.id.ivZone2) {
            if (this.stkTagResBeans.size() < 2) return;
            WallpaperZoneListActivity.hashid = this.stkTagResBeans.get(1).getHashid();
            WallpaperZoneListActivity.title = this.stkTagResBeans.get(1).getName();
            this.startActivity(WallpaperZoneListActivity.class);
            return;
        }
        // One check covers both an unknown view and a list shorter than three.
        if (id != R.id.ivZone3 || this.stkTagResBeans.size() < 3) {
            return;
        }
        WallpaperZoneListActivity.hashid = this.stkTagResBeans.get(2).getHashid();
        WallpaperZoneListActivity.title = this.stkTagResBeans.get(2).getName();
        this.startActivity(WallpaperZoneListActivity.class);
    }
}
