/*
 * Sets the subscriber field of an OverseasRecurringFragment through the static injectPresenter,
 * storing the argument as given; the abstract class offers nothing else.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasRecurringFragment;

import dagger.MembersInjector;
import result.ApiResult;
import remit.common.RemitComponent;

public abstract class OverseasRecurringFragmentMembersInjector implements MembersInjector<OverseasRecurringFragment> {
    public static void injectPresenter(OverseasRecurringFragment instance, ApiResult<RemitComponent> subscriber ) {
        instance.subscriber = subscriber;
    }
}
