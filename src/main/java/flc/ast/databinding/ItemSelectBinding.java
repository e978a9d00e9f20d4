/*
 * Abstract base binding for a media-selection item that keeps a count TextView, a selected flag
 * and a SelectMediaEntity. Subclasses implement setSelectMedia and setSelected, and the
 * constructor passes zero observed local fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

public abstract class ItemSelectBinding extends ViewDataBinding {
    public final TextView tvSelectedCount;
    public boolean mSelected;
    public SelectMediaEntity mSelectMedia;

    public ItemSelectBinding(DataBindingComponent _bindingComponent, View _root, TextView textView) {
        super((Object) _bindingComponent, _root, 0);
        // The count view is fixed at construction, since the field is final.
        this.tvSelectedCount = textView;
    }

    public abstract void setSelectMedia(@Nullable SelectMediaEntity selectMedia);

    public abstract void setSelected(boolean selected);
}
