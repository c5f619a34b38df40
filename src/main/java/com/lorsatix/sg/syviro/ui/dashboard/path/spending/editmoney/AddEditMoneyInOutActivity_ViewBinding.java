/*
 * Connects AddEditMoneyInOutActivity's view fields to views in a source hierarchy, and later
 * clears them. The constructor looks up each id in turn and assigns the view it finds to the
 * target's field; typed lookups also cast the view to the field's widget class. unbind nulls the
 * same fields and the stored activity, so once unbound the activity keeps no references to those
 * views.
 */
package com.lorsatix.sg.syviro.ui.dashboard.path.spending.editmoney;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.dbsradiobutton.DBSRadioGroup;

import components.SGMBEditTextView;
import components.SGMBLabelV2;

import res.ViewIds;

public class AddEditMoneyInOutActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; its null state marks the bindings as cleared.
     */
    public AddEditMoneyInOutActivity activity;

    public AddEditMoneyInOutActivity_ViewBinding(AddEditMoneyInOutActivity target, View source) {
        activity = target;
        // A required lookup throws, naming the field string, if source lacks the id, so the layout
        // must contain every id used here. A typed lookup also throws if the view is of another
        // class.
        target.rgRecurMonthly = Utils.findRequiredViewAsType(source, ViewIds.rg_recur_monthly, "field 'rgRecurMonthly'", DBSRadioGroup.class);
        target.rgRecurRange = Utils.findRequiredViewAsType(source, ViewIds.rg_recur_range, "field 'rgRecurRange'", DBSRadioGroup.class);
        target.lblTransactionDate = Utils.findRequiredViewAsType(source, ViewIds.lbl_transaction_date, "field 'lblTransactionDate'", SGMBLabelV2.class);
        target.etNotes = Utils.findRequiredViewAsType(source, ViewIds.et_notes, "field 'etNotes'", AppCompatEditText.class);
        target.lblMaxChar = Utils.findRequiredViewAsType(source, ViewIds.lbl_max_char, "field 'lblMaxChar'", AppCompatTextView.class);
        // An untyped lookup does no class check and returns the found view as a plain View.
        target.btnSave = Utils.findRequiredView(source, ViewIds.btn_save, "field 'btnSave'");
        target.lblCategory = Utils.findRequiredViewAsType(source, ViewIds.lbl_category, "field 'lblCategory'", SGMBLabelV2.class);
        target.navigationBar = Utils.findRequiredView(source, ViewIds.view_navigation_bar, "field 'navigationBar'");
        target.viewMoneyInOut = Utils.findRequiredView(source, ViewIds.view_money_in_out, "field 'viewMoneyInOut'");
        target.lblEndDate = Utils.findRequiredViewAsType(source, ViewIds.lbl_end_date, "field 'lblEndDate'", SGMBLabelV2.class);
        target.viewRecurringRange = Utils.findRequiredView(source, ViewIds.view_recurring_range, "field 'viewRecurringRange'");
        target.etAmount = Utils.findRequiredViewAsType(source, ViewIds.et_amount, "field 'etAmount'", SGMBEditTextView.class);
        target.viewRecurMonthly = Utils.findRequiredView(source, ViewIds.view_recur_monthly, "field 'viewRecurMonthly'");
        target.viewRecurRange = Utils.findRequiredView(source, ViewIds.view_recur_range, "field 'viewRecurRange'");
    }

    @Override
    public void unbind() {
        AddEditMoneyInOutActivity target = activity;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat call stops at the null check above.
        activity = null;
        // Nulls the same fourteen fields the constructor set, so a field bound in one list also
        // has to be handled in the other.
        target.rgRecurMonthly = null;
        target.rgRecurRange = null;
        target.lblTransactionDate = null;
        target.etNotes = null;
        target.lblMaxChar = null;
        target.btnSave = null;
        target.lblCategory = null;
        target.navigationBar = null;
        target.viewMoneyInOut = null;
        target.lblEndDate = null;
        target.viewRecurringRange = null;
        target.etAmount = null;
        target.viewRecurMonthly = null;
        target.viewRecurRange = null;
    }
}
