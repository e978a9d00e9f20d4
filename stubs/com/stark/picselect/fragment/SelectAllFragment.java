/* Stand-in for the picture-select library's all tab, hosted by PictureSelectActivity. */
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
