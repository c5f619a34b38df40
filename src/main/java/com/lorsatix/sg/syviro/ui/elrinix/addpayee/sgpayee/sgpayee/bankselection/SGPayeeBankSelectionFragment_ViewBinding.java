/*
 * Fills the fragment's search field and clear icon from views found by id in a source view, and
 * nulls them again on unbind. Call unbind only once: the first call clears target, so a second
 * call throws IllegalStateException.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.bankselection;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hw.ViewIds;

public class SGPayeeBankSelectionFragment_ViewBinding implements Unbinder {
  public SGPayeeBankSelectionFragment target;

  public SGPayeeBankSelectionFragment_ViewBinding(SGPayeeBankSelectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.editTextSearch = Utils.findRequiredViewAsType(source, ViewIds.editText_search, "field 'editTextSearch'", AppCompatEditText.class);
    target.textClearCrossView = Utils.findRequiredViewAsType(source, ViewIds.img_delete, "field 'textClearCrossView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SGPayeeBankSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearch = null;
    target.textClearCrossView = null;
  }
}
