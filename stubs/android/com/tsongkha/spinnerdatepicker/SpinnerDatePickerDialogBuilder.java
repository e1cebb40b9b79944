// Stand-in for the spinner date picker library (not served by any registry here): builds the
// framework's DatePickerDialog in the given theme, opened on the default date.
package com.tsongkha.spinnerdatepicker;

import android.app.DatePickerDialog;
import android.content.Context;

public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private int theme;
    private int year, monthOfYear, dayOfMonth;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        return this;
    }

    public DatePickerDialog build() {
        return new DatePickerDialog(context, theme, null, year, monthOfYear, dayOfMonth);
    }
}
