/*
 * Static helpers for an EwssAddressView. buildAddress copies the view's fields into a new
 * EwssAddress. isValidText and isCityAndStreetValid are quick checks. validateText runs a
 * caller-supplied map of predicates against one string: it reports the first failure's message to
 * a logger, or runs a success callback when all pass. The five validateX methods each hand one
 * field of the view to validateText unchanged, so they share its rules on order, exceptions and
 * empty maps.
 */
package app.address;

import com.lorsatix.javaui.ewss.EwssAddress;
import com.lorsatix.javaui.ewss.EwssAddressView;

import app.ui.StringUtils2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Map;

public class EwssAddressHelper {
    /**
     * residingIn becomes the country name, while the country code comes only from the argument, so
     * the two can disagree.
     */
    public static EwssAddress buildAddress(EwssAddressView addressView, String countryCode) {
        EwssAddress address = new EwssAddress();
        address.setCountryName(addressView.getResidingIn());
        address.setStreet(addressView.getStreet());
        address.setCity(addressView.getCity());
        address.setState(addressView.getState());
        address.setPostalCode(addressView.getPostalCode());
        address.setCountryCode(countryCode);

        return address;
    }

    /**
     * The whole string must match: one or more ASCII letters, digits, spaces, dots, slashes,
     * hyphens, hash signs or commas. "12 Main St., #05-01" passes. "" fails because + needs at
     * least one character, and an accented letter fails. A null text throws NullPointerException.
     */
    public static boolean isValidText(String text){
        return text.matches("^[a-zA-Z0-9 ./\\-#,]+$");
    }

    public static boolean isCityAndStreetValid(EwssAddressView addressView){
        return  StringUtils2.isNotEmpty(addressView.getCity()) && StringUtils2.isNotEmpty(addressView.getStreet());
    }


    /**
     * Predicates run in the map's iteration order, so an ordered map such as LinkedHashMap is
     * needed when the reported message must be the first rule broken. An empty map passes and runs
     * success. A predicate that throws stops the loop with resultErrorMessage still null, so
     * errorLogger receives null. Exceptions from errorLogger are printed and swallowed, but one
     * from success propagates.
     */
    public static boolean validateText(String text, Map<Predicate<String>, String> errorMessage, Consumer<String> errorLogger, Runnable success){
        boolean valid = true;

        String resultErrorMessage = null;

        for(Map.Entry<Predicate<String>, String> entry : errorMessage.entrySet()){
            Predicate<String> condition = entry.getKey();

            try{
                boolean test = condition.test(text);
                // Because the loop breaks at the first false, valid is still true at every test,
                // so this is in effect just test.
                valid= test & valid;
                if(!valid){
                    resultErrorMessage = entry.getValue();
                    break;
                }
            }
            catch (Exception ex){
                ex.printStackTrace();
                valid=false;
                break;
            }

        }

        if(!valid && errorLogger != null){
            try {
                errorLogger.accept(resultErrorMessage);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        if(valid && success !=null){
            success.run();
        }

        return valid;
    }

    /**
     * The raw getter value is passed on, so a null field reaches the predicates as null. A
     * predicate that throws on it counts as a failure with a null message.
     */
    public static boolean   validateCity(EwssAddressView addressView, Map<Predicate<String>, String> errorMessage, Consumer<String> errorLogger, Runnable success){
        return validateText(addressView.getCity(), errorMessage, errorLogger, success);
    }
    public static boolean validatePostalCode(EwssAddressView addressView,  Map<Predicate<String>, String> errorMessage, Consumer<String> errorLogger, Runnable success){
        return validateText(addressView.getPostalCode(), errorMessage, errorLogger, success);
    }

    public static boolean validateResidingIn(EwssAddressView addressView,  Map<Predicate<String>, String> errorMessage, Consumer<String> errorLogger, Runnable success){
        return validateText(addressView.getResidingIn(), errorMessage, errorLogger, success);
    }

    public static boolean validateState(EwssAddressView addressView,  Map<Predicate<String>, String> errorMessage, Consumer<String> errorLogger, Runnable success){
        return validateText(addressView.getState(), errorMessage, errorLogger, success);
    }

    public static boolean validateStreet(EwssAddressView addressView,  Map<Predicate<String>, String> errorMessage, Consumer<String> errorLogger, Runnable success){
        return validateText(addressView.getStreet(), errorMessage, errorLogger, success);
    }


}
