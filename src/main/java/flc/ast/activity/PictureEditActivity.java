/*
 * Runs a picture editing screen: the image at the static imgPath is shown with rounded corners
 * over a background view, and four bottom menus switch between panels for background, scale,
 * overlay image and sticker editing. initData fills each panel's grid from fixed resource lists
 * and registers this activity for every adapter's item clicks, which onItemClickCallback turns
 * into changes to the background view, the overlay container or the sticker view. onClickCallback
 * handles the menu, tab, title and dialog clicks by resetting a group of views and then turning
 * one member on. Selection in the seat and sticker grids is tracked in oldSeatPos and oldTzPos.
 * Saving posts a PictureEditRunnable after a two-second delay, saveImg hands a PictureSaveCallback
 * to RxUtil, and the custom overlay tab gets new images back from SelectActivity through
 * onActivityResult.
 */
package flc.ast.activity;

import listener.BackClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callback.PictureEditRunnable;
import app.callback.PictureSaveCallback;
import app.callback.PictureSeekListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.CustomAdapter;
import flc.ast.adapter.MyStickerAdapter;
import flc.ast.adapter.SeatAdapter;
import flc.ast.adapter.StyleAdapter;
import flc.ast.bean.MyBgColorBean;
import flc.ast.bean.MyCustomBean;
import flc.ast.bean.MySeatBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.MyStyleBean;
import flc.ast.databinding.ActivityPictureEditBinding;
import flc.ast.view.MyTitleView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * This activity is registered as the click and item-click listener throughout, so the overrides
 * onClickCallback and onItemClickCallback receive the events from every view and adapter set up
 * below.
 */
public class PictureEditActivity extends BaseAc<ActivityPictureEditBinding> {
    /**
     * Static rather than an intent extra, so it keeps its value across launches until something
     * overwrites it; an empty value makes initData return before anything is loaded or built.
     */
    public static String imgPath = "";
    /**
     * Both background grids use the BgColorAdapter type: color1Adapter holds drawable backgrounds
     * and color2Adapter holds plain colors, and onItemClickCallback tells them apart by reference.
     */
    private BgColorAdapter color1Adapter;
    private BgColorAdapter color2Adapter;
    private SeatAdapter seatAdapter;
    /**
     * Index of the seat bean currently marked selected; it starts at 0 because setSubData builds
     * only the first seat bean with its selected flag set to true.
     */
    private int oldSeatPos = 0;
    private StyleAdapter styleAdapter;
    private CustomAdapter customAdapter;
    /**
     * Index last marked selected in the sticker grid; no sticker bean starts selected, so the
     * first click clears item 0, which is already unselected.
     */
    private int oldTzPos = 0;
    private MyStickerAdapter stickerAdapter;

