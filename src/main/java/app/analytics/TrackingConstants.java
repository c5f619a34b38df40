package app.analytics;

/**
 * Names the analytics of the card applications send.
 */
public final class TrackingConstants {

    private TrackingConstants() {
    }

    /**
     * Product names of the product type string.
     */
    public static final class Products {

        public static final String PELVETIA = "pelvetia";

        private Products() {
        }
    }
}
