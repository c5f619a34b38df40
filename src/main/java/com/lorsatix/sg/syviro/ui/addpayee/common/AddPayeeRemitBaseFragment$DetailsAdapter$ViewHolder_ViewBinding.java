/*
 * Binds the two text views of a DetailsAdapter.ViewHolder in the ButterKnife manner: the
 * constructor looks up tv_title and tv_value under the item view and stores them in the holder,
 * and unbind clears them again.
 */
package com.lorsatix.sg.syviro.ui.addpayee.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

public class AddPayeeRemitBaseFragment$DetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AddPayeeRemitBaseFragment.DetailsAdapter.ViewHolder target;

  public AddPayeeRemitBaseFragment$DetailsAdapter$ViewHolder_ViewBinding(
      AddPayeeRemitBaseFragment.DetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field in its message, when the view is
    // missing or of another type.
    target.title = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, ViewIds.tv_value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPayeeRemitBaseFragment.DetailsAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
  }
}
