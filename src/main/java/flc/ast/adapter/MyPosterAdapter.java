/*
 * Shows poster styles as images loaded from the poster_show asset folder, and keeps one row
 * highlighted. convert and setOnItemClick share selectedPosition. convert marks the matching row
 * selected and plays its MotionLayout transition to the end; every other row plays back to the
 * start. setOnItemClick moves the selection and refreshes the old and new rows.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.poster.PosterStyle;

import java.util.List;

import flc.ast.R;

import stark.common.basic.utils.AssetUtil;

public class MyPosterAdapter extends BaseQuickAdapter {
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    public int selectedPosition = 0;

    public MyPosterAdapter(int layout, List data) {
        super(layout, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        // Items must be PosterStyle objects, because the raw list type does not enforce it.
        PosterStyle posterStyle = (PosterStyle) o;

        MotionLayout motionLayout = holder.getView(R.id.motionLayout);
        String showImage = posterStyle.getShowImage();
        ImageView ivImg = holder.getView(R.id.ivImg);
        Glide.with(ivImg).load(AssetUtil.getFilePath("poster_show", showImage)).into(ivImg);

        if (selectedPosition == holder.getAdapterPosition()) {
            holder.itemView.setSelected(true);
            motionLayout.transitionToEnd();
        } else {
            holder.itemView.setSelected(false);
            motionLayout.transitionToStart();
        }
    }

    @Override
    public final void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // A click on the row that is already selected leaves the state alone and rebinds nothing.
        if (selectedPosition == position) {
            return;
        }
        // Both rows are queued for refresh, and the field is updated before they rebind, so
        // convert sees the new position. For example, clicking row 4 while row 1 is selected
        // refreshes rows 1 and 4.
        notifyItemChanged(selectedPosition);
        notifyItemChanged(position);
        selectedPosition = position;
    }
}
