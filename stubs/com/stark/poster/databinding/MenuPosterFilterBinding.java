/* Stand-in for the poster library's filter-menu binding: the menu is a horizontal list of filters. */
package com.stark.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MenuPosterFilterBinding {
    public final RecyclerView rvFilter;

    private MenuPosterFilterBinding(RecyclerView rvFilter) {
        this.rvFilter = rvFilter;
    }

    public static MenuPosterFilterBinding inflate(LayoutInflater inflater) {
        RecyclerView rvFilter = new RecyclerView(inflater.getContext());
        rvFilter.setBackgroundColor(0xCCFFFFFF);
        return new MenuPosterFilterBinding(rvFilter);
    }

    public View getRoot() {
        return rvFilter;
    }
}
