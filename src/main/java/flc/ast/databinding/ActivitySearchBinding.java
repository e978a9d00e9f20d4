/*
 * Abstract binding that holds the search screen's seven views as final fields for SearchActivity.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.view.MyTitleView;

/**
 * Binding for the search screen: input, hint and the paged results.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final MyTitleView titleView;
    public final EditText searchInput;
    public final TextView tvSearch;
    /**
     * hintLayout and resultLayout are typed as plain View, so only View methods such as
     * setVisibility can be called on them.
     */
    public final View hintLayout;
    public final View resultLayout;
    /**
     * Wraps the results list and drives pull-to-refresh and load-more.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Receives the views from ActivitySearchBindingImpl in this parameter order, which the
     * subclass must keep.
     */
    public ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
            MyTitleView titleView, EditText searchInput, TextView tvSearch, View hintLayout,
            View resultLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // Zero observable local fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.titleView = titleView;
        this.searchInput = searchInput;
        this.tvSearch = tvSearch;
        this.hintLayout = hintLayout;
        this.resultLayout = resultLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
