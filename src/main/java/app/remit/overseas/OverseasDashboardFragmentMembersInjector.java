/*
 * Sets the journeyNavigator field of an OverseasDashboardFragment through the static
 * injectFormatter, storing the argument as given, null included; the abstract class offers nothing
 * else.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardFragment;

import dagger.MembersInjector;
import remit.puparams.JourneyNavigator;

public abstract class OverseasDashboardFragmentMembersInjector implements  MembersInjector<OverseasDashboardFragment> {
    public static void injectFormatter(OverseasDashboardFragment instance, JourneyNavigator journeyNavigator ) {
        instance.journeyNavigator = journeyNavigator;
    }
}
