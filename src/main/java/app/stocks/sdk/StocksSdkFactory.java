/*
 * Supplies StocksSdkEntry as a Dagger factory: get and create each return a new instance, while
 * the factory itself is one shared object held in InstanceHolder.
 */
package app.stocks.sdk;

import dagger.internal.Factory;

public final class StocksSdkFactory implements Factory<StocksSdkEntry> {
    public static StocksSdkFactory getInstance() {
        return StocksSdkFactory.InstanceHolder.getInstance();
    }

    public static StocksSdkEntry create() {
        return new StocksSdkEntry();
    }


    @Override
    public StocksSdkEntry get() {
        return create();
    }

    /**
     * Its static field is built when the holder class is first initialized.
     */
    public static final class InstanceHolder {
        public static final StocksSdkFactory instance;

        static {
            instance = new StocksSdkFactory();
        }

        public static StocksSdkFactory getInstance() {
            return instance;
        }
    }

}
