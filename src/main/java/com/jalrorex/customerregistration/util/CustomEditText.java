/*
 * Edit text that applies an app font chosen by an XML attribute. The constructor reads the
 * typeface index from the CustomEditText styleable and asks the app object for the matching
 * Typeface.
 */
package com.jalrorex.customerregistration.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.dLight;

public class CustomEditText extends AppCompatEditText {

    private int typefaceType;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomEditText,
                0, 0);

        try
        {
            // First attribute of the CustomEditText styleable, regular typeface by default
            typefaceType = a.getInteger(0, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            a.recycle();
        }

        // In the layout editor preview, the app object is not available, so the default typeface
        // is kept.
        if(!isInEditMode()){
            setTypeface(dLight.getApp().getTypeFace(typefaceType));
        }
    }
}
