/*
 * Butter Knife binding: it assigns the required WebView found by id in the source view to the
 * widget's field, and unbind clears that field again.
 */
package com.lorsatix.sg.syviro.ui.widget.webviewcomponent;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

public class WebviewWidget_ViewBinding implements Unbinder {
  public WebviewWidget target;

  public WebviewWidget_ViewBinding(WebviewWidget target, View source) {
    this.target = target;

    target.webViewcontainer = Utils.findRequiredViewAsType(source, ViewIds.webview, "field 'webViewcontainer'", WebView.class);
  }

  @Override
  public void unbind() {
    WebviewWidget target = this.target;
    // Clearing target first makes a second unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewcontainer = null;
  }
}
