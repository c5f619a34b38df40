package com.lorsatix.ui.error;

/**
 * Thrown when a text component that needs its text from the layout is given none.
 */
public class TextNotProvidedException extends RuntimeException {

    public TextNotProvidedException() {
        super("The component's text must be given in its layout");
    }
}
