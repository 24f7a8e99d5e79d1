/*
 * An image view that, whenever its frame is set, scales its drawable uniformly to cover the view
 * and pins it to the top or bottom edge, centred horizontally, through setImageMatrix. The
 * alignment comes from the matrixType XML attribute, which the constructor reads once and maps
 * through MatrixCropType. setFrame applies it on every layout pass before passing the bounds to
 * the superclass.
 */
package com.valvobex.app.CustomUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.valvobex.app.R;

public class ImageScaleView extends AppCompatImageView {

    /**
     * Stays in use when no attributes are given or the attribute holds a value that matches no
     * constant.
     */
    private MatrixCropType mMatrixType = MatrixCropType.TOP_CENTER;

    public ImageScaleView(Context context) {
        this(context, null);
    }

    public ImageScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageScaleView, 0, 0);
            try {
                int type = a.getInteger(R.styleable.ImageScaleView_matrixType, 0);
                mMatrixType = MatrixCropType.fromValue(type);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        if (getDrawable() != null) {
            float viewWidth = right - left;
            float viewHeight = bottom - top;
            float intrinsicDrawableWidth = getDrawable().getIntrinsicWidth();
            float intrinsicDrawableHeight = getDrawable().getIntrinsicHeight();

            float widthDiff = 1;
            float heightDiff = 1;
            // The image is only ever enlarged: if the drawable already covers both dimensions,
            // both ratios stay 1 and it is drawn at its intrinsic size.
            if (viewWidth > intrinsicDrawableWidth || viewHeight > intrinsicDrawableHeight) {
                widthDiff = viewWidth / intrinsicDrawableWidth;
                heightDiff = viewHeight / intrinsicDrawableHeight;
            }

            // The larger ratio makes both dimensions cover the view; e.g. view 1080x600 with
            // drawable 540x400 gives ratios 2 and 1.5, so scale 2 and a 1080x800 image.
            float scaleFactor = Math.max(widthDiff, heightDiff);
            float scaledIntrinsicDrawableWidth = intrinsicDrawableWidth * scaleFactor;
            float scaledIntrinsicDrawableHeight = intrinsicDrawableHeight * scaleFactor;

            Matrix matrix = getImageMatrix();
            // setScale replaces the whole matrix, so repeated layouts don't compound earlier
            // scales or translations.
            matrix.setScale(scaleFactor, scaleFactor, 0, 0);
            switch (mMatrixType) {
                case TOP_CENTER:
                    matrix.postTranslate((viewWidth - scaledIntrinsicDrawableWidth) / 2, 0);
                    break;
                case BOTTOM_CENTER:
                    // Shifts the image up by its overflow so the bottom edges meet; in the example
                    // y is 600 - 800 = -200, cropping the top, while TOP_CENTER keeps y at 0 and
                    // crops the bottom.
                    matrix.postTranslate((viewWidth - scaledIntrinsicDrawableWidth) / 2, viewHeight - scaledIntrinsicDrawableHeight);
                    break;
            }

            setImageMatrix(matrix);
        }
        return super.setFrame(left, top, right, bottom);
    }

    private enum MatrixCropType {

        TOP_CENTER(0),
        BOTTOM_CENTER(1);

        private int mValue;

        MatrixCropType(int value) {
            mValue = value;
        }

        public static MatrixCropType fromValue(int value) {
            for (MatrixCropType scaleType : values()) {
                if (scaleType.mValue == value) {
                    return scaleType;
                }
            }
            return TOP_CENTER;
        }
    }
}
