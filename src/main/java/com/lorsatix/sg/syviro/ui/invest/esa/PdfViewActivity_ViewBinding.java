/*
 * Binds PdfViewActivity's PDF viewer and progress bar from a root view, and each lookup fails if
 * the id is missing or has another type. unbind nulls both fields, which is why the activity's
 * callbacks check loading for null.
 */
package com.lorsatix.sg.syviro.ui.invest.esa;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jidogoon.pdfrendererview.PdfRendererView;

import res.ViewIds;

public class PdfViewActivity_ViewBinding implements Unbinder {
  public PdfViewActivity target;

  public PdfViewActivity_ViewBinding(PdfViewActivity target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source,
        ViewIds.pdfView, "field 'pdfView'", PdfRendererView.class);
    target.loading = Utils.findRequiredViewAsType(source,
        ViewIds.loading_bar, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PdfViewActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.loading = null;
  }
}
