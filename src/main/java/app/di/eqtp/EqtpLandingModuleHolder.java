/*
 * Wraps one EqtpLocalizable set at construction; EqtpLandingModuleProvideFactory reads it through
 * getModule on every provision.
 */
package app.di.eqtp;

import app.localization.EqtpLocalizable;

public class EqtpLandingModuleHolder {

    public EqtpLocalizable module;

    public EqtpLandingModuleHolder(EqtpLocalizable module) {
        this.module = module;
    }

    public final EqtpLocalizable getModule() {
        return module;
    }


}
