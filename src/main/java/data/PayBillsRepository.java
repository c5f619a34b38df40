package data;

/**
 * Where the pay-bills screens read their billers from; the Dagger graph supplies the one in use.
 */
public interface PayBillsRepository {
}
