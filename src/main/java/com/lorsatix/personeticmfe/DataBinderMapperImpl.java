/*
 * Resolves the data binding for the insights module's one bound layout, fragment_insight, and maps
 * between that layout's tag and its id. Any other layout, tag or id yields null or 0.
 */
package com.lorsatix.personeticmfe;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

import databinding.InsightBinding;

/**
 * Maps the insights module's data-binding layout (fragment_insight) to its binding; a layout it
 * does not know gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_INSIGHT = "layout/fragment_insight_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_insight) {
            Object tag = view.getTag();
            // A view without a tag also fails this check, since equals(null) is false, and ends in
            // the exception with "Received: null".
            if (TAG_INSIGHT.equals(tag)) {
                return new InsightBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_insight is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_INSIGHT.equals(tag) ? R.layout.fragment_insight : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, the all-properties id, has a name here.
        return localId == 0 ? "_all" : null;
    }
}