    /**
     * Built once in initView and reused by onBackPressed and by the dialog icon cases in
     * onClickCallback.
     */
    private Dialog myBackDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_edit;
    }

    @Override
    public void initData() {
        // An empty path skips the image load and also the setup of every grid and seek bar below.
        if (TextUtils.isEmpty(imgPath)) return;
        mDataBinding.ivPicture.setBorderRadius(20);
        // The cast requires ivPicture's parent to be a FrameLayout; setMargins takes pixels, so
        // the 30 margin is not scaled by screen density.
        FrameLayout.LayoutParams layoutParams =
            (FrameLayout.LayoutParams) mDataBinding.ivPicture.getLayoutParams();
        layoutParams.setMargins(30, 30, 30, 30);
        mDataBinding.ivPicture.setLayoutParams(layoutParams);
        // Glide loads and decodes the path asynchronously and fills ivPicture when the image is
        // ready.
        Glide.with(this).load(imgPath).into(mDataBinding.ivPicture);
        // Each setup method also registers this activity as its adapter's item-click listener, so
        // grid clicks do nothing until initData has run.
        setBgData();
        setScaleData();
        setSubData();
        setTzData();
    }

    @Override
    public void initView() {
        // The back icon gets a BackClickListener, while the right icon routes to onClickCallback
        // under the ivTitleRight id.
        mDataBinding.titleView.setClickIvBackListener(new BackClickListener(this, 3));
        mDataBinding.titleView.setClickIvRightListener(this);
        mDataBinding.menuBgColor.setOnClickListener(this);
        mDataBinding.menuScale.setOnClickListener(this);
        mDataBinding.menuSub.setOnClickListener(this);
        mDataBinding.menuSticker.setOnClickListener(this);
        // Tab clicks inside each panel also go to onClickCallback, which matches them by view id.
        mDataBinding.bgColorLayout.tabImage.setOnClickListener(this);
        mDataBinding.bgColorLayout.tabColor.setOnClickListener(this);
        mDataBinding.scaleLayout.tabFirst.setOnClickListener(this);
        mDataBinding.scaleLayout.tabSecond.setOnClickListener(this);
        mDataBinding.subLayout.tabSeat.setOnClickListener(this);
        mDataBinding.subLayout.tabStyle.setOnClickListener(this);
        mDataBinding.subLayout.tabCustom.setOnClickListener(this);
        // The dialog has to exist before onBackPressed can show it.
        backDialog();
    }

    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_back, null);
        myBackDialog.setContentView(inflate);
        // Not cancelable, so the back key and outside touches do not close it; only the three
        // icons wired below dismiss it.
        myBackDialog.setCancelable(false);

        Window window = myBackDialog.getWindow();
        // Anchored to the top of the screen and stretched to the full display width in pixels.
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        window.setAttributes(lp);

        ImageView ivSave = inflate.findViewById(R.id.ivDialogSave);
        ImageView ivExit = inflate.findViewById(R.id.ivDialogExit);
        ImageView ivCancel = inflate.findViewById(R.id.ivDialogCancel);

        // All three icons route to onClickCallback, where their ids pick cancel, exit or save.
        ivSave.setOnClickListener(this);
        ivExit.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // No super call, so the system back action never finishes the activity directly; the user
        // must choose in the dialog.
        myBackDialog.show();
    }

    /**
     * Resets the four bottom menus to their off icon and off text color and hides all four panels;
     * every menu case in onClickCallback calls this first, so only one panel is visible at a time.
     */
    private void clearView() {
        mDataBinding.ivMenuBgColor.setImageResource(R.drawable.ic_menu_bg_off);
        mDataBinding.ivMenuScale.setImageResource(R.drawable.ic_menu_scale_off);
        mDataBinding.ivMenuSub.setImageResource(R.drawable.ic_menu_sub_off);
        mDataBinding.ivMenuSticker.setImageResource(R.drawable.ic_menu_sticker_off);
        mDataBinding.tvMenuScale.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.tvMenuSub.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.tvMenuSticker.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.tvMenuBgColor.setTextColor(Color.parseColor("#3011181A"));
        mDataBinding.bgColorLayout.container.setVisibility(View.GONE);
        mDataBinding.scaleLayout.container.setVisibility(View.GONE);
        mDataBinding.subLayout.container.setVisibility(View.GONE);
        mDataBinding.stickerLayout.container.setVisibility(View.GONE);
    }

    /**
     * Same reset for the two background tabs: both labels get the off color and both indicators
     * and grids are hidden.
     */
    private void clearViewBgColor() {
        mDataBinding.bgColorLayout.tvImage.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.bgColorLayout.tvColor.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.bgColorLayout.indicatorImage.setVisibility(View.GONE);
        mDataBinding.bgColorLayout.indicatorColor.setVisibility(View.GONE);
        mDataBinding.bgColorLayout.rvImage.setVisibility(View.GONE);
        mDataBinding.bgColorLayout.rvColor.setVisibility(View.GONE);
    }

    /**
     * Same reset for the two scale tabs, hiding both seek bars so only the chosen tab's seek bar
     * remains.
     */
    private void clearViewScale() {
        mDataBinding.scaleLayout.tvFirst.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.scaleLayout.tvSecond.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.scaleLayout.indicatorFirst.setVisibility(View.GONE);
        mDataBinding.scaleLayout.indicatorSecond.setVisibility(View.GONE);
        mDataBinding.scaleLayout.sbFirst.setVisibility(View.GONE);
        mDataBinding.scaleLayout.sbSecond.setVisibility(View.GONE);
    }

    /**
     * Same reset for the three overlay tabs, hiding every indicator and grid before one tab is
     * turned on.
     */
    private void clearViewSub() {
        mDataBinding.subLayout.tvSeat.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.subLayout.tvStyle.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.subLayout.tvCustom.setTextColor(Color.parseColor("#5011181A"));
        mDataBinding.subLayout.indicatorSeat.setVisibility(View.GONE);
        mDataBinding.subLayout.indicatorStyle.setVisibility(View.GONE);
        mDataBinding.subLayout.indicatorCustom.setVisibility(View.GONE);
        mDataBinding.subLayout.rvSeat.setVisibility(View.GONE);
        mDataBinding.subLayout.rvStyle.setVisibility(View.GONE);
        mDataBinding.subLayout.rvCustom.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Branches compare adapter identity, not type, because color1Adapter and color2Adapter are
        // both BgColorAdapter instances.
        if (adapter == color1Adapter) {
            // Drawable entries carry an empty color string, so they must only take this branch;
            // passing that string to Color.parseColor would throw.
            mDataBinding.bgView.setBackgroundResource(
                ((MyBgColorBean) color1Adapter.getItem(position)).drawableId);
        } else if (adapter == color2Adapter) {
            // Color entries carry a zero drawable id and a hex string that Color.parseColor turns
            // into an ARGB int.
            mDataBinding.bgView.setBackgroundColor(
                Color.parseColor(((MyBgColorBean) color2Adapter.getItem(position)).getColor()));
        } else if (adapter == seatAdapter) {
            ((MySeatBean) seatAdapter.getItem(oldSeatPos)).isSelected = false;
            // Single-selection swap: clear the old bean and refresh its row, then mark and refresh
            // the new one. Example: with oldSeatPos 0, clicking item 2 unselects item 0, sets
            // oldSeatPos to 2 and selects item 2; clicking the selected item clears and then
            // resets the same bean, so it stays selected.
            seatAdapter.notifyItemChanged(oldSeatPos);
            oldSeatPos = position;
            ((MySeatBean) seatAdapter.getItem(position)).isSelected = true;
            seatAdapter.notifyItemChanged(oldSeatPos);
            // the seat value is used as the layout gravity of the overlay
            FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) mDataBinding.subContainer.getLayoutParams();
            // For item 2 that value is 5, the third constructor argument in setSubData; the cast
            // requires subContainer's parent to be a FrameLayout.
            layoutParams.gravity = ((MySeatBean) seatAdapter.getItem(position)).posY;
            mDataBinding.subContainer.setLayoutParams(layoutParams);
        } else if (adapter == styleAdapter) {
            // Style item 0 works as the no-overlay entry and hides subContainer; any other item
            // shows it with that style's image, and ivSub keeps its last image while hidden.
            if (position == 0) {
                mDataBinding.subContainer.setVisibility(View.GONE);
            } else {
                mDataBinding.subContainer.setVisibility(View.VISIBLE);
                mDataBinding.ivSub.setImageResource(styleAdapter.getItem(position).getImg());
            }
        } else if (adapter == customAdapter) {
            // Position 0 is the placeholder bean with an empty path added in setSubData. It opens
            // SelectActivity, with the static type reset so confirm returns the single path, and
            // does not display anything. The result comes back in onActivityResult with request
            // code 1002.
            if (position == 0) {
                SelectActivity.type = 0;
                Intent intent = new Intent(this, SelectActivity.class);
                intent.putExtra("Again", "Again");
                startActivityForResult(intent, 1002);
            } else {
                // A previously added custom image is shown in the same ivSub overlay, replacing
                // any style image there.
                mDataBinding.subContainer.setVisibility(View.VISIBLE);
                Glide.with(this)
                    .load(customAdapter.getItem(position).getPath())
                    .into(mDataBinding.ivSub);
            }
        } else if (adapter == stickerAdapter) {
            ((MyStickerBean) stickerAdapter.getItem(oldTzPos)).isSelected = false;
            // Same swap as the seat grid, but every click also decodes the sticker drawable into a
            // new Bitmap and adds it, so clicking the same item twice adds two stickers.
            stickerAdapter.notifyItemChanged(oldTzPos);
            oldTzPos = position;
            ((MyStickerBean) stickerAdapter.getItem(oldTzPos)).isSelected = true;
            stickerAdapter.notifyItemChanged(oldTzPos);
            Bitmap btm =
                BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());
            mDataBinding.stickerView.addSticker(btm);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the custom-image request is handled; a cancelled selection or any other request
        // code leaves the list and overlay unchanged.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            String path = "";
            if (data != null) {
                data.getStringArrayListExtra("path");
                // getStringExtra returns null when the extra is absent or not a String, which the
                // null check below covers along with the empty case.
                path = data.getStringExtra("path");
            }
            if (path != null && !TextUtils.isEmpty(path)) {
                // Appended after the placeholder, so position 0 keeps opening SelectActivity;
                // returning the same path twice adds two beans.
                customAdapter.addData(new MyCustomBean(path));
                mDataBinding.subContainer.setVisibility(View.VISIBLE);
                // Shown right away, so the user does not need to tap the new grid item to see it.
                Glide.with(mContext).load(path).into(mDataBinding.ivSub);
            }
        }
    }

    @Override
    public MyTitleView getMyTitle() {
        // No MyTitleView is handed to BaseAc; the title view is wired directly through
        // mDataBinding.titleView in initView.
        return null;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onClickCallback(View view) {
        // The first three ids are the back dialog's icons: ivDialogCancel only closes the dialog,
        // ivDialogExit closes it and finishes, and ivDialogSave closes it and starts a save.
        switch (view.getId()) {
            case R.id.ivDialogCancel:
                myBackDialog.dismiss();
                return;
            case R.id.ivDialogExit:
                myBackDialog.dismiss();
                finish();
                return;
            case R.id.ivDialogSave:
                myBackDialog.dismiss();
                // Shows the saving progress dialog and hides the sticker view's helper tools, then
                // posts a PictureEditRunnable with mode 1 to a Handler on this thread's looper, so
                // it runs 2000 ms later.
                showDialog(getString(R.string.saving));
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                new Handler().postDelayed(new PictureEditRunnable(this, 1), 2000);
                break;
            // Title-bar save follows the same sequence as the dialog save, with mode 0 and no back
            // dialog to dismiss.
            case R.id.ivTitleRight:
                showDialog(getString(R.string.saving));
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                new Handler().postDelayed(new PictureEditRunnable(this, 0), 2000);
                return;
            // Each menu case follows one pattern: clearView resets all four menus, then the tapped
            // menu gets its on icon, the highlight text color and its visible panel.
            case R.id.menuBgColor:
                clearView();
                mDataBinding.ivMenuBgColor.setImageResource(R.drawable.ic_menu_bg_on);
                mDataBinding.tvMenuBgColor.setTextColor(Color.parseColor("#E36B81"));
                mDataBinding.bgColorLayout.container.setVisibility(View.VISIBLE);
                return;
            case R.id.menuScale:
                clearView();
                mDataBinding.ivMenuScale.setImageResource(R.drawable.ic_menu_scale_on);
                mDataBinding.tvMenuScale.setTextColor(Color.parseColor("#E36B81"));
                mDataBinding.scaleLayout.container.setVisibility(View.VISIBLE);
                return;
            case R.id.menuSub:
                clearView();
                mDataBinding.ivMenuSub.setImageResource(R.drawable.ic_menu_sub_on);
                mDataBinding.tvMenuSub.setTextColor(Color.parseColor("#E36B81"));
                mDataBinding.subLayout.container.setVisibility(View.VISIBLE);
                return;
            case R.id.menuSticker:
                clearView();
                mDataBinding.ivMenuSticker.setImageResource(R.drawable.ic_menu_sticker_on);
                mDataBinding.tvMenuSticker.setTextColor(Color.parseColor("#E36B81"));
                mDataBinding.stickerLayout.container.setVisibility(View.VISIBLE);
                return;
            // Tab cases follow the same pattern inside one panel, using that panel's clear method;
            // choosing a tab does not change which panel is open.
            case R.id.bgTabImage:
                clearViewBgColor();
                mDataBinding.bgColorLayout.tvImage.setTextColor(Color.parseColor("#E36B81"));
                mDataBinding.bgColorLayout.indicatorImage.setVisibility(View.VISIBLE);
                mDataBinding.bgColorLayout.rvImage.setVisibility(View.VISIBLE);
                return;
            case R.id.bgTabColor:
                clearViewBgColor();
                mDataBinding.bgColorLayout.tvColor.setTextColor(Color.parseColor("#E36B81"));
                mDataBinding.bgColorLayout.indicatorColor.setVisibility(View.VISIBLE);
                mDataBinding.bgColorLayout.rvColor.setVisibility(View.VISIBLE);
                return;
            case R.id.scaleTabFirst:
                clearViewScale();
                mDataBinding.scaleLayout.tvFirst.setTextColor(Color.parseColor("#E36B81"));
                mDataBinding.scaleLayout.indicatorFirst.setVisibility(View.VISIBLE);
                mDataBinding.scaleLayout.sbFirst.setVisibility(View.VISIBLE);
                return;
            case R.id.scaleTabSecond:
                clearViewScale();
                mDataBinding.scaleLayout.tvSecond.setTextColor(Color.parseColor("#E36B81"));
                mDataBinding.scaleLayout.indicatorSecond.setVisibility(View.VISIBLE);
                mDataBinding.scaleLayout.sbSecond.setVisibility(View.VISIBLE);
                return;
            case R.id.subTabCustom:
                clearViewSub();
                mDataBinding.subLayout.tvCustom.setTextColor(Color.parseColor("#E36B81"));
                mDataBinding.subLayout.indicatorCustom.setVisibility(View.VISIBLE);
                mDataBinding.subLayout.rvCustom.setVisibility(View.VISIBLE);
                return;
            case R.id.subTabSeat:
                clearViewSub();
                mDataBinding.subLayout.tvSeat.setTextColor(Color.parseColor("#E36B81"));
                mDataBinding.subLayout.indicatorSeat.setVisibility(View.VISIBLE);
                mDataBinding.subLayout.rvSeat.setVisibility(View.VISIBLE);
                return;
            case R.id.subTabStyle:
                clearViewSub();
                mDataBinding.subLayout.tvStyle.setTextColor(Color.parseColor("#E36B81"));
                mDataBinding.subLayout.indicatorStyle.setVisibility(View.VISIBLE);
                mDataBinding.subLayout.rvStyle.setVisibility(View.VISIBLE);
                return;
            // Clicks from ids not listed above are ignored.
            default:
                break;
        }
    }

    /**
     * Builds both background grids in five columns: twenty drawable backgrounds, each paired with
     * a thumbnail resource, and twenty hex colors; the two adapters differ only in their checked
     * flag and their list.
     */
    private void setBgData() {
        List<MyBgColorBean> list = new ArrayList<>();
        list.add(new MyBgColorBean("", R.drawable.bg_0, R.drawable.bg_thumb_0));
        list.add(new MyBgColorBean("", R.drawable.bg_1, R.drawable.bg_thumb_1));
        list.add(new MyBgColorBean("", R.drawable.bg_2, R.drawable.bg_thumb_2));
        list.add(new MyBgColorBean("", R.drawable.bg_3, R.drawable.bg_thumb_3));
        list.add(new MyBgColorBean("", R.drawable.bg_4, R.drawable.bg_thumb_4));
        list.add(new MyBgColorBean("", R.drawable.bg_5, R.drawable.bg_thumb_5));
        list.add(new MyBgColorBean("", R.drawable.bg_6, R.drawable.bg_thumb_6));
        list.add(new MyBgColorBean("", R.drawable.bg_7, R.drawable.bg_thumb_7));
        list.add(new MyBgColorBean("", R.drawable.bg_8, R.drawable.bg_thumb_8));
        list.add(new MyBgColorBean("", R.drawable.bg_9, R.drawable.bg_thumb_9));
        list.add(new MyBgColorBean("", R.drawable.bg_10, R.drawable.bg_thumb_10));
        list.add(new MyBgColorBean("", R.drawable.bg_11, R.drawable.bg_thumb_11));
        list.add(new MyBgColorBean("", R.drawable.bg_12, R.drawable.bg_thumb_12));
        list.add(new MyBgColorBean("", R.drawable.bg_13, R.drawable.bg_thumb_13));
        list.add(new MyBgColorBean("", R.drawable.bg_14, R.drawable.bg_thumb_14));
        list.add(new MyBgColorBean("", R.drawable.bg_15, R.drawable.bg_thumb_15));
        list.add(new MyBgColorBean("", R.drawable.bg_16, R.drawable.bg_thumb_16));
        list.add(new MyBgColorBean("", R.drawable.bg_17, R.drawable.bg_thumb_17));
        list.add(new MyBgColorBean("", R.drawable.bg_18, R.drawable.bg_thumb_18));
        list.add(new MyBgColorBean("", R.drawable.bg_19, R.drawable.bg_thumb_19));
        mDataBinding.bgColorLayout.rvImage.setLayoutManager(new GridLayoutManager(mContext, 5));
        color1Adapter = new BgColorAdapter();
        mDataBinding.bgColorLayout.rvImage.setAdapter(color1Adapter);
        color1Adapter.setOnItemClickListener(this);
        color1Adapter.checked = true;
        color1Adapter.setList(list);

        List<MyBgColorBean> list2 = new ArrayList<>();
        list2.add(new MyBgColorBean("#FFFFFF", 0, 0));
        list2.add(new MyBgColorBean("#000000", 0, 0));
        list2.add(new MyBgColorBean("#FFBEBE", 0, 0));
        list2.add(new MyBgColorBean("#FFEAAE", 0, 0));
        list2.add(new MyBgColorBean("#91EB7F", 0, 0));
        list2.add(new MyBgColorBean("#94F3DB", 0, 0));
        list2.add(new MyBgColorBean("#84C9FF", 0, 0));
        list2.add(new MyBgColorBean("#888BFD", 0, 0));
        list2.add(new MyBgColorBean("#9F7EEA", 0, 0));
        list2.add(new MyBgColorBean("#5B6FED", 0, 0));
        list2.add(new MyBgColorBean("#E177F9", 0, 0));
        list2.add(new MyBgColorBean("#EF5C5C", 0, 0));
        list2.add(new MyBgColorBean("#7DB292", 0, 0));
        list2.add(new MyBgColorBean("#F9B169", 0, 0));
        list2.add(new MyBgColorBean("#CFCFCF", 0, 0));
        list2.add(new MyBgColorBean("#6AD13D", 0, 0));
        list2.add(new MyBgColorBean("#4D39A4", 0, 0));
        list2.add(new MyBgColorBean("#3AA879", 0, 0));
        list2.add(new MyBgColorBean("#4B358B", 0, 0));
        list2.add(new MyBgColorBean("#AAC6EE", 0, 0));
        mDataBinding.bgColorLayout.rvColor.setLayoutManager(new GridLayoutManager(mContext, 5));
        color2Adapter = new BgColorAdapter();
        mDataBinding.bgColorLayout.rvColor.setAdapter(color2Adapter);
        color2Adapter.setOnItemClickListener(this);
        color2Adapter.checked = false;
        color2Adapter.setList(list2);
    }

    private void setScaleData() {
        // Each seek bar gets its own PictureSeekListener, told apart by the index 0 or 1 passed
        // with this activity.
        mDataBinding.scaleLayout.sbFirst.setOnSeekBarChangeListener(
            new PictureSeekListener(this, 0));
        mDataBinding.scaleLayout.sbSecond.setOnSeekBarChangeListener(
            new PictureSeekListener(this, 1));
    }

    // accessors used by the helper classes in another package
    public static Dialog getBackDialog(PictureEditActivity activity) {
        return activity.myBackDialog;
    }

    public static void triggerSaveImg(PictureEditActivity activity) {
        activity.saveImg();
    }

    /**
     * Hands the save to RxUtil with a PictureSaveCallback bound to this activity; the saving work
     * itself is done by that callback.
     */
    private void saveImg() {
        RxUtil.create(new PictureSaveCallback(this));
    }

    /**
     * Fills the three overlay grids. Each seat bean carries a normal and a selected drawable, the
     * gravity value read in onItemClickCallback and its initial selected flag; only the first
     * starts selected, which matches oldSeatPos 0.
     */
    private void setSubData() {
        List<MySeatBean> list = new ArrayList<>();
        list.add(new MySeatBean(R.drawable.seat_0, R.drawable.seat_0_on, 3, true));
        list.add(new MySeatBean(R.drawable.seat_1, R.drawable.seat_1_on, 80, false));
        list.add(new MySeatBean(R.drawable.seat_2, R.drawable.seat_2_on, 5, false));
        list.add(new MySeatBean(R.drawable.seat_3, R.drawable.seat_3_on, 85, false));
        mDataBinding.subLayout.rvSeat.setLayoutManager(new GridLayoutManager(mContext, 4));
        seatAdapter = new SeatAdapter();
        mDataBinding.subLayout.rvSeat.setAdapter(seatAdapter);
        seatAdapter.setOnItemClickListener(this);
        seatAdapter.setList(list);

        // Twenty-five styles in five columns; the click handler treats item 0 as showing no
        // overlay.
        List<MyStyleBean> list2 = new ArrayList<>();
        list2.add(new MyStyleBean(R.drawable.style_0, getString(R.string.style_name_0)));
        list2.add(new MyStyleBean(R.drawable.style_1, getString(R.string.style_name_1)));
        list2.add(new MyStyleBean(R.drawable.style_2, getString(R.string.style_name_2)));
        list2.add(new MyStyleBean(R.drawable.style_3, getString(R.string.style_name_3)));
        list2.add(new MyStyleBean(R.drawable.style_4, getString(R.string.style_name_4)));
        list2.add(new MyStyleBean(R.drawable.style_5, getString(R.string.style_name_5)));
        list2.add(new MyStyleBean(R.drawable.style_6, getString(R.string.style_name_6)));
        list2.add(new MyStyleBean(R.drawable.style_7, getString(R.string.style_name_7)));
        list2.add(new MyStyleBean(R.drawable.style_8, getString(R.string.style_name_8)));
        list2.add(new MyStyleBean(R.drawable.style_9, getString(R.string.style_name_9)));
        list2.add(new MyStyleBean(R.drawable.style_10, getString(R.string.style_name_10)));
        list2.add(new MyStyleBean(R.drawable.style_11, getString(R.string.style_name_11)));
        list2.add(new MyStyleBean(R.drawable.style_12, getString(R.string.style_name_12)));
        list2.add(new MyStyleBean(R.drawable.style_13, getString(R.string.style_name_13)));
        list2.add(new MyStyleBean(R.drawable.style_14, getString(R.string.style_name_14)));
        list2.add(new MyStyleBean(R.drawable.style_15, getString(R.string.style_name_15)));
        list2.add(new MyStyleBean(R.drawable.style_16, getString(R.string.style_name_16)));
        list2.add(new MyStyleBean(R.drawable.style_17, getString(R.string.style_name_17)));
        list2.add(new MyStyleBean(R.drawable.style_18, getString(R.string.style_name_18)));
        list2.add(new MyStyleBean(R.drawable.style_19, getString(R.string.style_name_19)));
        list2.add(new MyStyleBean(R.drawable.style_20, getString(R.string.style_name_20)));
        list2.add(new MyStyleBean(R.drawable.style_21, getString(R.string.style_name_21)));
        list2.add(new MyStyleBean(R.drawable.style_22, getString(R.string.style_name_22)));
        list2.add(new MyStyleBean(R.drawable.style_23, getString(R.string.style_name_23)));
        list2.add(new MyStyleBean(R.drawable.style_24, getString(R.string.style_name_24)));
        mDataBinding.subLayout.rvStyle.setLayoutManager(new GridLayoutManager(mContext, 5));
        styleAdapter = new StyleAdapter();
        mDataBinding.subLayout.rvStyle.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(this);
        styleAdapter.setList(list2);

        List<MyCustomBean> list3 = new ArrayList<>();
        // The placeholder with an empty path must stay first, because position 0 is the entry that
        // opens SelectActivity.
        list3.add(new MyCustomBean(""));
        mDataBinding.subLayout.rvCustom.setLayoutManager(new GridLayoutManager(mContext, 5));
        customAdapter = new CustomAdapter();
        mDataBinding.subLayout.rvCustom.setAdapter(customAdapter);
        customAdapter.setOnItemClickListener(this);
        customAdapter.setList(list3);
    }

    /**
     * Twelve stickers in a four-column grid; none starts selected, and each click both marks an
     * item and adds its bitmap to stickerView.
     */
    private void setTzData() {
        List<MyStickerBean> list = new ArrayList<>();
        list.add(new MyStickerBean(R.drawable.sticker_0));
        list.add(new MyStickerBean(R.drawable.sticker_1));
        list.add(new MyStickerBean(R.drawable.sticker_2));
        list.add(new MyStickerBean(R.drawable.sticker_3));
        list.add(new MyStickerBean(R.drawable.sticker_4));
        list.add(new MyStickerBean(R.drawable.sticker_5));
        list.add(new MyStickerBean(R.drawable.sticker_6));
        list.add(new MyStickerBean(R.drawable.sticker_7));
        list.add(new MyStickerBean(R.drawable.sticker_8));
        list.add(new MyStickerBean(R.drawable.sticker_9));
        list.add(new MyStickerBean(R.drawable.sticker_10));
        list.add(new MyStickerBean(R.drawable.sticker_11));
        mDataBinding.stickerLayout.recycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
        stickerAdapter = new MyStickerAdapter();
        mDataBinding.stickerLayout.recycleView.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        stickerAdapter.setList(list);
    }
}
