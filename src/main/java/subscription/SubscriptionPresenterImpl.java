package subscription;

/**
 * The presenter of the e-mail subscription flow; its callers only name it, as the tag of their
 * log lines.
 */
public class SubscriptionPresenterImpl {
}
