/*
 * Static helper that stores a FeatureFlagProvider into the given activity's pendingBanner field;
 * the abstract class declares no instance members.
 */
package app.garsatia;

import com.lorsatix.sg.syviro.ui.logout.garsatia.GarsaTiaActivity;

import dagger.MembersInjector;

import flags.FeatureFlagProvider;

public abstract class GarsaTiaInjector implements MembersInjector<GarsaTiaActivity> {

	public static void injectPresenter(GarsaTiaActivity instance, FeatureFlagProvider presenter) {
		instance.pendingBanner = presenter;
	}
}
