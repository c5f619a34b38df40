/*
 * Factory that returns a new CardPresenter on every get call, while the factory itself is one
 * shared instance held by the nested InstanceHolder and created when that class is first loaded.
 */
package app.presenters;

import dagger.internal.Factory;

public final class CardPresenterProvider implements Factory<CardPresenter> {

    public static CardPresenterProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static CardPresenter createPresenter() {
        return new CardPresenter();
    }


    @Override
    public CardPresenter get() {
        return createPresenter();
    }

    public static final class InstanceHolder {
        public static final CardPresenterProvider INSTANCE = new CardPresenterProvider();

        public static CardPresenterProvider getInstance() {
            return INSTANCE;
        }
    }
}
