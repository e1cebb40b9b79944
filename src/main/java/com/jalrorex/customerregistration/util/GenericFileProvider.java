/*
 * FileProvider subclass with no added behaviour; everything is inherited.
 */
package com.jalrorex.customerregistration.util;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
