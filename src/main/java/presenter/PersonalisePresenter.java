package presenter;

/**
 * A presenter whose screen is personalised for the customer.
 */
public interface PersonalisePresenter<V> {
}
