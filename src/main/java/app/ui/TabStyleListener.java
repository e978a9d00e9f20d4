/*
 * Switches a tab's custom view between selected and unselected looks. Selection gives the text a
 * dark color and the on background and shows the image; unselection fades the color, swaps to the
 * off background and removes the image.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    // Every tab needs a custom view holding textView and image, since none of them is null-checked
    // here.
    View customView = tab.getCustomView();
    TextView s = customView.findViewById(R.id.textView);
    ImageView selectTv = customView.findViewById(R.id.image);
    s.setTextColor(Color.parseColor("#11181A"));
    s.setBackgroundResource(R.drawable.bg_tab_on);
    selectTv.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    View customView = tab.getCustomView();
    TextView s = customView.findViewById(R.id.textView);
    ImageView selectTv = customView.findViewById(R.id.image);
    // Same base color with alpha 0x50, so unselected text is semi-transparent.
    s.setTextColor(Color.parseColor("#5011181A"));
    s.setBackgroundResource(R.drawable.bg_tab_off);
    selectTv.setVisibility(View.GONE);
  }
}
