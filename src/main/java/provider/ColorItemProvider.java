/*
 * Renders cells for four lists, chosen by type. Type 6 binds a media entry through the item_select
 * data binding. Types 3 to 5 draw an image or a colour swatch into item_provider and then mark the
 * cell selected. Each branch reads its state, such as the checked mode, the selected position or
 * the part type, from the owning adapter given to the constructor, so that adapter must be the
 * class the type names or the cast fails. showSelected is shared with CardItemProvider, so both
 * lists mark selection the same way.
 */
package provider;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.CarColorAdapter;
import flc.ast.adapter.CarPartAdapter;
import flc.ast.adapter.SelectAdapter;
import flc.ast.bean.MyBgColorBean;
import flc.ast.databinding.ItemSelectBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Item provider of the colour, part and media lists; the type picks the adapter and bean it shows.
 * 3 BgColorAdapter/MyBgColorBean, 4 CarColorAdapter/AvatarColorBean, 5 CarPartAdapter/AvatarPartBean,
 * 6 SelectAdapter/SelectMediaEntity (item_select binding).
 */
public class ColorItemProvider extends BaseItemProvider {
    public final StkProviderMultiAdapter adapter;
    public final int type;

    public ColorItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        // Only type 6 has its own layout; the other types share item_provider with
        // CardItemProvider.
        return type == 6 ? R.layout.item_select : R.layout.item_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (type == 6) {
            ItemSelectBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setSelectMedia((SelectMediaEntity) item);
            // The duration label shows for videos.
            binding.setSelected(((SelectAdapter) adapter).isVideo);
            // Running the pending bindings now fills the cell in this pass rather than on the next
            // frame, so a recycled cell does not briefly show the previous entry.
            binding.executePendingBindings();
            return;
        }
        ImageView iv = helper.getView(R.id.ivItem);
        // Selection is compared with this holder's adapter position, so it follows the item's
        // current place in the list.
        int pos = helper.getAdapterPosition();
        boolean selected = false;
        switch (type) {
            case 3:
                // The image list (checked) shows thumbnails, the colour list swatches.
                MyBgColorBean bgBean = (MyBgColorBean) item;
                if (((BgColorAdapter) adapter).checked) {
                    iv.setImageResource(bgBean.thumbId);
                } else {
                    // parseColor throws IllegalArgumentException for a string it cannot read, such
                    // as one without the leading #.
                    iv.setImageDrawable(new ColorDrawable(Color.parseColor(bgBean.getColor())));
                }
                break;
            case 4:
                AvatarColorBean colorBean = (AvatarColorBean) item;
                // An image id of 0 means there is no resource, so the bean's plain colour is drawn
                // instead.
                if (colorBean.imgId != 0) {
                    iv.setImageResource(colorBean.imgId);
                } else {
                    iv.setImageDrawable(new ColorDrawable(colorBean.color));
                }
                selected = ((CarColorAdapter) adapter).selectedPosition == pos;
                break;
            case 5:
                CarPartAdapter partAdapter = (CarPartAdapter) adapter;
                AvatarPartBean partBean = (AvatarPartBean) item;
                // Backgrounds fill the tile; other parts show whole.
                iv.setScaleType(partAdapter.partType == AvatarPartType.background
                        ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
                // Same rule for parts: a zero resource id falls back to the bean's bitmap.
                if (partBean.getImgId() != 0) {
                    iv.setImageResource(partBean.getImgId());
                } else {
                    iv.setImageBitmap(partBean.getBitmap());
                }
                selected = partAdapter.selPos == pos;
                break;
            default:
                break;
        }
        showSelected(helper, selected);
    }

    /**
     * Marks a selected tile with a tinted background.
     */
    static void showSelected(BaseViewHolder helper, boolean selected) {
        helper.itemView.setSelected(selected);
        helper.itemView.setBackgroundColor(selected ? Color.parseColor("#E36B81") : Color.TRANSPARENT);
    }
}
