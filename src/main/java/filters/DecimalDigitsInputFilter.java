package filters;

import app.util.DecimalInputFilter;

/**
 * Accepts only a decimal number with at most the given number of digits after the point.
 */
public class DecimalDigitsInputFilter extends DecimalInputFilter {

    public DecimalDigitsInputFilter(int maxDecimalDigits) {
        super(null, maxDecimalDigits);
    }
}
