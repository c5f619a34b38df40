/*
 * Dagger Android injector for EQTPCryptoPageActivity, with a nested factory that builds the
 * injector for one activity instance.
 */
package app.di.eqtp;

import com.lorsatix.eqtp.ui.eqtp.EQTPCryptoPageActivity;

import dagger.android.AndroidInjector;

public interface EqtpCryptoPageInjector extends AndroidInjector<EQTPCryptoPageActivity> {

    interface EqtpCryptoPageInjectorBuilder extends AndroidInjector.Factory<EQTPCryptoPageActivity> {

    }

}
