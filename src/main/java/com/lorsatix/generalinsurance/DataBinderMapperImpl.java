/*
 * Resolves a layout id to its binding class by checking the root view's tag, which must equal the
 * generated "layout/<name>_0" string for that layout. getLayoutId does the reverse, from tag to
 * id. Only the two insurance layouts are known; others give null or 0.
 */
package com.lorsatix.generalinsurance;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

import databinding.PdfRenderBinding;
import databinding.PremierProtectorBinding;

/**
 * Maps the insurance module's data-binding layouts to their binding classes; a layout it does
 * not know gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_PDF_RENDER = "layout/activity_pdf_render_0";
    private static final String TAG_PREMIER_PROTECTOR = "layout/activity_premier_protector_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_pdf_render) {
            Object tag = view.getTag();
            // A missing tag on the PDF layout gets its own error. The premier protector branch
            // reports a null tag as an invalid tag instead.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (TAG_PDF_RENDER.equals(tag)) {
                return new PdfRenderBinding(component, view);
            }
            // The right layout id with the wrong tag means the view was not inflated from this
            // layout.
            throw new IllegalArgumentException("The tag for activity_pdf_render is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_premier_protector) {
            Object tag = view.getTag();
            if (TAG_PREMIER_PROTECTOR.equals(tag)) {
                return new PremierProtectorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_premier_protector is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_PREMIER_PROTECTOR.equals(tag)) {
            return R.layout.activity_premier_protector;
        }
        // An unknown tag gives 0, which is not a valid layout id.
        return TAG_PDF_RENDER.equals(tag) ? R.layout.activity_pdf_render : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 ("_all") has a name here; any other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
