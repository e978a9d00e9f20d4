/*
 * Serves Fragment2's page fragments and titles to a pager by position, reading both lists from
 * Fragment2 again on each call.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import flc.ast.fragment.Fragment2;

import java.util.List;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
  public final Fragment2 fragment;

  public TabPagerAdapter(Fragment2 fragment, FragmentManager fm) {
    super(fm);
    this.fragment = fragment;
  }

  /**
   * 这里得到的是集合的长度。
   */
  @Override
  public final int getCount() {
    // The count follows the fragments list only, so the titles list needs at least as many entries
    // or getPageTitle fails for later positions.
    List fragments = Fragment2.getFragments(this.fragment);
    return fragments.size();
  }

  /**
   * 传入集合中的对应位置
   */
  @Override
  public final Fragment getItem(int position) {
    return (Fragment) Fragment2.getFragments(this.fragment).get(position);
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    return (CharSequence) Fragment2.getTitles(this.fragment).get(position);
  }
}
