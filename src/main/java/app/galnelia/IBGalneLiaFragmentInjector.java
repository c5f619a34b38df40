/*
 * Holds static setters that copy three dependencies into an IBGalneLiaDFragment. Method names
 * differ from the fields they write: injectSessionManager sets tokenManager, injectOtpGenerator
 * sets melvaVoUtil and injectSecureProvisioner sets tokenHelper. Match each one by the field it
 * writes, not by its name.
 */
package app.galnelia;

import app.splash.MelvaVoModel;
import app.vkey.VKeyDelegate;

import com.lorsatix.sg.syviro.ui.prelogin.galnelia.manualotp.IBGalneLiaDFragment;

import dagger.MembersInjector;

import cp0.MelvaVoUtil;

public abstract class IBGalneLiaFragmentInjector implements MembersInjector<IBGalneLiaDFragment> {
    public static void injectSessionManager(IBGalneLiaDFragment instance, MelvaVoModel sessionManager) {
        instance.tokenManager = sessionManager;
    }

    public static void injectOtpGenerator(IBGalneLiaDFragment instance, MelvaVoUtil otpGenerator) {
        instance.melvaVoUtil = otpGenerator;
    }

    public static void injectSecureProvisioner(IBGalneLiaDFragment instance, VKeyDelegate secureProvisioner) {
        instance.tokenHelper = secureProvisioner;
    }
}
