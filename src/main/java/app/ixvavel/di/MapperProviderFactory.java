/*
 * Gives callers a static way to get a ResultSender from IxvaVelModule.provideMfeHandler for an
 * UpdateParticularsMfe, throwing if the module returns null.
 */
package app.ixvavel.di;

import bridge.ResultSender;

import mfe.UpdateParticularsMfe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProviderFactory implements Factory<ResultSender> {
    public static ResultSender provideMapper(IxvaVelModule ixvaVelModule, UpdateParticularsMfe ixvaVelMfe) {
        return Preconditions.checkNotNullFromProvides(ixvaVelModule.provideMfeHandler(ixvaVelMfe));
    }
}
