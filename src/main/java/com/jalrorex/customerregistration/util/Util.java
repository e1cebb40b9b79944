package com.jalrorex.customerregistration.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class Util {

    /**
     * A copy of the bitmap scaled to newWidth by newHeight pixels.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }
}
