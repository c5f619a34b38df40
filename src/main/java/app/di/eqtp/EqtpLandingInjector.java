/*
 * Dagger Android injector for EQTPLandingActivity, with a nested factory that builds the injector
 * for a given activity.
 */
package app.di.eqtp;

import com.lorsatix.eqtp.ui.eqtp.EQTPLandingActivity;

import dagger.android.AndroidInjector;

public interface EqtpLandingInjector extends AndroidInjector<EQTPLandingActivity> {

    interface EqtpLandingInjectorBuilder extends AndroidInjector.Factory<EQTPLandingActivity> {

    }


}
