/*
 * Tells the data-binding library which binding class to create for a layout. Only
 * mbe_multiplier_bank_earn_activity is mapped, to EsbParams, and only when its root view carries
 * the expected tag. The one tag constant links tag and layout id in both directions. Multi-root
 * layouts and every binding id but 0 map to nothing.
 */
package com.lorsatix.multiplier_bankearn;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

import databinding.EsbParams;

/**
 * Maps the bank-earn module's data-binding layouts to their binding classes; a layout it does
 * not know gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_ACTIVITY = "layout/mbe_multiplier_bank_earn_activity_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For the known layout the root's tag decides: a missing tag or any other tag throws
        // rather than returning null.
        if (layoutId == R.layout.mbe_multiplier_bank_earn_activity) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (TAG_ACTIVITY.equals(tag)) {
                return new EsbParams(component, view);
            }
            throw new IllegalArgumentException("The tag for mbe_multiplier_bank_earn_activity is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse of the check above: the tag gives the layout id, and any other tag gives 0.
        return TAG_ACTIVITY.equals(tag) ? R.layout.mbe_multiplier_bank_earn_activity : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is data binding's id for all bindable properties, named "_all"; no other id has a
        // name here.
        return localId == 0 ? "_all" : null;
    }
}
