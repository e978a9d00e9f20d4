/*
 * Seek bar listener for the picture edit screen, whose mode picks which property of ivPicture
 * follows the bar. Mode 0 turns the progress into an equal margin on all four sides. Any other
 * mode sets the image's corner radius and reloads the static imgPath with Glide. Only progress
 * changes do work; touch start and stop are ignored.
 */
package app.callback;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;

import flc.ast.activity.PictureEditActivity;

public final class PictureSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PictureEditActivity activity;

    private final void onSeekBarUpdate(SeekBar seekBar) {
    }

    private final void onSeekBarReset(SeekBar seekBar) {
    }

    private final void onSeekBarSettle(SeekBar seekBar) {
    }

    private final void onSeekBarHold(SeekBar seekBar) {
    }

    public PictureSeekListener(PictureEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                // The cast assumes ivPicture sits directly in a FrameLayout; any other parent's params
                // would throw ClassCastException.
                ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) activity.mDataBinding.ivPicture.getLayoutParams();
                // Progress is used directly as pixels, so progress 20 gives a 20 px inset on every
                // side and progress 0 removes the inset.
                layoutParams.setMargins(progress, progress, progress, progress);
                activity.mDataBinding.ivPicture.setLayoutParams(layoutParams);
                break;
            }
            default: {
                // Reads the bar's own progress rather than the progress argument; both hold the
                // same value during this callback.
                activity.mDataBinding.ivPicture.setBorderRadius(seekBar.getProgress());
                // The picture is loaded again after the radius changes, from the path stored on
                // PictureEditActivity rather than from the view.
                Glide.with((Context) activity.mContext).load(PictureEditActivity.imgPath).into(activity.mDataBinding.ivPicture);
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
