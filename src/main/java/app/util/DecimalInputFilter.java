package app.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class will accept only decimal value
 *
 * to limit the number of digit before or after decimal point pass the params in constructor
 * if 1st param is null, system assumes 100
 * if 2nd param is null, system assumes 100
 *
 * use EditText.setFilter(DecimalInputFilter)
 */

public class DecimalInputFilter implements InputFilter {
    public int maxIntegerDigits;
    public int maxDecimalDigits;
    public Pattern pattern;

    public DecimalInputFilter(
            Integer maxIntegerDigits,
            Integer maxDecimalDigits) {

        this.maxIntegerDigits = maxIntegerDigits != null ? maxIntegerDigits : 100;
        this.maxDecimalDigits = maxDecimalDigits != null ? maxDecimalDigits : 100;

        // With (5, 2) the three alternatives accept "-12345.67" or "-.", the empty string, and a
        // lone "."; "123456" and "1.234" are rejected.
        pattern = Pattern.compile("-?[0-9]{0," + this.maxIntegerDigits
                + "}+((\\.[0-9]{0," + this.maxDecimalDigits + "})?)||(\\.)?");
    }

    @Override public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend) {

        // This is the full text as it would read after the edit: the dest prefix, the inserted
        // source, then the dest suffix.
        String result =
                dest.subSequence(0, dstart)
                        + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());

        Matcher matcher = pattern.matcher(result);

        // When an edit is rejected, a deletion (empty source) is undone by returning the removed
        // slice, and an insertion is dropped. With maxIntegerDigits 3, deleting the point from
        // "123.45" is blocked.
        if (!matcher.matches()) {
            if (TextUtils.isEmpty(source)) {
                return dest.subSequence(dstart, dend);
            } else {
                return "";
            }
        }
        // null accepts the edit as typed.
        return null;
    }
}
