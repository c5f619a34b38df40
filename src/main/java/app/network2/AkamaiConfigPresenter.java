/*
 * Runs the Akamai configuration step. loadAkamaiConfig picks one brand's four certificate pin sets
 * from the view and passes them to a routine that marks the step in progress, configures the
 * application component, resets the request base path and completes virtual banking onboarding.
 * The view must be set before loadAkamaiConfig runs, because both of its branches read it.
 */
package app.network2;

import timber.log.Timber;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.demo.AkamaiConfigModel;

import akamai.AkamaiConfigContract;
import akamai.AkamaiConfigView;
import app.syviro.util.SyviroUtils;
import host.CertificatePinSet;
import app.settings3.SettingsStore;

public class AkamaiConfigPresenter implements AkamaiConfigContract {

    public AkamaiConfigView view;

    public AkamaiConfigPresenter() {
        SettingsStore.getConfig().inject(this);
    }

    @Override
    public void loadAkamaiConfig() {
        if (SyviroUtils.isSolvazaBrand()) {
            invokeAkamaiConfigService(view.solvazaPrimary(), view.solvazaSecondary(), view.solvazaTertiary(), view.solvazaQuaternary());
        } else {
            invokeAkamaiConfigService(view.syviroPrimary(), view.syviroSecondary(), view.syviroTertiary(), view.syviroQuaternary());
        }
    }

    /**
     * Of the four pin sets, primary and secondary reach the component, and secondary alone sets
     * the base path.
     */
    public void invokeAkamaiConfigService(CertificatePinSet primary, CertificatePinSet secondary, CertificatePinSet tertiary, CertificatePinSet quaternary) {
        Timber.d("invokeAkConfigService started");
        AkamaiConfigModel.getInstance().setStatus(AkamaiConfigModel.AKCONFIG.AKCONFIG_INPROGRESS);
        MBApplication.getInstance().getComponent().configureAkamai(primary, secondary);
        ServiceRequestHelper.setBasePath(secondary) ;
        SyviroUtils.completeVirtualBankingOnboarding(false);
    }


}
