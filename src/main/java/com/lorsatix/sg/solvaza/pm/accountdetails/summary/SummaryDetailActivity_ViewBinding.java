/*
 * Binds and releases the three toolbar views of SummaryDetailActivity for ButterKnife. The
 * constructor looks each view up by id in source and stores it in the activity, and unbind clears
 * them.
 */
package com.lorsatix.sg.solvaza.pm.accountdetails.summary;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import wealthpm.ResId;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSTextView;

public class SummaryDetailActivity_ViewBinding implements Unbinder {
    public SummaryDetailActivity target;

    public SummaryDetailActivity_ViewBinding(SummaryDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view
        // has another type.
        target.summaryToolbar = Utils.findRequiredViewAsType(source, ResId.toolbar, "field 'summaryToolbar'", Toolbar.class);
        target.sToolbarTitle = Utils.findRequiredViewAsType(source, ResId.tv_toolbar_title, "field 'sToolbarTitle'", DBSTextView.class);
        target.sToolbarLeft = Utils.findRequiredViewAsType(source, ResId.iv_toolbar_left, "field 'sToolbarLeft'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        SummaryDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the IllegalStateException above.
        this.target = null;

        target.summaryToolbar = null;
        target.sToolbarTitle = null;
        target.sToolbarLeft = null;
    }
}
