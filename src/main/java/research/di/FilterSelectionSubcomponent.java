/*
 * Injector for FilterSelectionActivity; the nested builder type is the factory that creates one
 * per activity.
 */
package research.di;

import org.lorsatix.android.mfe.research.filter.FilterSelectionActivity;

public interface FilterSelectionSubcomponent extends dagger.android.AndroidInjector<FilterSelectionActivity> {
    interface FilterSelectionBuilder extends dagger.android.AndroidInjector.Factory<FilterSelectionActivity> {}
}
