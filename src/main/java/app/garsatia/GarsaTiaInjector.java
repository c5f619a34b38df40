package app.garsatia;

import com.lorsatix.sg.syviro.ui.logout.garsatia.GarsaTiaActivity;

import ni1.b_2;

import app.flags.FeatureFlagProvider;

public final class GarsaTiaInjector implements b_2<GarsaTiaActivity> {

	/**
	 * Writes the given provider straight into the activity's pendingBanner field.
	 */
	public static void injectPresenter(GarsaTiaActivity instance, FeatureFlagProvider presenter) {
		instance.pendingBanner = presenter;
	}
}
