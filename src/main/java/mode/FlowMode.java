package mode;

/**
 * How the card payment controls flow is started: on the carousel of the customer's cards.
 */
public enum FlowMode {
    CAROUSEL
}
