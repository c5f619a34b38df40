/*
 * Tells the data-binding runtime which binding class to build for two layouts of this module.
 * getDataBinder takes the expected root tag from the layout id, checks the view's tag against it
 * and builds the matching binding. getLayoutId maps a tag back to its layout. Unknown layouts and
 * tags give null or 0, and the multi-root variant always returns null.
 */
package com.lorsatix.update_particulars;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

import databinding.FragmentUppMfeMyInfoPersonalDetailsBinding;
import databinding.FragmentUppMfeSelectAccountUpdatedSignatureBinding;

/**
 * Maps the update-particulars module's data-binding layouts (the MyInfo personal details and the
 * signature accounts) to their binding classes; a layout it does not know gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_MY_INFO_DETAILS = "layout/fragment_upp_mfe_my_info_personal_details_0";

    private static final String TAG_SIGNATURE_ACCOUNTS = "layout/fragment_upp_mfe_select_account_updated_signature_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Tag strings end in "_0", matching the tag expected on the layout's root view.
        String expected = layoutId == R.layout.fragment_upp_mfe_my_info_personal_details ? TAG_MY_INFO_DETAILS
                : layoutId == R.layout.fragment_upp_mfe_select_account_updated_signature ? TAG_SIGNATURE_ACCOUNTS : null;
        if (expected == null) {
            return null;
        }
        // A known layout whose root has no tag, or the wrong tag, throws instead of returning
        // null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
        }
        return layoutId == R.layout.fragment_upp_mfe_my_info_personal_details
                ? new FragmentUppMfeMyInfoPersonalDetailsBinding(component, view)
                : new FragmentUppMfeSelectAccountUpdatedSignatureBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_MY_INFO_DETAILS.equals(tag)) {
            return R.layout.fragment_upp_mfe_my_info_personal_details;
        }
        return TAG_SIGNATURE_ACCOUNTS.equals(tag) ? R.layout.fragment_upp_mfe_select_account_updated_signature : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only binding id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
