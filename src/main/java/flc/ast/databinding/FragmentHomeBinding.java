/*
 * Abstract binding that gives the home fragment final fields for its six views, filled once by a
 * subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the home tab: entries, tabs and the wallpaper grid.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final TextView tvHomeSearch;
    public final TextView tvHomeMore;
    public final TextView tvHomeZone;
    public final TabLayout tabLayout;
    /**
     * Refresh container around the wallpaper grid, handling pull-to-refresh and load-more.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Argument order must match the fields. The three TextViews look the same to the compiler, so
     * a swap goes unnoticed until the wrong entry responds.
     */
    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
            TextView tvHomeSearch, TextView tvHomeMore, TextView tvHomeZone, TabLayout tabLayout,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // Zero observable local fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.tvHomeSearch = tvHomeSearch;
        this.tvHomeMore = tvHomeMore;
        this.tvHomeZone = tvHomeZone;
        this.tabLayout = tabLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
