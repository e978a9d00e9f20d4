/*
 * Abstract base binding for a screen built from a constraint layout, a group, three image views, a
 * poster view and a recycler list. The constructor stores each view in a final field and passes
 * zero observed local fields to ViewDataBinding. The click listener is set through the abstract
 * setClickListener. Fragment3BindingImpl implements it by storing the listener and scheduling a
 * rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.poster.lib.PosterView;

public abstract class Fragment3Binding extends ViewDataBinding {
    /**
     * Holds the listener last given to setClickListener; it is read when bindings execute.
     */
    public View.OnClickListener mClickListener;
    public final ConstraintLayout constraintLayout;
    public final Group group;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final PosterView posterView;
    public final RecyclerView recyclerView;

    public Fragment3Binding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout constraintLayout
        , Group group
        , ImageView firstImageView
        , ImageView secondImageView
        , ImageView thirdImageView
        , PosterView posterView
        , RecyclerView recyclerView
    ) {
        // Zero observed local fields means onFieldChange in the subclass has nothing to track.
        super((Object) _bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.group = group;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.posterView = posterView;
        this.recyclerView = recyclerView;
    }

    /**
     * Callers that hold only the base type set the listener here; the implementation decides when
     * it reaches the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
