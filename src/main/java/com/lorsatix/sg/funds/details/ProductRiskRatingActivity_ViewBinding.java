/*
 * Binds the risk rating screen's wrapper layout and toolbar from the given root view into the
 * activity's fields, and clears those fields again on unbind.
 */
package com.lorsatix.sg.funds.details;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.funds.R;

public final class ProductRiskRatingActivity_ViewBinding implements Unbinder {
    public ProductRiskRatingActivity target;

    public ProductRiskRatingActivity_ViewBinding(ProductRiskRatingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type.
        target.llRiskRating = Utils.findRequiredViewAsType(source, R.id.llRiskRating, "field 'llRiskRating'",
                LinearLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'",
                DBSToolBar.class);
    }

    @Override
    public void unbind() {
        ProductRiskRatingActivity target = this.target;
        // Because target is set to null on the first unbind, a second unbind throws instead of
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The activity's fields are set to null so that it no longer holds the views after
        // unbinding.
        target.llRiskRating = null;
        target.toolBar = null;
    }
}
