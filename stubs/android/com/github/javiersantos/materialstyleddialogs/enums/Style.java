// Stand-in for the styled dialogs library (not served by any registry here): the dialog's header style.
package com.github.javiersantos.materialstyleddialogs.enums;

public enum Style {
    HEADER_WITH_ICON
}
