package app.support;

import ni1.b_2;

public final class ModelMembersInjector implements b_2<TealiumInitializer> {
    /**
     * Initialising a model here only means calling its reset method.
     */
    public static void initModel(TealiumInitializer object) {
        object.reset();
    }
}
