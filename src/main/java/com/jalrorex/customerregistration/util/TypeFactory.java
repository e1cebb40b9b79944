/*
 * Loads the regular and bold sans fonts from assets once, in the constructor. The getters then
 * return those same Typeface instances.
 */
package com.jalrorex.customerregistration.util;

import android.content.Context;
import android.graphics.Typeface;

public class TypeFactory {

    private Typeface regular;

    private Typeface bold;

    public TypeFactory(Context context) {
        // createFromAsset fails with an exception if a font file is missing, so construction fails
        // as well.
        regular = Typeface.createFromAsset(context.getAssets(), "fonts/sans_regular.ttf");
        bold = Typeface.createFromAsset(context.getAssets(), "fonts/sans_bold.ttf");
    }

    public Typeface getRegular() {
        return regular;
    }

    public Typeface getBold() {
        return bold;
    }
}
