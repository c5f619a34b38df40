/*
 * Knows two layouts; for either it checks that the inflated root carries the matching layout tag
 * before making the binding, and getLayoutId maps a tag back to its layout.
 */
package com.lorsatix.cards_seltedex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

import databinding.CardsPayControlBinding;
import databinding.MonthlySpendLimitBinding;

/**
 * Maps the card payment controls module's data-binding layouts (the controls page and the monthly
 * spend limit) to their binding classes; a layout it does not know gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_CONTROLS = "layout/cpc_cards_pay_control_fragment_0";

    private static final String TAG_MONTHLY_SPEND_LIMIT = "layout/cpc_monthly_spend_limit_fragment_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layouts other than the two resolve to no tag and get null at once, before the view's tag
        // is read.
        String expected = layoutId == R.layout.cpc_cards_pay_control_fragment ? TAG_CONTROLS
                : layoutId == R.layout.cpc_monthly_spend_limit_fragment ? TAG_MONTHLY_SPEND_LIMIT : null;
        if (expected == null) {
            return null;
        }
        Object tag = view.getTag();
        // A root without a tag, or with another layout's tag, throws instead of binding views that
        // do not match the layout.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
        }
        return layoutId == R.layout.cpc_cards_pay_control_fragment
                ? new CardsPayControlBinding(component, view) : new MonthlySpendLimitBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root layout is mapped, so this form always gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_CONTROLS.equals(tag)) {
            return R.layout.cpc_cards_pay_control_fragment;
        }
        // Unknown or null tags give 0, which names no layout.
        return TAG_MONTHLY_SPEND_LIMIT.equals(tag) ? R.layout.cpc_monthly_spend_limit_fragment : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
