/*
 * Connects the activity's annotated view fields to views found by id under a source view, and
 * routes clicks on the top-left nav view to closeActivity. The constructor fills the fields and
 * unbind clears them, so unbind must come after construction and run only once.
 */
package com.lorsatix.sg.solvaza.ofd.complete;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.sg.syviro.R;

import com.lorsatix.android.solvaza.components.notes.NoteView;
import com.lorsatix.android.solvaza.components.widget.DBSExpandableCardV3;
import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;

public final class OfdCompleteActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null so that a second unbind call can be detected.
     */
    public OfdCompleteActivity target;

    /**
     * Kept so unbind can detach the click listener from the nav view.
     */
    public View topNavLeftView;

    public OfdCompleteActivity_ViewBinding(final OfdCompleteActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is missing from
        // the layout or the view has the wrong type, so layout changes surface at bind time.
        target.ecPreview = Utils.findRequiredViewAsType(source, R.id.ec_preview, "field 'ecPreview'", DBSExpandableCardV3.class);
        target.notesLayout = Utils.findRequiredViewAsType(source, R.id.ll_notes, "field 'notesLayout'", LinearLayout.class);
        target.nvNotes = Utils.findRequiredViewAsType(source, R.id.nv_notes, "field 'nvNotes'", NoteView.class);
        target.svBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'svBase'", NestedScrollView.class);
        target.btnCard = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'btnCard'", ImageView.class);
        target.viewPortfolioButton = Utils.findRequiredViewAsType(source, R.id.btn_view_portfolio, "field 'viewPortfolioButton'", DBSButton.class);
        target.homeButton = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'homeButton'", DBSButton.class);
        target.logoutTextView = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'logoutTextView'", DBSTextView.class);
        target.informationView = Utils.findRequiredViewAsType(source, R.id.info_view_ofd_complete, "field 'informationView'", DBSInformationView.class);
        target.tvCardPrimaryField1 = Utils.findRequiredViewAsType(source, R.id.tv_card_primary_header, "field 'tvCardPrimaryField1'", AppCompatTextView.class);
        target.tvCardPrimaryField2 = Utils.findRequiredViewAsType(source, R.id.tv_card_primary_currency, "field 'tvCardPrimaryField2'", AppCompatTextView.class);
        target.tvCardPrimaryAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_primary_amount, "field 'tvCardPrimaryAmount'", AppCompatTextView.class);

        View view = Utils.findRequiredView(source, R.id.image_top_nav_left, "method 'closeActivity'");
        topNavLeftView = view;
        // DebouncingOnClickListener drops extra clicks that arrive before the previous one is
        // handled, so a quick double tap does not run closeActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeActivity();
            }
        });
    }

    @Override
    public void unbind() {
        OfdCompleteActivity target = this.target;
        // A second unbind call throws here instead of clearing an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ecPreview = null;
        target.notesLayout = null;
        target.nvNotes = null;
        target.svBase = null;
        target.btnCard = null;
        target.viewPortfolioButton = null;
        target.homeButton = null;
        target.logoutTextView = null;
        target.informationView = null;
        target.tvCardPrimaryField1 = null;
        target.tvCardPrimaryField2 = null;
        target.tvCardPrimaryAmount = null;

        // Removing the listener drops its reference to the activity, which it holds through the
        // captured target.
        topNavLeftView.setOnClickListener(null);
        topNavLeftView = null;
    }
}
