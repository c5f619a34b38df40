package com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix;

import java.io.Serializable;
import java.util.List;

/**
 * One choice of a corporate action (optionKey, its text) with the values it asks for; selected
 * marks the customer's choice once made.
 */
public class Option implements Serializable {
    public String optionKey;
    public String optionDesc;
    public boolean selected;
    public List<SubOption> subOptions;

    /** A value the option asks for (a quantity, a proxy's name); the form checks it. */
    public static class SubOption implements Serializable {
        public String label;
        public String value;
        public String inlineErrorMessage;
        public boolean showInlineError;
    }
}
