package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    // Assumes every tab has a custom view that contains both ids; no null checks here.
    View customView = tab.getCustomView();
    TextView s = customView.findViewById(2131297956);
    ImageView selectTv = customView.findViewById(2131296768);
    // Selected uses the opaque text colour, while unselected uses the same colour with alpha 0x50,
    // about 31 percent.
    s.setTextColor(Color.parseColor("#11181A"));
    s.setBackgroundResource(2131231788);
    // 0 is View.VISIBLE and 8 is View.GONE; keep this paired with onTabUnselected.
    selectTv.setVisibility(0);
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    View customView = tab.getCustomView();
    TextView s = customView.findViewById(2131297956);
    ImageView selectTv = customView.findViewById(2131296768);
    s.setTextColor(Color.parseColor("#5011181A"));
    s.setBackgroundResource(2131231787);
    selectTv.setVisibility(8);
  }
}
