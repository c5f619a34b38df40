package lookup;

/**
 * Body of a PayNow payee lookup. The proxy type and value travel beside it as arguments of the
 * lookup call.
 */
public class PayeeLookupRequest {
}
