/*
 * Builds a poster from a chosen style and the user's head images, then saves or shares the
 * rendered poster. Photos are picked in SelectActivity through launcher, and mPaths holds the
 * chosen image paths. setModel(int) decodes a style's background, optional mask and one layer per
 * image slot, then hands the resulting Model to the UI thread. Clicking a style records mStylePos
 * and re-runs the load. Share and save both require at least one path, and helper callbacks reach
 * the style list, selected layer and position through the static accessors.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.poster.ColorFilter;
import com.stark.poster.FilterAdapter;
import com.stark.poster.PosterStyle;
import com.stark.poster.databinding.MenuPosterFilterBinding;
import com.stark.poster.lib.Layer;
import com.stark.poster.lib.Model;
import com.stark.poster.lib.OnLayerSelectListener;

import flc.ast.R;
import flc.ast.activity.SelectActivity;
import flc.ast.databinding.Fragment3Binding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.ad.listener.AdListenerHolder;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import task.UiRunnable;

import app.ui.FilterSelectListener;
import app.ui.PosterInitCallback;
import app.ui.PosterPickResultCallback;
import app.ui.PosterSaveCallback;
import app.ui.PosterShareCallback;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {
    /**
     * Glide target size for each head layer; background and mask use MAX_COVER_WIDTH instead.
     */
    private static final int MAX_LAYER_WIDTH = 400;
    private static final int MAX_COVER_WIDTH = 720;
    private Layer mSelectedLayer;
    // 头像路径选项
    public List<String> mPaths = new ArrayList<>();

    private List<PosterStyle> mPosterStyleList = new ArrayList<>();
    // 海报样式选中位置
    private int mStylePos = 0;
    //选中海报滤镜
    private FilterAdapter.OnItemSelectListener onItemSelectListener = new FilterSelectListener(this);
    private OnLayerSelectListener onLayerSelectListener = new AdListenerHolder(this, 25);
    /**
     * Registered in a field initializer so that it happens before the fragment is created, as
     * AndroidX requires for registerForActivityResult. Results go to PosterPickResultCallback.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PosterPickResultCallback(this));

    // Accessors used by the helper callbacks
    public static List<PosterStyle> getPosterStyleList(Fragment3 fragment3) {
        return fragment3.mPosterStyleList;
    }

    public static Layer getSelectedLayer(Fragment3 fragment3) {
        return fragment3.mSelectedLayer;
    }

    public static int getStylePos(Fragment3 fragment3) {
        return fragment3.mStylePos;
    }

    public static OnLayerSelectListener getLayerSelectListener(Fragment3 fragment3) {
        return fragment3.onLayerSelectListener;
    }

    public static void setPosterStyleList(Fragment3 fragment3, ArrayList<PosterStyle> posterStyleList) {
        fragment3.mPosterStyleList = posterStyleList;
    }

    public static void setSelectedLayer(Fragment3 fragment3, Layer selectedLayer) {
        fragment3.mSelectedLayer = selectedLayer;
    }

    public static void resetStylePos(Fragment3 fragment3) {
        fragment3.mStylePos = 0;
    }

    public static void refreshModel(Fragment3 fragment3) {
        fragment3.setModel();
    }

    public static void applyStyle(Fragment3 fragment3, int position) {
        fragment3.setModel(position);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_3;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        mDataBinding.setClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void initData() {
        initMenuFilterView();
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.share:
                // Share and save both stop with a toast when no image has been picked.
                if (mPaths.size() == 0) {
                    ToastUtils.showShort(getString(R.string.poster_share_no_pic));
                    return;
                }
                share();
                break;
            case R.id.save:
                if (mPaths.size() == 0) {
                    ToastUtils.showShort(getString(R.string.poster_save_no_pic));
                    return;
                }
                saveImg();
                break;
            case R.id.photo:
                // Set before launching because SelectActivity reads this static field. The extras
                // send choice 2 and video false.
                SelectActivity.type = 31;
                Intent intent = new Intent(mContext, SelectActivity.class);
                intent.putExtra("choice", 2);
                intent.putExtra("video", false);
                launcher.launch(intent);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // Re-clicking the current style does nothing. For any other style, setFirstDraw(true) is
        // set on the model view before the reload.
        if (mStylePos == pos) return;
        mStylePos = pos;
        mDataBinding.posterView.getModelView().setFirstDraw(true);
        // 更新海报
        setModel();
    }

    /**
     * 初始化滤镜菜单
     */
    private void initMenuFilterView() {
        // Builds a horizontal strip of color filters that reports selections to
        // onItemSelectListener. The strip is added to posterView as a menu as wide as the screen
        // minus 100dp and 60dp high.
        MenuPosterFilterBinding binding = MenuPosterFilterBinding.inflate(getLayoutInflater());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvFilter.setLayoutManager(manager);
        FilterAdapter adapter = new FilterAdapter();
        adapter.setFilters(ColorFilter.getFilters());
        adapter.setListener(onItemSelectListener);
        binding.rvFilter.setAdapter(adapter);
        mDataBinding.posterView.addMenuInit(binding.getRoot(), DensityUtil.getWith(mContext) - SizeUtils.dp2px(100), SizeUtils.dp2px(60));
    }

    private void saveImg() {
        // The dialog opens before the save work is handed to PosterSaveCallback through RxUtil.
        showDialog(getString(R.string.saving));
        RxUtil.create(new PosterSaveCallback(this));
    }

    private void share() {
        // Quick repeated taps are dropped, so one tap starts one share.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        showDialog(getString(R.string.loading));
        // Captures the poster as currently drawn on the calling thread, before the work is handed
        // off.
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.posterView);
        RxUtil.create(new PosterShareCallback(this, bitmap));
    }

    private void setModel() {
        RxUtil.create(new PosterInitCallback(this));
    }

    /**
     * 将string转化为数组
     */
    public int[] getPoint(String coordinate) {
        // Parses a bracketed pair such as "{12.6,30.2}": it drops the first and last characters,
        // splits the rest on the comma and rounds each part, giving [13, 30]. Null input gives [0,
        // 0]. If a number fails to parse, the values already set are kept and the rest stay 0.
        int[] point = {0, 0};
        if (coordinate != null) {
            try {
                String[] pointStr = coordinate.trim().substring(1, coordinate.length() - 1).split(",");
                point[0] = Math.round(Float.parseFloat(pointStr[0]));
                point[1] = Math.round(Float.parseFloat(pointStr[1]));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return point;
    }

    private void setModel(int i) {
        // Blocks on Glide's submit().get() for every image, so it has to run off the main thread;
        // the finished Model goes back through runOnUiThread.
        PosterStyle style = mPosterStyleList.get(i);
        String maskImage = style.getMaskImage();
        String backgroundImage = style.getBackgroundImage();
        try {
            Bitmap mask;
            // An empty mask name means the style has no mask, and the Model receives null.
            if (!TextUtils.isEmpty(maskImage)) {
                mask = Glide.with(this).asBitmap().load(AssetUtil.getFilePath("poster_mask",maskImage)).submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH).get();
            } else {
                mask = null;
            }
            Bitmap bg = Glide.with(this).asBitmap().load(AssetUtil.getFilePath("poster_bg", backgroundImage)).submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH).get();
            List<Layer> layers = new ArrayList<>();
            List<PosterStyle.SubViewInfoBean.ImageViewInfoBean> imageViewInfo = style.getSubViewInfo().getImageViewInfo();
            int j = 0;
            // Image slot j takes mPaths.get(j), so mPaths needs at least as many entries as the
            // style has slots. For example, a style with 3 slots reads paths 0, 1 and 2.
            for (PosterStyle.SubViewInfoBean.ImageViewInfoBean viewInfoBean : imageViewInfo) {
                Bitmap layer = Glide.with(this).asBitmap().load(mPaths.get(j)).submit(MAX_LAYER_WIDTH, MAX_LAYER_WIDTH).get();
                Layer layer1 = new Layer(layer, 0,
                    viewInfoBean.getAboveMask() == 1);
                // Each coordinate string marks one point on the layer, and build() runs once all
                // points are marked.
                for (String coordinate : viewInfoBean.getPointArray()) {
                    int[] point = getPoint(coordinate);
                    layer1.markPoint(point[0], point[1]);
                }
                layer1.build();
                j++;
                layers.add(layer1);
            }
            Model model = new Model(bg, layers, mask);
            mActivity.runOnUiThread(new UiRunnable(6, this, model));

        } catch (ExecutionException e) {
            e.printStackTrace();
            LogUtils.d("进来了2222");
        } catch (InterruptedException e) {
            e.printStackTrace();
            LogUtils.d("进来了2222");
        }
    }
}
