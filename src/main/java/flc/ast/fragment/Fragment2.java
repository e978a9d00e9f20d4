/*
 * Runs the avatar editor screen: a tab pager of part lists and color lists, an avatar preview with
 * undo and redo, a paged list of hot heads from a resource API, an album list, and save and share
 * actions. Child lists call setAvatarPart or setColor, which change avatarView and push a snapshot
 * of its template part to mRedoUndoController. The controller reports back through onUndo, onRedo
 * and onDoChanged, which reapply snapshots and refresh the undo and redo icons. A click in either
 * head list stores the image path in selPath, which the advanced-edit button requires, and helper
 * callbacks reach this fragment's lists and paging through the static accessors.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import ad.bridge.AdListenerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorType;
import com.stark.cartoonavatarmaker.lib.core.AvatarConst;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartType;
import com.stark.cartoonavatarmaker.lib.core.AvatarRedoUndoController;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplatePart;

import flc.ast.R;
import flc.ast.activity.PictureEditActivity;
import flc.ast.adapter.DiyHeadAdapter;
import flc.ast.bean.MyDiyHeadBean;
import flc.ast.databinding.Fragment2Binding;

import java.util.ArrayList;
import java.util.List;

import app.ad.listener.AdListenerHolder;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.redo.RedoUndoController;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import app.ui.FragmentPermissionCallback;
import app.ui.MediaListLoader;
import app.ui.SaveImagePermissionCallback;
import app.ui.TabPagerAdapter;
import app.ui.TabStyleListener;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> implements RedoUndoController.IListener<AvatarTemplatePart> {

    /**
     * Kept parallel with mTitles: entry i of each is the fragment and the title for tab i, and
     * getTabView relies on that pairing.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    private AvatarRedoUndoController mRedoUndoController;
    private DiyHeadAdapter hotHeadAdapter;
    private DiyHeadAdapter myAlbumAdapter;
    private Dialog myTipDialog;
    /**
     * Path of the last clicked head image. It stays empty until a head is picked, and while it is
     * empty the advanced-edit button only shows a toast.
     */
    private String selPath = "";
    /**
     * 1-based page number sent with each hot-head request. Opening the hot tab resets it to 1, and
     * setPage lets helper callbacks move it.
     */
    private int page = 1;
    private TextView dialogTitle, dialogText;

    /**
     * Static, so it is shared by every instance; initData applies it to the avatar only when it is
     * non-null.
     */
    private static AvatarTemplatePart sTemplatePart;

    // Accessors used by the helper callbacks and adapters
    public static DiyHeadAdapter getAdapter(Fragment2 fragment2) {
        return fragment2.hotHeadAdapter;
    }

    public static List<Fragment> getFragments(Fragment2 fragment2) {
        return fragment2.mFragments;
    }

    public static List<String> getTitles(Fragment2 fragment2) {
        return fragment2.mTitles;
    }

    public static DiyHeadAdapter getMyAlbumAdapter(Fragment2 fragment2) {
        return fragment2.myAlbumAdapter;
    }

    public static int getPage(Fragment2 fragment2) {
        return fragment2.page;
    }

    /**
     * The next getHotHead call requests whatever page is stored here.
     */
    public static void setPage(Fragment2 fragment2, int p) {
        fragment2.page = p;
    }

    public static void reloadHotHead(Fragment2 fragment2) {
        fragment2.getHotHead();
    }

    public static void loadMyAlbum(Fragment2 fragment2) {
        fragment2.getMyAlbum();
    }

    public static void shareImage(Fragment2 fragment2, Uri uri) {
        fragment2.sharePicture(uri);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_2;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.saveFragment2.setOnClickListener(this);
        mDataBinding.saveToPhotos.setOnClickListener(this);
        mDataBinding.undo.setOnClickListener(this);
        mDataBinding.redo.setOnClickListener(this);
        mDataBinding.tvMultiFragment2.setOnClickListener(this);
        mDataBinding.tvSingleFragment2.setOnClickListener(this);
        // Must exist before checkToShowUndoRedo below, which queries canUndo and canRedo on it.
        mRedoUndoController = new AvatarRedoUndoController();
        mRedoUndoController.addListener(this);
        checkToShowUndoRedo();

        mDataBinding.llAdvanFragment2.setOnClickListener(this);
        mDataBinding.tvHotTitleFragment2.setOnClickListener(this);
        mDataBinding.tvImgCutFragment2.setOnClickListener(this);
        // Both head lists use five columns and send item clicks to the same onItemClickCallback.
        mDataBinding.rvHotHead.setLayoutManager(new GridLayoutManager(mContext, 5));
        hotHeadAdapter = new DiyHeadAdapter();
        mDataBinding.rvHotHead.setAdapter(hotHeadAdapter);
        hotHeadAdapter.setOnItemClickListener(this);
        mDataBinding.rvMyAlbum.setLayoutManager(new GridLayoutManager(mContext, 5));
        myAlbumAdapter = new DiyHeadAdapter();
        mDataBinding.rvMyAlbum.setAdapter(myAlbumAdapter);
        myAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Posted so it runs after avatarView is laid out. A stored sTemplatePart is applied first,
        // then the resulting state is recorded as the starting point of the undo history.
        mDataBinding.avatarView.post(() -> {
            if (sTemplatePart != null) {
                mDataBinding.avatarView.setTemplatePart(sTemplatePart);
            }
            mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
        });

        //头像样式的模块
        for (AvatarPartType partType : AvatarPartType.values()) {
            mFragments.add(PartListFragment.newInstance(partType));
            mTitles.add(AvatarConst.getAvatarPartTitle(partType));

            if (partType == AvatarPartType.body) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.SKIN));
                mTitles.add(getString(R.string.tab_skin));
            } else if (partType == AvatarPartType.eyeball) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.EYE_BALL));
                mTitles.add(getString(R.string.tab_eye_ball));
            } else if (partType == AvatarPartType.hair) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.HAIR));
                mTitles.add(getString(R.string.tab_hair));
            }
        }

        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this, getActivity().getSupportFragmentManager()));
        // The tabs come from the pager, so their custom views can only be set after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // Gives each tab the tab_custom layout with its title. getTabView indexes mTitles, so the
        // tab count must not exceed that list.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Tab 0 is already selected when TabStyleListener is added, so it gets no selection
        // callback. Its selected look is set here by hand: dark text, the bg_tab_on background and
        // a visible image.
        View firstTabView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tabText = firstTabView.findViewById(R.id.textView);
        ImageView tabImg = firstTabView.findViewById(R.id.image);
        tabText.setTextColor(Color.parseColor("#11181A"));
        tabText.setBackgroundResource(R.drawable.bg_tab_on);
        tabImg.setVisibility(View.VISIBLE);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabStyleListener());

        //最热
        mDataBinding.refreshLayout.setRefreshHeader(new header.RefreshHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new footer.LoadMoreFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new AdListenerHolder(this, 24));
    }

    /**
     * Inflated with no parent, so the layout params on tab_custom's root are not applied.
     */
    private View getTabView(int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_custom, null);
        TextView textView = view.findViewById(R.id.textView);
        textView.setText(mTitles.get(i));
        return view;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The album needs media permission. Without it, the permission is requested and
            // FragmentPermissionCallback handles the answer.
            case R.id.tvImgCutFragment2:
                if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                    mDataBinding.hotHeadLayout.setVisibility(View.GONE);
                    getMyAlbum();
                } else {
                    getPermission();
                }
                break;
            // Restarts paging at 1 before reloading so the list begins from the first page.
            case R.id.tvHotTitleFragment2:
                mDataBinding.hotHeadLayout.setVisibility(View.VISIBLE);
                mDataBinding.myAlbumLayout.setVisibility(View.GONE);
                page = 1;
                getHotHead();
                break;
            case R.id.tvMultiFragment2:
                mDataBinding.multiLayout.setVisibility(View.VISIBLE);
                mDataBinding.singleLayout.setVisibility(View.GONE);
                break;
            // Reloads hot heads at the stored page, without resetting it to 1.
            case R.id.tvSingleFragment2:
                mDataBinding.multiLayout.setVisibility(View.GONE);
                mDataBinding.singleLayout.setVisibility(View.VISIBLE);
                getHotHead();
                break;
            // The path is passed through the static PictureEditActivity.imgPath, so it has to be
            // set before the activity starts.
            case R.id.llAdvanFragment2:
                if (TextUtils.isEmpty(selPath)) {
                    ToastUtils.showShort(R.string.pick_head_first);
                    return;
                }
                PictureEditActivity.imgPath = selPath;
                startActivity(PictureEditActivity.class);
                break;
            case R.id.undo:
                mRedoUndoController.undo();
                break;
            case R.id.redo:
                mRedoUndoController.redo();
                break;
            // Both save buttons go through the same permission request. Only the flag differs:
            // false here, true for saveFragment2.
            case R.id.saveToPhotos:
                saveImg(false);
                break;
            case R.id.saveFragment2:
                saveImg(true);
                break;
            default:
                break;
        }
    }

    /**
     * Serves both the hot-head and the album adapters, and both hold MyDiyHeadBean items, so the
     * cast holds for either.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mDataBinding.ivSelHeadFragment2.setVisibility(View.VISIBLE);
        MyDiyHeadBean item = (MyDiyHeadBean) adapter.getItem(position);
        Glide.with(mContext).load(item.getPath()).into(mDataBinding.ivSelHeadFragment2);
        selPath = item.getPath();
    }

    /**
     * 设置头像具体部件
     *
     * @param part 头像部件的类型 例如“眼睛”类型
     * @param partBean 头像部件的值 例如“方形眼”、“扁平眼”
     */
    public void setAvatarPart(AvatarPartType part, AvatarPartBean partBean) {
        // Shows the action row once anything changes. The snapshot pushed after the change is what
        // undo and redo later hand back to onUndo and onRedo.
        mDataBinding.llActionFragment2.setVisibility(View.VISIBLE);
        mDataBinding.avatarView.setPart(part, partBean);
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    /**
     * 设置头像颜色
     *
     * @param colorType 取值 {@link AvatarColorType}
     * @param color     color value
     */
    public void setColor(AvatarColorType colorType, @ColorInt int color) {
        // Same flow as setAvatarPart. ColorListFragment calls it for every forwarded color,
        // including repeats of the same swatch.
        mDataBinding.llActionFragment2.setVisibility(View.VISIBLE);
        mDataBinding.avatarView.setColor(colorType, color);
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    @Override
    public void onRedo(AvatarTemplatePart templatePart) {
        // Replaces the whole avatar state with the given snapshot, then refreshes the icons
        // because the history position moved.
        mDataBinding.avatarView.setTemplatePart(templatePart);
        checkToShowUndoRedo();
    }

    @Override
    public void onUndo(AvatarTemplatePart templatePart) {
        mDataBinding.avatarView.setTemplatePart(templatePart);
        checkToShowUndoRedo();
    }

    @Override
    public void onDoChanged() {
        checkToShowUndoRedo();
    }

    private void checkToShowUndoRedo() {
        // Only the icons change. The undo and redo buttons keep their click listeners whatever
        // these report.
        mDataBinding.undo.setImageResource(mRedoUndoController.canUndo() ? R.drawable.ic_undo_on : R.drawable.ic_undo_off);
        mDataBinding.redo.setImageResource(mRedoUndoController.canRedo() ? R.drawable.ic_redo_on : R.drawable.ic_redo_off);
    }

    private void getMyAlbum() {
        RxUtil.create(new MediaListLoader(this));
    }

    private void getHotHead() {
        // Requests the stored page with 25 items per page, and the results go to an
        // AdListenerAdapter bound to this fragment.
        StkResApi.getTagResourceList(null, "http://resources.example/api/tag/getTagResourceList/1SDJaBcaUQZ",
                StkResApi.createParamMap(page, 25), new AdListenerAdapter(this, 27));
    }

    private void getPermission() {
        // Same permission as saving, requested with the album-specific explanation text.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                           .reqPermissionDesc(getString(R.string.perm_read_media))
                           .callback(new FragmentPermissionCallback(this))
                           .request();
    }

    private void saveImg(boolean isSave2Jpg) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                           .reqPermissionDesc(getString(R.string.perm_save_avatar))
                           .callback(new SaveImagePermissionCallback(this, isSave2Jpg))
                           .request();
    }

    private void sharePicture(Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }
}
