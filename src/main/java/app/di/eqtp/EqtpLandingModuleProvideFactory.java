/*
 * Dagger factory that supplies the EqtpLocalizable held by an EqtpLandingModuleHolder. Both get
 * and the static provideInstance read the holder at call time and keep no cached instance, so
 * whatever module the holder holds then is what gets injected.
 */
package app.di.eqtp;

import app.localization.EqtpLocalizable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EqtpLandingModuleProvideFactory implements Factory<EqtpLocalizable> {

    public final EqtpLandingModuleHolder moduleHolder;

    public EqtpLandingModuleProvideFactory(EqtpLandingModuleHolder moduleHolder) {
        this.moduleHolder = moduleHolder;
    }

    public static EqtpLandingModuleProvideFactory create(EqtpLandingModuleHolder moduleHolder) {
        return new EqtpLandingModuleProvideFactory(moduleHolder);
    }

    public static EqtpLocalizable provideInstance(EqtpLandingModuleHolder moduleHolder) {
        // checkNotNullFromProvides throws NullPointerException when the holder's module is null,
        // so a null never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(moduleHolder.getModule());
    }

    @Override
    public EqtpLocalizable get() {
        return provideInstance(moduleHolder);
    }




}
