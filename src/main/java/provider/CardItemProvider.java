/*
 * Renders one multi-type list cell per bean kind. The adapter matches cells through
 * getItemViewType, and convert fills the shared item_provider layout with an image, an optional
 * caption and a selection tint. Each branch chooses the image source: a resource for built-in
 * beans, or Glide for file paths.
 */
package provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyCustomBean;
import flc.ast.bean.MyDiyHeadBean;
import flc.ast.bean.MySeatBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.MyStyleBean;
/**
 * Image card provider; the type picks the bean: 2 MyCustomBean, 3 MyDiyHeadBean, 4 MyStickerBean,
 * 5 MySeatBean, 6 MyStyleBean.
 */
public class CardItemProvider extends BaseItemProvider {
    public final int type;

    public CardItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ImageView iv = helper.getView(R.id.ivItem);
        TextView tv = helper.getView(R.id.tvItem);
        // Both values stay at these defaults unless a branch sets them, so only the type 2 add
        // tile and type 6 show a caption, and only types 4 and 5 can be selected.
        String text = null;
        boolean selected = false;
        switch (type) {
            case 2:
                // The entry with an empty path is the "add" tile.
                String path = ((MyCustomBean) item).getPath();
                if (TextUtils.isEmpty(path)) {
                    // Clearing the drawable keeps a recycled cell from showing the image of an
                    // earlier item.
                    iv.setImageDrawable(null);
                    text = "+";
                } else {
                    Glide.with(iv).load(path).into(iv);
                }
                break;
            case 3:
                Glide.with(iv).load(((MyDiyHeadBean) item).getPath()).into(iv);
                break;
            case 4:
                MyStickerBean sticker = (MyStickerBean) item;
                iv.setImageResource(sticker.getImg());
                selected = sticker.isSelected;
                break;
            case 5:
                // posX holds the seat's selected-state icon.
                MySeatBean seat = (MySeatBean) item;
                iv.setImageResource(seat.isSelected ? seat.posX : seat.getImg1());
                selected = seat.isSelected;
                break;
            case 6:
                MyStyleBean style = (MyStyleBean) item;
                iv.setImageResource(style.getImg());
                text = style.name;
                break;
            default:
                break;
        }
        // Text and visibility are reset on every bind, so a recycled cell never keeps a caption
        // left from an earlier item.
        tv.setText(text);
        tv.setVisibility(text == null ? View.GONE : View.VISIBLE);
        ColorItemProvider.showSelected(helper, selected);
    }
}
