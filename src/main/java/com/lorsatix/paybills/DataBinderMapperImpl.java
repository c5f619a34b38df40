/*
 * Turns a layout id into its binding class for a single root view, after checking that the root's
 * tag is the tag expected for that layout; getLayoutId maps those tags back to ids. tagOf is the
 * lookup both sides of getDataBinder rely on: an id it does not know returns null before the view
 * is read. The array form, for layouts with several roots, returns null for every id.
 */
package com.lorsatix.paybills;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

import databinding.ErrorDialogItemBinding;
import databinding.FragmentBillEditPaymentBinding;
import databinding.FragmentPayBillsBinding;
import databinding.FragmentPayBillsReviewBinding;
import databinding.PayBillsReviewItemBinding;

/**
 * Maps the pay-bills module's data-binding layouts (the ad-hoc account row, the bills list, a
 * bill's payment, the review and its biller row) to their binding classes; a layout it does not
 * know gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_ADHOC_ACCOUNT = "layout/error_dialog_item_0";

    private static final String TAG_BILLER_REVIEW = "layout/pay_bills_review_item_0";

    private static final String TAG_BILLS = "layout/fragment_pay_bills_0";

    private static final String TAG_EDIT_PAYMENT = "layout/fragment_bill_edit_payment_0";

    private static final String TAG_REVIEW = "layout/fragment_pay_bills_review_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String expected = tagOf(layoutId);
        if (expected == null) {
            return null;
        }
        // A known layout whose root has no tag throws a RuntimeException. A different tag, such as
        // another of these layouts' tags, throws an IllegalArgumentException that names the tag
        // received.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.error_dialog_item) {
            return new ErrorDialogItemBinding(component, view);
        }
        if (layoutId == R.layout.pay_bills_review_item) {
            return new PayBillsReviewItemBinding(component, view);
        }
        if (layoutId == R.layout.fragment_pay_bills) {
            return new FragmentPayBillsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_bill_edit_payment) {
            return new FragmentBillEditPaymentBinding(component, view);
        }
        // Only fragment_pay_bills_review reaches this line, because tagOf returned a tag and the
        // other four ids were ruled out above.
        return new FragmentPayBillsReviewBinding(component, view);
    }

    /**
     * Each of the five layout ids has exactly one tag. Any other id gives null, which
     * getDataBinder reads as a layout this mapper does not bind.
     */
    private static String tagOf(int layoutId) {
        if (layoutId == R.layout.error_dialog_item) {
            return TAG_ADHOC_ACCOUNT;
        }
        if (layoutId == R.layout.pay_bills_review_item) {
            return TAG_BILLER_REVIEW;
        }
        if (layoutId == R.layout.fragment_pay_bills) {
            return TAG_BILLS;
        }
        if (layoutId == R.layout.fragment_bill_edit_payment) {
            return TAG_EDIT_PAYMENT;
        }
        if (layoutId == R.layout.fragment_pay_bills_review) {
            return TAG_REVIEW;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the inverse of tagOf. Calling equals on the constant means a null tag gives 0
        // without throwing, and so does any unknown tag.
        if (TAG_ADHOC_ACCOUNT.equals(tag)) {
            return R.layout.error_dialog_item;
        }
        if (TAG_BILLS.equals(tag)) {
            return R.layout.fragment_pay_bills;
        }
        if (TAG_EDIT_PAYMENT.equals(tag)) {
            return R.layout.fragment_bill_edit_payment;
        }
        if (TAG_REVIEW.equals(tag)) {
            return R.layout.fragment_pay_bills_review;
        }
        return TAG_BILLER_REVIEW.equals(tag) ? R.layout.pay_bills_review_item : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only binding id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
