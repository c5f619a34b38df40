/*
 * Factory whose get builds a new instance on every call and resets it through ModelMembersInjector
 * before returning it. The provider itself is one shared object held by the nested Holder.
 */
package app.support;

import dagger.internal.Factory;

public final class ModelProvider implements Factory<TealiumInitializer> {
    @Override
    public TealiumInitializer get() {
        TealiumInitializer instance = createModel();
        ModelMembersInjector.initModel(instance);
        return instance;
    }

    public static TealiumInitializer createModel() {
        return new TealiumInitializer();
    }

    public static ModelProvider getInstance() {
        return Holder.getInstance();
    }

    public static final class Holder {
        /**
         * Set when Holder is first initialized, which the JVM does once and thread-safely, so
         * getInstance returns the same provider every time.
         */
        public static final ModelProvider instance = new ModelProvider();

        public static ModelProvider getInstance() {
            return instance;
        }
    }
}
