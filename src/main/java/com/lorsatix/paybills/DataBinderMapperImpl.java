package com.lorsatix.paybills;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

import databinding.ErrorDialogItemBinding;
import databinding.PayBillsReviewItemBinding;

/**
 * Maps the pay-bills module's data-binding layouts (the ad-hoc account row and the biller review
 * row) to their binding classes; a layout it does not know gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_ADHOC_ACCOUNT = "layout/error_dialog_item_0";

    private static final String TAG_BILLER_REVIEW = "layout/pay_bills_review_item_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.error_dialog_item && layoutId != R.layout.pay_bills_review_item) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.error_dialog_item && TAG_ADHOC_ACCOUNT.equals(tag)) {
            return new ErrorDialogItemBinding(component, view);
        }
        if (layoutId == R.layout.pay_bills_review_item && TAG_BILLER_REVIEW.equals(tag)) {
            return new PayBillsReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_ADHOC_ACCOUNT.equals(tag)) {
            return R.layout.error_dialog_item;
        }
        return TAG_BILLER_REVIEW.equals(tag) ? R.layout.pay_bills_review_item : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
