/*
 * Shows a four-column grid of color swatches for one avatar color type and sends the chosen color
 * to the Fragment2 held by the activity. The list is the type's palette between a leading image
 * item and a trailing item that opens a color picker. A click moves the highlight, then either
 * opens the picker or forwards the swatch color, and colors from the picker take the same route
 * through onSelColor.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorType;
import com.stark.cartoonavatarmaker.lib.core.AvatarConst;
import com.stark.colorpicker.lib.ColorPicker;

import flc.ast.R;
import flc.ast.adapter.CarColorAdapter;
import flc.ast.databinding.FragmentColorListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class ColorListFragment extends BaseNoModelFragment<FragmentColorListBinding> {

    private AvatarColorType mColorType;
    private CarColorAdapter colorAdapter;

    private ColorPicker mColorPicker;

    /**
     * Builds the items in display order: the ic_color_first item, one item per palette color, then
     * the picker item. For example, a palette of 6 colors gives 8 items with the picker at
     * position 7, and onItemClickCallback tests for that item's imgId.
     */
    private List<AvatarColorBean> getColorBeans(AvatarColorType colorType) {
        List<AvatarColorBean> list = new ArrayList<>();
        // This leading item sets only imgId, so clicking it forwards whatever color value the bean
        // holds without assignment.
        AvatarColorBean colorBean = new AvatarColorBean();
        colorBean.imgId = R.drawable.ic_color_first;
        list.add(colorBean);
        for (Integer color : AvatarConst.getColorsByType(colorType)) {
            AvatarColorBean item = new AvatarColorBean();
            item.color = color;
            list.add(item);
        }

        // Last item opens the color picker
        AvatarColorBean pickerColorBean = new AvatarColorBean();
        pickerColorBean.imgId = R.drawable.ic_color_picker;
        list.add(pickerColorBean);

        return list;
    }

    /**
     * Sets mColorType and keeps it in the arguments, so a fragment the system rebuilds gets it back.
     */
    public static ColorListFragment newInstance(@NonNull AvatarColorType colorType) {
        ColorListFragment fragment = new ColorListFragment();
        fragment.mColorType = colorType;
        Bundle args = new Bundle();
        args.putSerializable("colorType", colorType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Finds Fragment2 by the tag "Fragment2" in the activity's support FragmentManager. If nothing
     * was added under that tag, the color is dropped with no message.
     */
    private void onSelColor(@ColorInt int color) {
        Fragment fragment2 = getActivity().getSupportFragmentManager().findFragmentByTag("Fragment2");
        if (fragment2 != null) {
            ((Fragment2) fragment2).setColor(mColorType, color);
        }
    }

    private void showColorPicker() {
        // The picker is created on first use and then reused, so its listener is attached once.
        if (mColorPicker == null) {
            mColorPicker = new ColorPicker(mContext);
            mColorPicker.setListener(color -> onSelColor(color));
        }
        mColorPicker.show();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_color_list;
    }

    @Override
    public void initView() {
        // Reads the type back from the arguments because a fragment rebuilt by the system does not
        // keep the field set in newInstance.
        mColorType = (AvatarColorType) getArguments().getSerializable("colorType");
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 4));
        colorAdapter = new CarColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setNewInstance(getColorBeans(mColorType));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Redraws only when the selection moves. Clicking the same item again still re-sends its
        // color, and Fragment2 records each sent color as a new undo step.
        if (colorAdapter.selectedPosition != position) {
            colorAdapter.selectedPosition = position;
            colorAdapter.notifyDataSetChanged();
        }
        if (colorAdapter.getItem(position).imgId == R.drawable.ic_color_picker) {
            showColorPicker();
        } else {
            onSelColor(colorAdapter.getItem(position).color);
        }
    }

}
