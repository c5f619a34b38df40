/*
 * Stores a flag parsed from text: true only if FeatureFlags2.isTrueString accepts it and
 * Boolean.parseBoolean reads "true".
 */
package app.notice;

import app.support.FeatureFlags2;

public class BooleanFlag {
    public boolean value = false;

    public boolean getValue() {
        return value;
    }

    public void setValue(String value) {
        if (FeatureFlags2.isTrueString(value)) {
            this.value = Boolean.parseBoolean(value);
        } else {
            this.value = false;
        }
    }
}
