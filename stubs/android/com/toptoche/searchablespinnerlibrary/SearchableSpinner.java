// Stand-in for the searchable spinner library (not served by any registry here): a plain Spinner
// that layouts can declare; callers use only the members it inherits.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
