/*
 * Stores the given PresenterComponent in the ProductFragment's presenterComponent field by direct
 * assignment, so a later call replaces any earlier value.
 */
package injection2;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.investtab.mymwh.fragment.ProductFragment;

import dagger.MembersInjector;

import core.PresenterComponent;

public abstract class ProductFragmentMembersInjector implements MembersInjector<ProductFragment> {
    public static void injectPresenterComponent(ProductFragment instance, PresenterComponent presenterComponent) {
        instance.presenterComponent = presenterComponent;
    }
}
