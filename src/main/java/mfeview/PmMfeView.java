package mfeview;

/**
 * A portfolio tab hosted as a micro front-end; its buttons report their clicks through it.
 */
public interface PmMfeView {

    void trackEvent(String s);
}
