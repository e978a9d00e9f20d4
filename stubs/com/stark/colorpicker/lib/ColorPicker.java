/* Stand-in for the colour picker library: a dialog with red, green and blue bars over a preview; OK hands the colour to the listener. */
package com.stark.colorpicker.lib;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPicker {

    public interface IListener {
        void onSelectColor(int color);
    }

    private final AlertDialog mDialog;
    private final View mPreview;
    private final SeekBar[] mBars = new SeekBar[3];
    private IListener mListener;

    public ColorPicker(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 0);
        mPreview = new View(context);
        layout.addView(mPreview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mPreview.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 0; i < mBars.length; i++) {
            mBars[i] = new SeekBar(context);
            mBars[i].setMax(255);
            mBars[i].setOnSeekBarChangeListener(listener);
            layout.addView(mBars[i]);
        }
        mPreview.setBackgroundColor(getColor());
        mDialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> mListener.onSelectColor(getColor()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private int getColor() {
        return Color.rgb(mBars[0].getProgress(), mBars[1].getProgress(), mBars[2].getProgress());
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void show() {
        mDialog.show();
    }
}
