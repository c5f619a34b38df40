package app.ixvavel.di;

import bridge.ResultSender;

import mfe.UpdateParticularsMfe;

import pi1.e_2;
import pi1.i;

public final class MapperProviderFactory implements e_2<ResultSender> {
    /**
     * Gets the ResultSender from the module's provideMfeHandler for the given Mfe.
     */
    public static ResultSender provideMapper(IxvaVelModule ixvaVelModule, UpdateParticularsMfe ixvaVelMfe) {
        return i.f(ixvaVelModule.provideMfeHandler(ixvaVelMfe));
    }
}
