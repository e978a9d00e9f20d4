/* Stand-in for the poster library's filter list: one swatch a filter, a tap reports its matrix (null = none). */
package com.stark.poster;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<float[]> mFilters = new ArrayList<>();
    private OnItemSelectListener mListener;

    public void setFilters(List<float[]> filters) {
        mFilters = filters;
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int size = (int) (50 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        float[] filter = mFilters.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(filter == null ? "None" : String.valueOf(position));
        // The swatch shows a sample colour through the filter.
        ColorDrawable swatch = new ColorDrawable(0xFFE0A060);
        if (filter != null) swatch.setColorFilter(new ColorMatrixColorFilter(filter));
        view.setBackground(swatch);
        view.setOnClickListener(v -> mListener.selected(filter));
    }

    @Override
    public int getItemCount() {
        return mFilters.size();
    }

    public interface OnItemSelectListener {
        void selected(float[] filters);
    }
}
