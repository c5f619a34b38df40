/*
 * Attaches InputActivateFragment's six view fields to views found in the given source view, and
 * detaches them again. The constructor looks each view up by id and type. unbind() nulls the same
 * fields and drops the target, and it works only once.
 */
package com.lorsatix.sg.syviro.ui.cardservice.base.inputactivate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSButton;

import res.ViewIds;

/**
 * Binds InputActivateFragment's title, review rows, notes link and activate button; subclasses'
 * bindings extend it.
 */
public class InputActivateFragment_ViewBinding implements Unbinder {
  public InputActivateFragment target;

  public InputActivateFragment_ViewBinding(InputActivateFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has another
    // type; the quoted field name is used only in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, ViewIds.text, "field 'titleView'", TextView.class);
    target.reviewHeaderView = Utils.findRequiredViewAsType(source, ViewIds.cs_review_header, "field 'reviewHeaderView'", TextView.class);
    target.reviewRowsLayout = Utils.findRequiredViewAsType(source, ViewIds.cs_review_rows, "field 'reviewRowsLayout'", LinearLayout.class);
    target.notesLinkView = Utils.findRequiredViewAsType(source, ViewIds.cs_review_notes_link, "field 'notesLinkView'", TextView.class);
    target.notesView = Utils.findRequiredViewAsType(source, ViewIds.cs_review_notes, "field 'notesView'", TextView.class);
    target.activateButton = Utils.findRequiredViewAsType(source, ViewIds.cs_activate_button, "field 'activateButton'", DBSButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // second unbind finds null and throws.
    InputActivateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.reviewHeaderView = null;
    target.reviewRowsLayout = null;
    target.notesLinkView = null;
    target.notesView = null;
    target.activateButton = null;
  }
}
