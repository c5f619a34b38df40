/*
 * Wires an AddPayeeRemitSuccessFragment's views to its fields, and its transfer button to a click
 * handler, in the Butter Knife style. The constructor looks up each required view in the source
 * view and assigns it to the target. It keeps the button view so that unbind can detach its
 * listener later. unbind runs once: it clears the target reference first, nulls every bound field
 * and the listener, and a second call throws.
 */
package com.lorsatix.sg.syviro.ui.addpayee.common.completion;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSExpandableCard;

import res.ViewIds;

public class AddPayeeRemitSuccessFragment_ViewBinding implements Unbinder {
    public AddPayeeRemitSuccessFragment target;

    public View addRecipientButton;

    public AddPayeeRemitSuccessFragment_ViewBinding(final AddPayeeRemitSuccessFragment target, View source) {
        this.target = target;

        target.expandablePreview = Utils.findRequiredViewAsType(source, ViewIds.expandable_card_preview, "field 'expandablePreview'", DBSExpandableCard.class);
        // One lookup serves both the field and the click handler, so its description names both
        // and a missing-view error mentions each.
        View view = Utils.findRequiredView(source, ViewIds.btn_make_a_transfer, "field 'btnAddRecipientNow' and method 'onMakeATransferClicked'");
        target.btnAddRecipientNow = Utils.castView(view, ViewIds.btn_make_a_transfer, "field 'btnAddRecipientNow'", DBSButton.class);
        addRecipientButton = view;
        // Butter Knife's debouncing listener ignores clicks that arrive before the previous one is
        // released, so a double tap calls onMakeATransferClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMakeATransferClicked();
            }
        });
        target.expandToggle = Utils.findRequiredViewAsType(source, ViewIds.image_expand, "field 'expandToggle'", AppCompatImageView.class);
        target.addRecipientSubText = Utils.findRequiredViewAsType(source, ViewIds.tv_added_recipient_subtext, "field 'addRecipientSubText'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AddPayeeRemitSuccessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expandablePreview = null;
        target.btnAddRecipientNow = null;
        target.expandToggle = null;
        target.addRecipientSubText = null;

        // The listener is removed before the reference is dropped, so the button no longer holds
        // the anonymous listener that captures target.
        addRecipientButton.setOnClickListener(null);
        addRecipientButton = null;
    }
}
