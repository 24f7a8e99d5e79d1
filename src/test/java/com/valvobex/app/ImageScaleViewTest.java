/*
 * Checks where ImageScaleView places a drawable. matrixFor builds the view from the given
 * attributes and switches it to the MATRIX scale type. It then sets a 100 by 100 drawable, lays
 * the view out at 300 by 150 and returns the nine image-matrix values.
 */
package com.valvobex.app;

import android.graphics.Matrix;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valvobex.app.CustomUtil.ImageScaleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ImageScaleViewTest {

    // A 100 x 100 drawable in a 300 x 150 view: scaled by 3 to cover it, then anchored.
    private float[] matrixFor(AttributeSet attributes) {
        ImageScaleView view = new ImageScaleView(RuntimeEnvironment.getApplication(), attributes);
        view.setScaleType(ImageView.ScaleType.MATRIX);
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(100);
        drawable.setIntrinsicHeight(100);
        view.setImageDrawable(drawable);
        view.layout(0, 0, 300, 150);
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void coversTheViewTopCentreByDefaultAndBottomCentreByAttribute() {
        float[] top = matrixFor(Robolectric.buildAttributeSet().build());
        assertEquals(3f, top[Matrix.MSCALE_X], 0.001f);
        assertEquals(3f, top[Matrix.MSCALE_Y], 0.001f);
        // With no matrixType attribute, the 300 by 300 scaled image keeps its top at 0. Its width
        // already equals the view's, so centring shifts x by 0.
        assertEquals(0f, top[Matrix.MTRANS_X], 0.001f);
        assertEquals(0f, top[Matrix.MTRANS_Y], 0.001f);

        float[] bottom = matrixFor(Robolectric.buildAttributeSet().addAttribute(R.attr.matrixType, "bottom_center").build());
        assertEquals(3f, bottom[Matrix.MSCALE_Y], 0.001f);
        // Scaled by 3, the image is 300 high, so aligning its bottom with the 150-high view moves
        // it up by 150.
        assertEquals(150f - 300f, bottom[Matrix.MTRANS_Y], 0.001f);
    }
}
