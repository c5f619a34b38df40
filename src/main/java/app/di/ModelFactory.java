/*
 * Dagger factory whose get() builds a new ResearchBridge on every call, handing it whatever
 * contract the held provider returns at that moment; create is a static shortcut to the
 * constructor.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ModelFactory implements Factory<ResearchBridge> {
    public final Provider<ApplyPLWithoutCCCLInputForm1Contract> provider;

    public ModelFactory(Provider<ApplyPLWithoutCCCLInputForm1Contract> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(Provider<ApplyPLWithoutCCCLInputForm1Contract> provider) {
        return new ModelFactory(provider);
    }

    @Override
    public ResearchBridge get() {
        return new ResearchBridge(this.provider.get());
    }
}
