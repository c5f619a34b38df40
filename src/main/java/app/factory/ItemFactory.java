/*
 * Dagger factory for CashCache: get() and newItem() build a fresh CashCache on every call, while
 * the factory itself is one shared instance held by the nested holder class.
 */
package app.factory;

import dagger.internal.Factory;

public final class ItemFactory implements Factory<CashCache> {
    public static ItemFactory getInstance() {
        return ItemFactoryHolder.getInstance();
    }

    @Override
    public CashCache get() {
        return newItem();
    }

    public static CashCache newItem() {
        return new CashCache();
    }

    public static final class ItemFactoryHolder {
        public static final ItemFactory INSTANCE = new ItemFactory();

        public static ItemFactory getInstance() {
            return INSTANCE;
        }
    }
}
