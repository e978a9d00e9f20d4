/*
 * Lets the user pick images or videos from a grid, either one item or several, and returns the
 * chosen paths to the caller as an activity result. Callers start it through one of the goTo
 * methods, which store a static type code and pass the choice mode and media kind as Intent
 * extras. initView reads those extras before the adapter is built. initData asks for media access,
 * and the permission callback is handed this activity; media loading runs through getData, which
 * the static loadData exposes. The confirm button in the title bar checks the selection count and
 * then sends the result.
 */
package flc.ast.activity;

import provider.ColorItemProvider;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callback.SelectListCallback;
import app.callback.SelectPermissionCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectAdapter;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.view.MyTitleView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {

    /**
     * Optional "Again" extra; when it is non-null, multi mode skips the two-item minimum. The
     * empty string set in the constructor is replaced in initView, so an absent extra leaves it
     * null.
     */
    private String again;
    private SelectAdapter selAdapter;
    private List<SelectMediaEntity> selectMediaList;
    /**
     * Index last checked in single mode; it starts at 0, so the first tap also clears item 0's
     * checked flag.
     */
    private int oldPosition;
    /**
     * Static, so the value set by the most recent goTo call is what every instance sees when
     * confirming.
     */
    public static int type;
    private SelectMediaEntity selectMedia;
    private List<String> pathList;
    /**
     * Selection mode from the choice extra: 1 is single, and any other value takes the multi
     * branches.
     */
    private int choice1;
    private boolean isVideo;
    /**
     * Intent extra keys shared by initView and the goTo methods.
     */
    public static final String choice = "choice";
    public static final String video = "video";

    public SelectActivity() {
        again = "";
        oldPosition = 0;
        selectMediaList = new ArrayList<>();
        selectMedia = null;
        pathList = new ArrayList<>();
        choice1 = 1;
        isVideo = false;
    }

    public static boolean isVideo(SelectActivity activity) {
        return activity.isVideo;
    }

    private void getData() {
        RxUtil.create(new SelectListCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(this.getString(R.string.perm_read_media)).callback(new SelectPermissionCallback(this)).request();
    }

    public static SelectAdapter getSelAdapter(SelectActivity activity) {
        return activity.selAdapter;
    }

    public static void loadData(SelectActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing choice extra defaults to 1, which means single mode.
        this.choice1 = intent.getIntExtra(choice, 1);
        this.isVideo = intent.getBooleanExtra(video, false);
        SelectAdapter multiItemTypeAdapter = new SelectAdapter();
        // The flag is copied onto the adapter before its item providers are added.
        multiItemTypeAdapter.isVideo = this.isVideo;
        multiItemTypeAdapter.addItemProvider(new StkSingleSpanProvider<>(11));
        multiItemTypeAdapter.addItemProvider(new ColorItemProvider(multiItemTypeAdapter, 6));
        selAdapter = multiItemTypeAdapter;
        (mDataBinding.recyclerView)
                .setLayoutManager(new GridLayoutManager(this.mContext, 3));
        (mDataBinding.recyclerView)
                .setAdapter(selAdapter);
        selAdapter.setOnItemClickListener(this);
        (mDataBinding).setClickListener(this);
        again = getIntent().getStringExtra("Again");
        (mDataBinding.titleView).setClickIvRightListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                                    @NonNull View view, int position) {
        // Set in both modes, so selectMedia holds the item tapped last, whether it ends up checked
        // or not.
        selectMedia = selAdapter.getItem(position);
        // Single mode unchecks the previous item before checking the new one. Tapping 4 then 7
        // clears 4 and checks 7, and tapping the same item twice leaves it checked.
        if (choice1 == 1) {
            (selAdapter.getItem(this.oldPosition)).setChecked(false);
            baseQuickAdapter.notifyItemChanged(this.oldPosition);
            (selAdapter.getItem(position)).setChecked(true);
            this.oldPosition = position;
            baseQuickAdapter.notifyItemChanged(position);
        } else {
            (selAdapter.getItem(position)).setChecked(!(selAdapter.getItem(position)).isChecked());
            baseQuickAdapter.notifyItemChanged(position);
            // The new flag is mirrored in both lists: a checked item adds its entity and path, and
            // an unchecked one removes the first equal entry from each.
            if ((selAdapter.getItem(position)).isChecked()) {
                selectMediaList.add(selAdapter.getItem(position));
                pathList.add((selAdapter.getItem(position)).getPath());
            } else {
                selectMediaList.remove(selAdapter.getItem(position));
                pathList.remove((selAdapter.getItem(position)).getPath());
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() != R.id.ivTitleRight) {
            return;
        }
        // Single mode needs a tapped item. Multi mode needs at least two unless the Again extra
        // was given; with one item picked and no extra, the toast shows and nothing is returned.
        if (choice1 == 1) {
            if (selectMedia == null) {
                ToastUtils.showShort(isVideo ? R.string.select_one_video : R.string.select_one_image);
                return;
            }
        } else if (selectMediaList.size() < 2 && again == null) {
            ToastUtils.showShort(isVideo ? R.string.select_more_videos : R.string.select_more_images);
            return;
        }
        // type 31 returns pathList, which only multi mode fills. Any other type returns the path
        // of the item tapped last.
        if (type == 31) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("path", (ArrayList<String>) pathList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent1 = new Intent();
            intent1.putExtra("path", selectMedia.getPath());
            setResult(RESULT_OK, intent1);
            finish();
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    /**
     * The four goTo methods differ only in the choice value (2 for multiple, 1 for single) and the
     * video flag; each sets the static type before starting.
     */
    public static void goToPicMultipleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(choice, 2);
        intent.putExtra(video, false);
        context.startActivity(intent);
    }

    public static void goToPicSingleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(choice, 1);
        intent.putExtra(video, false);
        context.startActivity(intent);
    }

    public static void goToVideoMultipleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(choice, 2);
        intent.putExtra(video, true);
        context.startActivity(intent);
    }

    public static void goToVideoSingleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(choice, 1);
        intent.putExtra(video, true);
        context.startActivity(intent);
    }

}
