/*
 * Connects CustomerTrendsActivity's title, toolbar, app bar and bar chart fields to the views with
 * matching ids, and sets them back to null on unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument constructor searches any view root it is given.
 */
package com.jalrorex.customerregistration.ui.views.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrorex.customerregistration.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;

public class CustomerTrendsActivity_ViewBinding implements Unbinder {
  private CustomerTrendsActivity target;

  @UiThread
  public CustomerTrendsActivity_ViewBinding(CustomerTrendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerTrendsActivity_ViewBinding(CustomerTrendsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type, so the layout must contain all four views.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarMain = Utils.findRequiredViewAsType(source, R.id.appBarMain, "field 'appBarMain'", AppBarLayout.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTrendsActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBarMain = null;
    target.barChart = null;
  }
}
