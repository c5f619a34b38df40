/*
 * Turns a layout's inflated root view into its generated binding, choosing the class by the string
 * tag on that root. getLayoutId maps each of the four known tags to its layout resource and
 * returns 0 for any other tag. getDataBinder first checks the view's tag against the layoutId it
 * was asked for, and only then picks the binding class. Binding several root views at once and
 * naming binding variable ids are not supported here and return null.
 */
package com.lorsatix.virtualbanking;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.virtualbanking.databinding.FragmentCreateUidBinding;
import com.lorsatix.virtualbanking.databinding.FragmentIdentityInputBinding;
import com.lorsatix.virtualbanking.databinding.FragmentVbOnboardingDisplayNameBinding;
import com.lorsatix.virtualbanking.databinding.FragmentVbOnboardingSuccessBinding;

/**
 * The sign-up journey module's mapper, which the app's mapper lists among its modules: the
 * layouts of the journey's steps in the build, each by the tag on its root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // String.valueOf turns a missing tag into "null", which maps to 0, so an untagged view is
        // refused. The check also refuses a tag that names a different layout than layoutId, for
        // example a display-name tag passed with the create-uid layout id.
        if (getLayoutId(String.valueOf(view.getTag())) != layoutId || layoutId == 0) {
            return null;
        }
        Object tag = view.getTag();
        if ("layout/fragment_identity_input_0".equals(tag)) {
            return new FragmentIdentityInputBinding(component, view);
        }
        if ("layout/fragment_create_uid_0".equals(tag)) {
            return new FragmentCreateUidBinding(component, view);
        }
        if ("layout/fragment_vb_onboarding_display_name_0".equals(tag)) {
            return new FragmentVbOnboardingDisplayNameBinding(component, view);
        }
        // Reached only when the tag maps to layoutId and none of the three tags above matched,
        // which after the guard leaves only the success layout's tag.
        return new FragmentVbOnboardingSuccessBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Matching is on exact strings, so any other suffix than _0 falls through to 0.
        if ("layout/fragment_identity_input_0".equals(tag)) {
            return R.layout.fragment_identity_input;
        }
        if ("layout/fragment_create_uid_0".equals(tag)) {
            return R.layout.fragment_create_uid;
        }
        if ("layout/fragment_vb_onboarding_success_0".equals(tag)) {
            return R.layout.fragment_vb_onboarding_success;
        }
        if ("layout/fragment_vb_onboarding_display_name_0".equals(tag)) {
            return R.layout.fragment_vb_onboarding_display_name;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
