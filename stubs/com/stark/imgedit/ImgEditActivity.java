/* Stand-in for the image-edit library's screen: shows the picture at the "path" extra; its title bar backs out or saves it to the album. */
package com.stark.imgedit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ImgEditActivity extends Activity {

    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBitmap = ImageUtils.getBitmap(getIntent().getStringExtra("path"));
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(mBitmap);
        setContentView(imageView);
    }

    public void save() {
        ToastUtils.showShort(ImageUtils.save2Album(mBitmap, Bitmap.CompressFormat.JPEG) != null ? "Saved to album" : "Save failed");
        finish();
    }
}
