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
 * Photo editing screen for the image at imgPath, with four bottom menus (background, scale,
 * overlay, sticker) and a confirm dialog that replaces the default back behaviour. All clicks
 * arrive through onClickCallback and onItemClickCallback.
 */
public class PictureEditActivity extends BaseAc<ActivityPictureEditBinding> {
    /**
     * Must be set before this activity starts. While it is empty, initData stops early, so no
     * picture is loaded and none of the adapters or lists are created.
     */
    public static String imgPath = "";
    private BgColorAdapter color1Adapter;
    private BgColorAdapter color2Adapter;
    private SeatAdapter seatAdapter;
    /**
     * Index of the seat item that is currently marked selected. It starts at 0 because the first
     * seat bean is built with the selected flag set.
     */
    private int oldSeatPos = 0;
    private StyleAdapter styleAdapter;
    private CustomAdapter customAdapter;
    /**
     * Index of the sticker item currently marked selected, so the previous mark can be cleared on
     * the next click.
     */
    private int oldTzPos = 0;
    private MyStickerAdapter stickerAdapter;

    private Dialog myBackDialog;

    @Override
    public int onCreate() {
        return 2131492919;
    }

    @Override
    public void initData() {
        // Nothing below runs without a path, and the adapter fields stay null.
        if (TextUtils.isEmpty(imgPath)) return;
        ((ActivityPictureEditBinding) mDataBinding).ivPicture.setBorderRadius(20);
        FrameLayout.LayoutParams layoutParams =
            (FrameLayout.LayoutParams) ((ActivityPictureEditBinding) mDataBinding).ivPicture.getLayoutParams();
        // Margins are in pixels, not dp, so the visible gap differs with screen density.
        layoutParams.setMargins(30, 30, 30, 30);
        ((ActivityPictureEditBinding) mDataBinding).ivPicture.setLayoutParams(layoutParams);
        Glide.with(this).load(imgPath).into(((ActivityPictureEditBinding) mDataBinding).ivPicture);
        setBgData();
        setScaleData();
        setSubData();
        setTzData();
    }

    @Override
    public void initView() {
        ((ActivityPictureEditBinding) mDataBinding).titleView.setClickIvBackListener(new BackClickListener(this, 3));
        ((ActivityPictureEditBinding) mDataBinding).titleView.setClickIvRightListener(this);
        ((ActivityPictureEditBinding) mDataBinding).menuBgColor.setOnClickListener(this);
        ((ActivityPictureEditBinding) mDataBinding).menuScale.setOnClickListener(this);
        ((ActivityPictureEditBinding) mDataBinding).menuSub.setOnClickListener(this);
        ((ActivityPictureEditBinding) mDataBinding).menuSticker.setOnClickListener(this);
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.tabImage.setOnClickListener(this);
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.tabColor.setOnClickListener(this);
        ((ActivityPictureEditBinding) mDataBinding).scaleLayout.tabFirst.setOnClickListener(this);
        ((ActivityPictureEditBinding) mDataBinding).scaleLayout.tabSecond.setOnClickListener(this);
        ((ActivityPictureEditBinding) mDataBinding).subLayout.tabSeat.setOnClickListener(this);
        ((ActivityPictureEditBinding) mDataBinding).subLayout.tabStyle.setOnClickListener(this);
        ((ActivityPictureEditBinding) mDataBinding).subLayout.tabCustom.setOnClickListener(this);
        // The dialog is built once here so that onBackPressed and the save flow can show or
        // dismiss the same instance.
        backDialog();
    }

    /**
     * Builds the confirm dialog shown on back. Its three icons are routed to onClickCallback,
     * which tells them apart by view id.
     */
    private void backDialog() {
        myBackDialog = new Dialog(mContext, 2131820795);
        View inflate = LayoutInflater.from(mContext).inflate(2131492952, null);
        myBackDialog.setContentView(inflate);
        // Not cancelable, so back presses and outside touches cannot close it. The user has to
        // pick one of the three icons.
        myBackDialog.setCancelable(false);

        Window window = myBackDialog.getWindow();
        // Pins the dialog to the top and stretches it to the full screen width in pixels.
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        window.setAttributes(lp);

        ImageView ivOne = inflate.findViewById(2131296717);
        ImageView ivTwo = inflate.findViewById(2131296716);
        ImageView ivThree = inflate.findViewById(2131296715);

        ivOne.setOnClickListener(this);
        ivTwo.setOnClickListener(this);
        ivThree.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly. Only the dialog option that calls finish()
        // leaves the screen.
        myBackDialog.show();
    }

