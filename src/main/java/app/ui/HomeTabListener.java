/*
 * Styles HomeFragment's tabs as the selection changes and reloads content for the newly selected
 * tab. Selecting a tab darkens and enlarges its title, shows its icon, stores its position, resets
 * paging to page 1 and loads that tab's data; unselecting reverses the styling. Reselecting does
 * nothing, so it triggers no reload.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;

public final class HomeTabListener implements TabLayout.OnTabSelectedListener {
  public final HomeFragment fragment;

  public HomeTabListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    View customView = tab.getCustomView();
    // Tabs without a custom view get no styling, and because the reload sits inside this check, no
    // data load either.
    if (customView != null) {
      TextView titleView = customView.findViewById(R.id.tabTitle);
      /* 
       选择状态：
       颜色：#333333
       字号：18
      */
      if (titleView != null) {
        titleView.setTextColor(Color.parseColor("#ff333333"));
        titleView.setTextSize(18.0F);
      }

      // 选中后显示的图片
      View tabIcon = customView.findViewById(R.id.tabIcon);
      if (tabIcon != null) {
        tabIcon.setVisibility(View.VISIBLE);
      }

      // The position and page 1 are stored before the load call, so anything it reads from the
      // fragment sees the new tab and the first page.
      int position = tab.getPosition();
      HomeFragment.setTabPosition(fragment, position);
      HomeFragment.setPage(fragment, 1);

      HomeFragment.loadTabData(fragment, HomeFragment.getCurrentTabData(fragment));
    }

  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    View customView = tab.getCustomView();
    if (customView != null) {
      TextView tv = customView.findViewById(R.id.tabTitle);
      if (tv != null) {
        // Unselected look is grey #999999 at 12 sp, against dark #333333 at 18 sp when selected.
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(12.0F);
      }

      View iconLayout = customView.findViewById(R.id.tabIcon);
      if (iconLayout != null) {
        // GONE rather than INVISIBLE, so the hidden icon also gives up its layout space.
        iconLayout.setVisibility(View.GONE);
      }

    }
  }
}
