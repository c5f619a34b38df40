/*
 * Static setters that write three dependencies straight into fields of OverseasDashboardActivity.
 * The class is abstract, so it is used only through these methods. The method names differ from
 * the fields they set: injectPresenter sets subscriber, injectTracker sets remitPumfeHelper and
 * injectFormatter sets journeyNavigator. Each call overwrites the field with whatever is passed,
 * null included.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardActivity;

import dagger.MembersInjector;
import result.ApiResult;
import remit.common.RemitComponent;
import remit.puparams.JourneyNavigator;
import remit.puparams.RemitPumfeHelper;

public abstract class OverseasDashboardActivityMembersInjector implements MembersInjector<OverseasDashboardActivity> {
    public static void injectPresenter(OverseasDashboardActivity instance, ApiResult<RemitComponent> subscriber ) {
        instance.subscriber = subscriber;
    }

    public static void injectTracker(OverseasDashboardActivity instance, RemitPumfeHelper remitPumfeHelper ) {
        instance.remitPumfeHelper = remitPumfeHelper;
    }

    public static void injectFormatter(OverseasDashboardActivity instance, JourneyNavigator journeyNavigator ) {
        instance.journeyNavigator = journeyNavigator;
    }
}