    /**
     * Resets all four bottom menus to their unselected icon and faded text and hides every panel.
     * Callers highlight one menu afterwards, so it must run first or it would undo the highlight.
     */
    private void clearView() {
        ((ActivityPictureEditBinding) mDataBinding).ivMenuBgColor.setImageResource(2131231137);
        ((ActivityPictureEditBinding) mDataBinding).ivMenuScale.setImageResource(2131230930);
        ((ActivityPictureEditBinding) mDataBinding).ivMenuSub.setImageResource(2131230920);
        ((ActivityPictureEditBinding) mDataBinding).ivMenuSticker.setImageResource(2131230933);
        ((ActivityPictureEditBinding) mDataBinding).tvMenuScale.setTextColor(Color.parseColor("#3011181A"));
        ((ActivityPictureEditBinding) mDataBinding).tvMenuSub.setTextColor(Color.parseColor("#3011181A"));
        ((ActivityPictureEditBinding) mDataBinding).tvMenuSticker.setTextColor(Color.parseColor("#3011181A"));
        ((ActivityPictureEditBinding) mDataBinding).tvMenuBgColor.setTextColor(Color.parseColor("#3011181A"));
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.container.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).scaleLayout.container.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).subLayout.container.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).stickerLayout.container.setVisibility(View.GONE);
    }

    /**
     * Same reset for the image/colour tabs of the background panel: dims both labels and hides
     * both indicators and both lists.
     */
    private void clearViewBgColor() {
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.tvImage.setTextColor(Color.parseColor("#5011181A"));
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.tvColor.setTextColor(Color.parseColor("#5011181A"));
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.indicatorImage.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.indicatorColor.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.rvImage.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.rvColor.setVisibility(View.GONE);
    }

    /**
     * Same reset for the two seek bar tabs of the scale panel.
     */
    private void clearViewScale() {
        ((ActivityPictureEditBinding) mDataBinding).scaleLayout.tvFirst.setTextColor(Color.parseColor("#5011181A"));
        ((ActivityPictureEditBinding) mDataBinding).scaleLayout.tvSecond.setTextColor(Color.parseColor("#5011181A"));
        ((ActivityPictureEditBinding) mDataBinding).scaleLayout.indicatorFirst.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).scaleLayout.indicatorSecond.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).scaleLayout.sbFirst.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).scaleLayout.sbSecond.setVisibility(View.GONE);
    }

    /**
     * Same reset for the seat, style and custom tabs of the overlay panel.
     */
    private void clearViewSub() {
        ((ActivityPictureEditBinding) mDataBinding).subLayout.tvSeat.setTextColor(Color.parseColor("#5011181A"));
        ((ActivityPictureEditBinding) mDataBinding).subLayout.tvStyle.setTextColor(Color.parseColor("#5011181A"));
        ((ActivityPictureEditBinding) mDataBinding).subLayout.tvCustom.setTextColor(Color.parseColor("#5011181A"));
        ((ActivityPictureEditBinding) mDataBinding).subLayout.indicatorSeat.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).subLayout.indicatorStyle.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).subLayout.indicatorCustom.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).subLayout.rvSeat.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).subLayout.rvStyle.setVisibility(View.GONE);
        ((ActivityPictureEditBinding) mDataBinding).subLayout.rvCustom.setVisibility(View.GONE);
    }

    /**
     * One listener serves every list, so the source is found by comparing adapter identity.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Image entries carry a drawable in drawableId and an empty colour string. Colour entries
        // carry a hex string and zero ids. Each branch reads only the field its list fills.
        if (adapter == color1Adapter) {
            ((ActivityPictureEditBinding) mDataBinding).bgView.setBackgroundResource(
                ((MyBgColorBean) color1Adapter.getItem(position)).drawableId);
        } else if (adapter == color2Adapter) {
            ((ActivityPictureEditBinding) mDataBinding).bgView.setBackgroundColor(
                Color.parseColor(((MyBgColorBean) color2Adapter.getItem(position)).getColor()));
        } else if (adapter == seatAdapter) {
            ((MySeatBean) seatAdapter.getItem(oldSeatPos)).isSelected = false;
            // The old item is cleared and redrawn before the new index is stored. If the same item
            // is clicked again, it is set false and then true, so it stays selected.
            seatAdapter.notifyItemChanged(oldSeatPos);
            oldSeatPos = position;
            ((MySeatBean) seatAdapter.getItem(position)).isSelected = true;
            seatAdapter.notifyItemChanged(oldSeatPos);
            // the seat value is used as the layout gravity of the overlay
            FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) ((ActivityPictureEditBinding) mDataBinding).subContainer.getLayoutParams();
            // posY values are platform Gravity flags: 3 is LEFT, 80 is BOTTOM, 5 is RIGHT, and 85
            // is 80|5, bottom-right. This places the overlay in one of those spots inside its
            // FrameLayout.
            layoutParams.gravity = ((MySeatBean) seatAdapter.getItem(position)).posY;
            ((ActivityPictureEditBinding) mDataBinding).subContainer.setLayoutParams(layoutParams);
        } else if (adapter == styleAdapter) {
            // The first style entry acts as "none": it hides the overlay instead of setting an
            // image.
            if (position == 0) {
                ((ActivityPictureEditBinding) mDataBinding).subContainer.setVisibility(View.GONE);
            } else {
                ((ActivityPictureEditBinding) mDataBinding).subContainer.setVisibility(View.VISIBLE);
                ((ActivityPictureEditBinding) mDataBinding).ivSub.setImageResource(styleAdapter.getItem(position).getImg());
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
                ((ActivityPictureEditBinding) mDataBinding).subContainer.setVisibility(View.VISIBLE);
                Glide.with(this)
                    .load(customAdapter.getItem(position).getPath())
                    .into(((ActivityPictureEditBinding) mDataBinding).ivSub);
            }
        } else if (adapter == stickerAdapter) {
            ((MyStickerBean) stickerAdapter.getItem(oldTzPos)).isSelected = false;
            // Same clear-then-mark order as the seat list, so re-clicking an item keeps it
            // selected.
            stickerAdapter.notifyItemChanged(oldTzPos);
            oldTzPos = position;
            ((MyStickerBean) stickerAdapter.getItem(oldTzPos)).isSelected = true;
            stickerAdapter.notifyItemChanged(oldTzPos);
            // Every click decodes and adds a new sticker, including a re-click on the same item,
            // so repeated taps stack copies.
            Bitmap btm =
                BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());
            ((ActivityPictureEditBinding) mDataBinding).stickerView.addSticker(btm);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker started with 1002 is handled here, and only when it returned RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            // Starts empty. getStringExtra returns null when the extra is absent, hence the null
            // check below.
            String path = "";
            if (data != null) {
                data.getStringArrayListExtra("path");
                path = data.getStringExtra("path");
            }
            if (path != null && !TextUtils.isEmpty(path)) {
                // New picks are appended after the placeholder, so index 0 always stays the "pick
                // another" entry.
                customAdapter.addData(new MyCustomBean(path));
                ((ActivityPictureEditBinding) mDataBinding).subContainer.setVisibility(View.VISIBLE);
                // Shows the new pick straight away, without the user tapping it in the list.
                Glide.with(mContext).load(path).into(((ActivityPictureEditBinding) mDataBinding).ivSub);
            }
        }
    }

    @Override
    public MyTitleView getMyTitle() {
        return null;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onClickCallback(View view) {
        // The first three ids are the back dialog's icons: 2131296715 only closes the dialog,
        // 2131296716 closes it and finishes, and 2131296717 closes it and starts a save.
        switch (view.getId()) {
            case 2131296715:
                myBackDialog.dismiss();
                return;
            case 2131296716:
                myBackDialog.dismiss();
                finish();
                return;
            case 2131296717:
                myBackDialog.dismiss();
                // The progress dialog is shown first, and sticker helper tools are switched off
                // before the delayed runnable fires. The runnable's second argument is 1 on this
                // path and 0 on the path below.
                showDialog(getString(2131755601));
                ((ActivityPictureEditBinding) mDataBinding).stickerView.setShowHelpToolFlag(false);
                // new Handler() binds to the looper of the calling thread. Click callbacks run on
                // the main thread, so the runnable also runs there, 2000 ms later.
                new Handler().postDelayed(new PictureEditRunnable(this, 1), 2000);
                break;
            // Same save sequence as above, started without going through the back dialog.
            case 2131296758:
                showDialog(getString(2131755601));
                ((ActivityPictureEditBinding) mDataBinding).stickerView.setShowHelpToolFlag(false);
                new Handler().postDelayed(new PictureEditRunnable(this, 0), 2000);
                return;
            // The four menu cases share one pattern: clearView(), then highlight one icon and
            // label in #E36B81 and show its panel.
            case 2131297497:
                clearView();
                ((ActivityPictureEditBinding) mDataBinding).ivMenuBgColor.setImageResource(2131230904);
                ((ActivityPictureEditBinding) mDataBinding).tvMenuBgColor.setTextColor(Color.parseColor("#E36B81"));
                ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.container.setVisibility(View.VISIBLE);
                return;
            case 2131297498:
                clearView();
                ((ActivityPictureEditBinding) mDataBinding).ivMenuScale.setImageResource(2131230929);
                ((ActivityPictureEditBinding) mDataBinding).tvMenuScale.setTextColor(Color.parseColor("#E36B81"));
                ((ActivityPictureEditBinding) mDataBinding).scaleLayout.container.setVisibility(View.VISIBLE);
                return;
            case 2131297499:
                clearView();
                ((ActivityPictureEditBinding) mDataBinding).ivMenuSub.setImageResource(2131230919);
                ((ActivityPictureEditBinding) mDataBinding).tvMenuSub.setTextColor(Color.parseColor("#E36B81"));
                ((ActivityPictureEditBinding) mDataBinding).subLayout.container.setVisibility(View.VISIBLE);
                return;
            case 2131297500:
                clearView();
                ((ActivityPictureEditBinding) mDataBinding).ivMenuSticker.setImageResource(2131230932);
                ((ActivityPictureEditBinding) mDataBinding).tvMenuSticker.setTextColor(Color.parseColor("#E36B81"));
                ((ActivityPictureEditBinding) mDataBinding).stickerLayout.container.setVisibility(View.VISIBLE);
                return;
            // Tab cases follow the same reset-then-highlight pattern within one panel.
            case 2131297480:
                clearViewBgColor();
                ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.tvImage.setTextColor(Color.parseColor("#E36B81"));
                ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.indicatorImage.setVisibility(View.VISIBLE);
                ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.rvImage.setVisibility(View.VISIBLE);
                return;
            case 2131297481:
                clearViewBgColor();
                ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.tvColor.setTextColor(Color.parseColor("#E36B81"));
                ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.indicatorColor.setVisibility(View.VISIBLE);
                ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.rvColor.setVisibility(View.VISIBLE);
                return;
            case 2131297485:
                clearViewScale();
                ((ActivityPictureEditBinding) mDataBinding).scaleLayout.tvFirst.setTextColor(Color.parseColor("#E36B81"));
                ((ActivityPictureEditBinding) mDataBinding).scaleLayout.indicatorFirst.setVisibility(View.VISIBLE);
                ((ActivityPictureEditBinding) mDataBinding).scaleLayout.sbFirst.setVisibility(View.VISIBLE);
                return;
            case 2131297483:
                clearViewScale();
                ((ActivityPictureEditBinding) mDataBinding).scaleLayout.tvSecond.setTextColor(Color.parseColor("#E36B81"));
                ((ActivityPictureEditBinding) mDataBinding).scaleLayout.indicatorSecond.setVisibility(View.VISIBLE);
                ((ActivityPictureEditBinding) mDataBinding).scaleLayout.sbSecond.setVisibility(View.VISIBLE);
                return;
            case 2131297486:
                clearViewSub();
                ((ActivityPictureEditBinding) mDataBinding).subLayout.tvCustom.setTextColor(Color.parseColor("#E36B81"));
                ((ActivityPictureEditBinding) mDataBinding).subLayout.indicatorCustom.setVisibility(View.VISIBLE);
                ((ActivityPictureEditBinding) mDataBinding).subLayout.rvCustom.setVisibility(View.VISIBLE);
                return;
            case 2131297487:
                clearViewSub();
                ((ActivityPictureEditBinding) mDataBinding).subLayout.tvSeat.setTextColor(Color.parseColor("#E36B81"));
                ((ActivityPictureEditBinding) mDataBinding).subLayout.indicatorSeat.setVisibility(View.VISIBLE);
                ((ActivityPictureEditBinding) mDataBinding).subLayout.rvSeat.setVisibility(View.VISIBLE);
                return;
            case 2131297488:
                clearViewSub();
                ((ActivityPictureEditBinding) mDataBinding).subLayout.tvStyle.setTextColor(Color.parseColor("#E36B81"));
                ((ActivityPictureEditBinding) mDataBinding).subLayout.indicatorStyle.setVisibility(View.VISIBLE);
                ((ActivityPictureEditBinding) mDataBinding).subLayout.rvStyle.setVisibility(View.VISIBLE);
                return;
            default:
                break;
        }
    }

    /**
     * Fills the two background grids of 20 entries each. With 5 columns, that makes 4 rows per
     * grid.
     */
    private void setBgData() {
        List<MyBgColorBean> list = new ArrayList<>();
        list.add(new MyBgColorBean("", 2131231238, 2131231021));
        list.add(new MyBgColorBean("", 2131231249, 2131231032));
        list.add(new MyBgColorBean("", 2131231251, 2131231034));
        list.add(new MyBgColorBean("", 2131231252, 2131231035));
        list.add(new MyBgColorBean("", 2131231253, 2131231036));
        list.add(new MyBgColorBean("", 2131231254, 2131231037));
        list.add(new MyBgColorBean("", 2131231255, 2131231038));
        list.add(new MyBgColorBean("", 2131231256, 2131231039));
        list.add(new MyBgColorBean("", 2131231257, 2131231040));
        list.add(new MyBgColorBean("", 2131231239, 2131231022));
        list.add(new MyBgColorBean("", 2131231240, 2131231023));
        list.add(new MyBgColorBean("", 2131231241, 2131231024));
        list.add(new MyBgColorBean("", 2131231242, 2131231025));
        list.add(new MyBgColorBean("", 2131231243, 2131231026));
        list.add(new MyBgColorBean("", 2131231244, 2131231027));
        list.add(new MyBgColorBean("", 2131231245, 2131231028));
        list.add(new MyBgColorBean("", 2131231246, 2131231029));
        list.add(new MyBgColorBean("", 2131231247, 2131231030));
        list.add(new MyBgColorBean("", 2131231248, 2131231031));
        list.add(new MyBgColorBean("", 2131231250, 2131231033));
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.rvImage.setLayoutManager(new GridLayoutManager(mContext, 5));
        color1Adapter = new BgColorAdapter();
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.rvImage.setAdapter(color1Adapter);
        color1Adapter.setOnItemClickListener(this);
        // The image adapter gets checked = true and the colour adapter gets false. BgColorAdapter
        // reads this flag itself.
        color1Adapter.checked = true;
        color1Adapter.setList(list);

        List<MyBgColorBean> list2 = new ArrayList<>();
        // Every string here is #RRGGBB, as Color.parseColor in the click handler needs. A
        // malformed string would make it throw IllegalArgumentException.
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
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.rvColor.setLayoutManager(new GridLayoutManager(mContext, 5));
        color2Adapter = new BgColorAdapter();
        ((ActivityPictureEditBinding) mDataBinding).bgColorLayout.rvColor.setAdapter(color2Adapter);
        color2Adapter.setOnItemClickListener(this);
        color2Adapter.checked = false;
        color2Adapter.setList(list2);
    }

    /**
     * Both seek bars use the same listener class, told apart by index 0 for the first bar and 1
     * for the second.
     */
    private void setScaleData() {
        ((ActivityPictureEditBinding) mDataBinding).scaleLayout.sbFirst.setOnSeekBarChangeListener(
            new PictureSeekListener(this, 0));
        ((ActivityPictureEditBinding) mDataBinding).scaleLayout.sbSecond.setOnSeekBarChangeListener(
            new PictureSeekListener(this, 1));
    }

    // accessors used by the helper classes in another package
    public static Dialog getBackDialog(PictureEditActivity activity) {
        // Returns null until initView has built the dialog.
        return activity.myBackDialog;
    }

    public static void triggerSaveImg(PictureEditActivity activity) {
        activity.saveImg();
    }

    private void saveImg() {
        RxUtil.create(new PictureSaveCallback(this));
    }

    /**
     * Builds the three overlay lists. Index 0 of the style and custom lists has special meaning in
     * onItemClickCallback, so their order matters.
     */
    private void setSubData() {
        List<MySeatBean> list = new ArrayList<>();
        // Only this first entry starts selected, matching oldSeatPos = 0. Four seats in a 4-column
        // grid fit one row.
        list.add(new MySeatBean(2131231996, 2131231004, 3, true));
        list.add(new MySeatBean(2131231997, 2131231005, 80, false));
        list.add(new MySeatBean(2131231993, 2131231006, 5, false));
        list.add(new MySeatBean(2131231994, 2131231007, 85, false));
        ((ActivityPictureEditBinding) mDataBinding).subLayout.rvSeat.setLayoutManager(new GridLayoutManager(mContext, 4));
        seatAdapter = new SeatAdapter();
        ((ActivityPictureEditBinding) mDataBinding).subLayout.rvSeat.setAdapter(seatAdapter);
        seatAdapter.setOnItemClickListener(this);
        seatAdapter.setList(list);

        List<MyStyleBean> list2 = new ArrayList<>();
        // The first style entry is the "none" choice handled at position 0. With 25 entries and 5
        // columns, the grid has 5 rows.
        list2.add(new MyStyleBean(2131231003, getString(2131755640)));
        list2.add(new MyStyleBean(2131230942, getString(2131755651)));
        list2.add(new MyStyleBean(2131230997, getString(2131755658)));
        list2.add(new MyStyleBean(2131230999, getString(2131755659)));
        list2.add(new MyStyleBean(2131230981, getString(2131755660)));
        list2.add(new MyStyleBean(2131230949, getString(2131755661)));
        list2.add(new MyStyleBean(2131230980, getString(2131755662)));
        list2.add(new MyStyleBean(2131230994, getString(2131755663)));
        list2.add(new MyStyleBean(2131231002, getString(2131755664)));
        list2.add(new MyStyleBean(2131230993, getString(2131755641)));
        list2.add(new MyStyleBean(2131230995, getString(2131755642)));
        list2.add(new MyStyleBean(2131230985, getString(2131755643)));
        list2.add(new MyStyleBean(2131230996, getString(2131755644)));
        list2.add(new MyStyleBean(2131230992, getString(2131755645)));
        list2.add(new MyStyleBean(2131230986, getString(2131755646)));
        list2.add(new MyStyleBean(2131230978, getString(2131755647)));
        list2.add(new MyStyleBean(2131231000, getString(2131755648)));
        list2.add(new MyStyleBean(2131230982, getString(2131755649)));
        list2.add(new MyStyleBean(2131230991, getString(2131755650)));
        list2.add(new MyStyleBean(2131230983, getString(2131755652)));
        list2.add(new MyStyleBean(2131231009, getString(2131755653)));
        list2.add(new MyStyleBean(2131230959, getString(2131755654)));
        list2.add(new MyStyleBean(2131230979, getString(2131755655)));
        list2.add(new MyStyleBean(2131230957, getString(2131755656)));
        list2.add(new MyStyleBean(2131231012, getString(2131755657)));
        ((ActivityPictureEditBinding) mDataBinding).subLayout.rvStyle.setLayoutManager(new GridLayoutManager(mContext, 5));
        styleAdapter = new StyleAdapter();
        ((ActivityPictureEditBinding) mDataBinding).subLayout.rvStyle.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(this);
        styleAdapter.setList(list2);

        List<MyCustomBean> list3 = new ArrayList<>();
        // Placeholder with an empty path. It must stay first, since position 0 opens the picker
        // instead of loading a path.
        list3.add(new MyCustomBean(""));
        ((ActivityPictureEditBinding) mDataBinding).subLayout.rvCustom.setLayoutManager(new GridLayoutManager(mContext, 5));
        customAdapter = new CustomAdapter();
        ((ActivityPictureEditBinding) mDataBinding).subLayout.rvCustom.setAdapter(customAdapter);
        customAdapter.setOnItemClickListener(this);
        customAdapter.setList(list3);
    }

    /**
     * Twelve stickers in a 4-column grid give 3 rows. Only clicks change the selection state, and
     * nothing is marked selected here.
     */
    private void setTzData() {
        List<MyStickerBean> list = new ArrayList<>();
        list.add(new MyStickerBean(2131231789));
        list.add(new MyStickerBean(2131231793));
        list.add(new MyStickerBean(2131231794));
        list.add(new MyStickerBean(2131231795));
        list.add(new MyStickerBean(2131231796));
        list.add(new MyStickerBean(2131231797));
        list.add(new MyStickerBean(2131231798));
        list.add(new MyStickerBean(2131231799));
        list.add(new MyStickerBean(2131231800));
        list.add(new MyStickerBean(2131231790));
        list.add(new MyStickerBean(2131231791));
        list.add(new MyStickerBean(2131231792));
        ((ActivityPictureEditBinding) mDataBinding).stickerLayout.recycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
        stickerAdapter = new MyStickerAdapter();
        ((ActivityPictureEditBinding) mDataBinding).stickerLayout.recycleView.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        stickerAdapter.setList(list);
    }
}
