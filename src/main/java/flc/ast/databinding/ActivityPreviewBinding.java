/*
 * Abstract binding that exposes the preview layout's five views as final fields, so
 * PreviewActivity reaches them without findViewById.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

/**
 * Binding for the preview screen: the image, its list and the two actions.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
    public final MyTitleView titleView;
    public final ImageView ivPreview;
    public final RecyclerView recyclerView;
    public final TextView tvDownload;
    public final TextView tvShare;

    /**
     * ActivityPreviewBindingImpl calls this with the views it found by id; they are stored once
     * and never replaced.
     */
    public ActivityPreviewBinding(DataBindingComponent _bindingComponent, View _root,
            MyTitleView titleView, ImageView ivPreview, RecyclerView recyclerView,
            TextView tvDownload, TextView tvShare) {
        // Zero observable local fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.titleView = titleView;
        this.ivPreview = ivPreview;
        this.recyclerView = recyclerView;
        this.tvDownload = tvDownload;
        this.tvShare = tvShare;
    }
}
