/* Stand-in for a zoomable-image attacher: scales an ImageView through its image matrix. */
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ZoomController {
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;
    private final ImageView imageView;
    private final float[] values = new float[9];

    public ZoomController(ImageView imageView) {
        this.imageView = imageView;
    }

    public float getScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }
}
