/*
 * Assigns the activity's toolbar and WebView fields from views found in a source view, and clears
 * them on unbind.
 */
package com.lorsatix.sg.solvaza.ui.dashboard.fdnexgen;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.dbsmbanking.R;

public class FDMfeLibraryWebViewActivity_ViewBinding implements Unbinder {
  public FDMfeLibraryWebViewActivity target;

  public FDMfeLibraryWebViewActivity_ViewBinding(FDMfeLibraryWebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'navigationBar'", DBSToolBar.class);
    target.eLibraryWebView = Utils.findRequiredViewAsType(source, R.id.elibrary_webview, "field 'eLibraryWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    FDMfeLibraryWebViewActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.eLibraryWebView = null;
  }
}
