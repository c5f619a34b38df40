package androidx.databinding;

import android.view.View;

import app.binding.ForceLogoutBinding;
import app.binding.ScheduledContainerBindingImpl;
import app.binding.ScheduledTabsBinding;

import com.lorsatix.sg.syviro.R;

/**
 * The app module's layouts whose binding classes are in the build, mapped as the app's own mapper
 * (com.lorsatix.sg.syviro.DataBinderMapperImpl) maps them: same tags, same binding classes. That
 * mapper is not in the build: it names 24 binding classes and 36 module mappers the first commit
 * lacks. Here: the scheduled transfers screen (standing_activity) and its tabs
 * (frag_transfers_scheduled), the prompt to update the contact details (activity_update_prompt,
 * under its layout-v21 tag), the top-up home (fragment_topup_menu).
 */
class AppDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.standing_activity && layoutId != R.layout.frag_transfers_scheduled
                && layoutId != R.layout.activity_update_prompt && layoutId != R.layout.fragment_topup_menu) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/standing_activity_0".equals(tag)) {
            return new ScheduledTabsBinding(component, view);
        }
        if ("layout/frag_transfers_scheduled_0".equals(tag)) {
            return new ScheduledContainerBindingImpl(component, view);
        }
        if ("layout-v21/activity_update_prompt_0".equals(tag)) {
            return new ForceLogoutBinding(component, view);
        }
        if ("layout/fragment_topup_menu_0".equals(tag)) {
            return new app.binding.TopupMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/standing_activity_0".equals(tag)) {
            return R.layout.standing_activity;
        }
        if ("layout/frag_transfers_scheduled_0".equals(tag)) {
            return R.layout.frag_transfers_scheduled;
        }
        if ("layout-v21/activity_update_prompt_0".equals(tag)) {
            return R.layout.activity_update_prompt;
        }
        if ("layout/fragment_topup_menu_0".equals(tag)) {
            return R.layout.fragment_topup_menu;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
