/*
 * ButterKnife binding for MCATransferActivity. The constructor looks up each required view by id,
 * casts it into the activity's matching field, and attaches debouncing click listeners. These
 * forward taps on the source-list icon, the date text and the Next button to the activity's
 * handlers. unbind nulls every bound field and detaches those three listeners. The target field
 * doubles as the bound state, so unbind may run once; a second call throws.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

public class MCATransferActivity_ViewBinding implements Unbinder {
	public MCATransferActivity target;
	/**
	 * The clickable views are kept here so unbind can remove their listeners after the activity's
	 * fields are cleared.
	 */
	public View viewNavSrcList;
	public View viewTransferDate;
	public View viewNext;

	public MCATransferActivity_ViewBinding(final MCATransferActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails when the id is missing from the layout, and the description text
		// names the field and method that needed it. castView then checks that the view has the
		// expected type.
		view = Utils.findRequiredView(source, ViewIds.image_nav_src_list, "field 'imageNavSrcList' and method 'showSourceAccountList'");
		target.imageNavSrcList = Utils.castView(view, ViewIds.image_nav_src_list, "field 'imageNavSrcList'", ImageView.class);
		viewNavSrcList = view;
		// DebouncingOnClickListener ignores further taps until its re-enable is posted back to the
		// main thread, so a double tap triggers one call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showSourceAccountList();
			}
		});
		target.textSrcAccount = Utils.findRequiredViewAsType(source, ViewIds.text_src_account, "field 'textSrcAccount'", TextView.class);
		target.textSrcName = Utils.findRequiredViewAsType(source, ViewIds.text_src_name, "field 'textSrcName'", TextView.class);
		target.imageDest = Utils.findRequiredViewAsType(source, ViewIds.image_dest, "field 'imageDest'", ImageView.class);
		target.textDestName = Utils.findRequiredViewAsType(source, ViewIds.text_dest_name, "field 'textDestName'", TextView.class);
		target.textDestAccount = Utils.findRequiredViewAsType(source, ViewIds.text_dest_account, "field 'textDestAccount'", TextView.class);
		target.etAmountToTransfer = Utils.findRequiredViewAsType(source, ViewIds.appCompatEditText, "field 'etAmountToTransfer'", EditText.class);
		view = Utils.findRequiredView(source, ViewIds.text_transfer_date, "field 'textTransferDate' and method 'onClickTransferDate'");
		target.textTransferDate = Utils.castView(view, ViewIds.text_transfer_date, "field 'textTransferDate'", TextView.class);
		viewTransferDate = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickTransferDate();
			}
		});
		target.textAuthorizedAmount = Utils.findRequiredViewAsType(source, ViewIds.text_authorized_amount, "field 'textAuthorizedAmount'", TextView.class);
		target.textRemainingAmount = Utils.findRequiredViewAsType(source, ViewIds.text_remaining_amount, "field 'textRemainingAmount'", TextView.class);
		// The Next button forwards to onClickNext, which formats the transfer date.
		view = Utils.findRequiredView(source, ViewIds.button_next, "field 'buttonNext' and method 'onClickNext'");
		target.buttonNext = Utils.castView(view, ViewIds.button_next, "field 'buttonNext'", Button.class);
		viewNext = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickNext();
			}
		});
	}

	@Override
	public void unbind() {
		MCATransferActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so a repeat call is caught by the check above.
		this.target = null;

		target.imageNavSrcList = null;
		target.textSrcAccount = null;
		target.textSrcName = null;
		target.imageDest = null;
		target.textDestName = null;
		target.textDestAccount = null;
		target.etAmountToTransfer = null;
		target.textTransferDate = null;
		target.textAuthorizedAmount = null;
		target.textRemainingAmount = null;
		target.buttonNext = null;

		// These saved views are what unbind uses to detach the listeners, since the activity's
		// fields are already null at this point.
		viewNavSrcList.setOnClickListener(null);
		viewNavSrcList = null;
		viewTransferDate.setOnClickListener(null);
		viewTransferDate = null;
		viewNext.setOnClickListener(null);
		viewNext = null;
	}
}
