package app.localization;

import android.os.Bundle;

import com.lorsatix.eqtp.models.LocaleStrings;

/**
 * Supplies the equities (EQTP) screens with the customer's locale, its strings and the cached
 * launch arguments.
 */
public interface EqtpLocalizable {

    String getLocaleCode();

    LocaleStrings getLocaleStrings();

    Bundle getArgs();
}
