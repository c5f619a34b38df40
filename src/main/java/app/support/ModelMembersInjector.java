/*
 * Abstract members injector whose static initModel resets the object it is given.
 */
package app.support;

import dagger.MembersInjector;

public abstract class ModelMembersInjector implements MembersInjector<TealiumInitializer> {
    public static void initModel(TealiumInitializer object) {
        object.reset();
    }
}
