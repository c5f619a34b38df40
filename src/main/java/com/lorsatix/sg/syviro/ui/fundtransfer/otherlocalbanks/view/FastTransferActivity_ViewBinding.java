/*
 * Binds the activity's fields and listeners to views in the inflated layout at construction and
 * releases them in unbind. Required lookups go through the Butter Knife Utils helpers, which throw
 * when a view is missing or of the wrong type. The swipe button, the switch and the change view
 * are kept in fields so unbind can detach their listeners.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.TextFields;
import com.lorsatix.sg.syviro.ui.fundtransfer.selection.transfer.base.BaseTransferActivity_ViewBinding;

import res.ViewIds;

public class FastTransferActivity_ViewBinding extends BaseTransferActivity_ViewBinding {
    public FastTransferActivity target;

    public View btnSwipeView;
    public View switchView;
    public View changeLimitView;

    public FastTransferActivity_ViewBinding(final FastTransferActivity target, View source) {
        // The base binding runs first and binds the inherited views.
        super(target, source);

        View view;
        this.target = target;

        target.textField2Amount = Utils.findRequiredViewAsType(source, ViewIds.text_field2_amount, "field 'textField2Amount'", TextView.class);
        target.textAuthorizedAmount = Utils.findRequiredViewAsType(source, ViewIds.text_authorized_amount, "field 'textAuthorizedAmount'", TextView.class);
        target.textRemainingAmount = Utils.findRequiredViewAsType(source, ViewIds.text_remaining_amount, "field 'textRemainingAmount'", TextView.class);
        // btn_swipe is both a field and a click target; the debouncing listener drops rapid repeat
        // clicks.
        view = Utils.findRequiredView(source, ViewIds.btn_swipe, "field 'btnSwipe' and method 'onClickNext'");
        target.btnSwipe = Utils.castView(view, ViewIds.btn_swipe, "field 'btnSwipe'", Button.class);
        btnSwipeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNext();
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, ViewIds.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // Every checked change reaches onTransferTypeChange, including programmatic setChecked
        // calls made by onDestinationReady and uncheckFastSwitch.
        view = Utils.findRequiredView(source, ViewIds.switch_transfer_type, "field 'switchTransferType' and method 'onTransferTypeChange'");
        target.switchTransferType = Utils.castView(view, ViewIds.switch_transfer_type, "field 'switchTransferType'", SwitchCompat.class);
        switchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onTransferTypeChange(p0, p1);
            }
        });
        target.editTextTransferMessage = Utils.findRequiredViewAsType(source, ViewIds.edit_text_transfer_message, "field 'editTextTransferMessage'", TextFields.class);
        target.textPurposeType = Utils.findRequiredViewAsType(source, ViewIds.tf_purpose_list, "field 'textPurposeType'", TextFields.class);
        target.layoutSwitchFast = Utils.findRequiredViewAsType(source, ViewIds.layout_switch_fast, "field 'layoutSwitchFast'", ConstraintLayout.class);
        target.layoutProcessingFee = Utils.findRequiredViewAsType(source, ViewIds.layout_processing_fee, "field 'layoutProcessingFee'", ConstraintLayout.class);
        target.serviceFeeAmountTextView = Utils.findRequiredViewAsType(source, ViewIds.service_fee_amount, "field 'serviceFeeAmountTextView'", AppCompatTextView.class);
        target.noteForNonFastTransfer = Utils.findRequiredViewAsType(source, ViewIds.noteForNonFastTransfer, "field 'noteForNonFastTransfer'", LinearLayout.class);

        // The change view gets only a click listener, not a field.
        view = Utils.findRequiredView(source, ViewIds.change, "method 'onChangeClick'");
        changeLimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FastTransferActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textField2Amount = null;
        target.textAuthorizedAmount = null;
        target.textRemainingAmount = null;
        target.btnSwipe = null;
        target.nestedScrollView = null;
        target.switchTransferType = null;
        target.editTextTransferMessage = null;
        target.textPurposeType = null;
        target.layoutSwitchFast = null;
        target.layoutProcessingFee = null;
        target.serviceFeeAmountTextView = null;
        target.noteForNonFastTransfer = null;

        // Listeners are removed so the views no longer reference the activity.
        btnSwipeView.setOnClickListener(null);
        btnSwipeView = null;
        ((CompoundButton) switchView).setOnCheckedChangeListener(null);
        switchView = null;
        changeLimitView.setOnClickListener(null);
        changeLimitView = null;

        // The base bindings are released last.
        super.unbind();
    }
}
