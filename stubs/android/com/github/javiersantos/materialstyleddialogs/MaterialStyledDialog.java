// Stand-in for the styled dialogs library (not served by any registry here): a framework
// AlertDialog with the title, description, header icon and one positive button.
package com.github.javiersantos.materialstyleddialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class MaterialStyledDialog {

    public static class Builder {

        private final AlertDialog.Builder builder;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener onPositive;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setDescription(CharSequence description) {
            builder.setMessage(description);
            return this;
        }

        /** HEADER_WITH_ICON, the only style, shows the icon beside the title. */
        public Builder setStyle(Style style) {
            return this;
        }

        public Builder setIcon(int iconRes) {
            builder.setIcon(iconRes);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder onPositive(DialogInterface.OnClickListener callback) {
            onPositive = callback;
            return this;
        }

        public AlertDialog show() {
            builder.setPositiveButton(positiveText, onPositive);
            return builder.show();
        }
    }
}
