/*
 * Binds the graph fragment's layout, web view and four period buttons to its fields by id, and
 * unbind sets those fields back to null. unbind may be called only once, because it clears target
 * first and a second call then throws.
 */
package com.lorsatix.sg.solvaza.oet.oetgraph;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSWebView;

import resources.Ids;

public class OETGraphFragment_ViewBinding implements Unbinder {
  public OETGraphFragment target;

  /**
   * Each lookup throws if the id is missing from source, and the typed lookups also throw if the
   * view has a different type.
   */
  public OETGraphFragment_ViewBinding(OETGraphFragment target, View source) {
    this.target = target;

    target.graphLayout = Utils.findRequiredView(source, Ids.layout_graph, "field 'graphLayout'");
    target.graphWebView = Utils.findRequiredViewAsType(source, Ids.webview_graph, "field 'graphWebView'", DBSWebView.class);
    target.todayBtn = Utils.findRequiredViewAsType(source, Ids.btn_graph_today, "field 'todayBtn'", Button.class);
    target.threeMonthsBtn = Utils.findRequiredViewAsType(source, Ids.btn_graph_3month, "field 'threeMonthsBtn'", Button.class);
    target.sixMonthsBtn = Utils.findRequiredViewAsType(source, Ids.btn_graph_6month, "field 'sixMonthsBtn'", Button.class);
    target.oneYearBtn = Utils.findRequiredViewAsType(source, Ids.btn_graph_1yr, "field 'oneYearBtn'", Button.class);
  }

  @Override
  public void unbind() {
    OETGraphFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graphLayout = null;
    target.graphWebView = null;
    target.todayBtn = null;
    target.threeMonthsBtn = null;
    target.sixMonthsBtn = null;
    target.oneYearBtn = null;
  }
}
