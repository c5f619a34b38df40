/*
 * Binds the confirmation screen's views to the activity's fields and its back control to back(),
 * and undoes this on unbind. The constructor looks up each view by id in source and throws if one
 * is missing or of another type; unbind nulls the same fields and removes the back listener. A
 * second unbind throws IllegalStateException. The fields set here must match the @BindView and
 * @OnClick annotations on the activity; nextButton and amountText are found by the activity
 * itself.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.selection.transfer.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.sg.syviro.ui.animation.LoaderButton;

import res.ViewIds;

/**
 * Holds the activity until unbind; null afterwards, which marks the binding as cleared.
 */
public class BaseConfirmationActivity_ViewBinding implements Unbinder {
    public BaseConfirmationActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    public View backView;

    public BaseConfirmationActivity_ViewBinding(final BaseConfirmationActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the exception thrown when the view is absent
        // or of the wrong type.
        target.navigationBar = Utils.findRequiredViewAsType(source, ViewIds.navigationBar, "field 'navigationBar'", NavigationBar.class);
        target.mAmountField = Utils.findRequiredViewAsType(source, ViewIds.layout_input_to, "field 'mAmountField'", TextFields.class);
        target.serviceFeeLayout = Utils.findRequiredViewAsType(source, ViewIds.ll_service_fee, "field 'serviceFeeLayout'", LinearLayout.class);
        target.tvServiceFeeLable1 = Utils.findRequiredViewAsType(source, ViewIds.indicative_equivalent_amount, "field 'tvServiceFeeLable1'", TextView.class);
        target.tvServiceFeeLable1Currency = Utils.findRequiredViewAsType(source, ViewIds.indicative_equivalent_amount_currency, "field 'tvServiceFeeLable1Currency'", TextView.class);
        target.tvServiceFeeLable1AmountValue = Utils.findRequiredViewAsType(source, ViewIds.indicative_equivalent_amount_value, "field 'tvServiceFeeLable1AmountValue'", TextView.class);
        target.tvServiceFeeLable2 = Utils.findRequiredViewAsType(source, ViewIds.service_fee, "field 'tvServiceFeeLable2'", TextView.class);
        target.tvServiceFeeLable2Currency = Utils.findRequiredViewAsType(source, ViewIds.service_fee_currency, "field 'tvServiceFeeLable2Currency'", TextView.class);
        target.tvServiceFeeLable2AmountValue = Utils.findRequiredViewAsType(source, ViewIds.service_fee_value, "field 'tvServiceFeeLable2AmountValue'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, ViewIds.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.mLlParentLayout = Utils.findRequiredViewAsType(source, ViewIds.root_layout, "field 'mLlParentLayout'", LinearLayout.class);
        target.textTermsAndConditionMessage = Utils.findRequiredViewAsType(source, ViewIds.tv_cash_advance_terms, "field 'textTermsAndConditionMessage'", AppCompatTextView.class);
        target.tvRecipientGetsType = Utils.findRequiredViewAsType(source, ViewIds.text_field2_amount, "field 'tvRecipientGetsType'", TextView.class);
        target.loaderButton = Utils.findRequiredViewAsType(source, ViewIds.btn_with_loader, "field 'loaderButton'", LoaderButton.class);
        view = Utils.findRequiredView(source, ViewIds.image_top_nav_left, "method 'back'");
        backView = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat taps before doClick calls
        // back().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        BaseConfirmationActivity target = this.target;
        // Guards against a second unbind, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer reaches the activity.
        this.target = null;

        target.navigationBar = null;
        target.mAmountField = null;
        target.serviceFeeLayout = null;
        target.tvServiceFeeLable1 = null;
        target.tvServiceFeeLable1Currency = null;
        target.tvServiceFeeLable1AmountValue = null;
        target.tvServiceFeeLable2 = null;
        target.tvServiceFeeLable2Currency = null;
        target.tvServiceFeeLable2AmountValue = null;
        target.nestedScrollView = null;
        target.mLlParentLayout = null;
        target.textTermsAndConditionMessage = null;
        target.tvRecipientGetsType = null;
        target.loaderButton = null;

        // The anonymous listener captures the activity, so removing it keeps the back view from
        // holding the activity after unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
