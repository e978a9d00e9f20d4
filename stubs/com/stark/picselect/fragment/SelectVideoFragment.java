/* Stand-in for the picture-select library's video tab, hosted by PictureSelectActivity. */
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
