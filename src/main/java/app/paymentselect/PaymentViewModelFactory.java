/*
 * Provides PaymentViewModel instances for dependency injection. create always returns the single
 * factory held by InstanceHolder, while get and provideInstance build a new view model on every
 * call.
 */
package app.paymentselect;

import dagger.internal.Factory;

public final class PaymentViewModelFactory implements Factory<PaymentViewModel> {

    @Override
    public PaymentViewModel get() {
        return provideInstance();
    }

    public static PaymentViewModel provideInstance() {
        return new PaymentViewModel();
    }

    public static PaymentViewModelFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * The instance is created only when this holder class is first loaded, which the JVM does once
     * and thread-safely.
     */
    public static final class InstanceHolder {
        public static final PaymentViewModelFactory INSTANCE = new PaymentViewModelFactory();

        public static PaymentViewModelFactory getInstance() {
            return INSTANCE;
        }
    }
}
