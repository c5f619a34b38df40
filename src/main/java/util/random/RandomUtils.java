/*
 * Static helpers: a random number of fixed digit count drawn from a shared SecureRandom, and a
 * lenient check for the word "true".
 */
package util.random;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Random;

public class RandomUtils {

    /**
     * Public and non-final, so any code can replace the generator that randomWithDigits uses.
     */
    public static Random random = new SecureRandom();

    /**
     * n=3 gives low 100 and high 999, so nextInt(900)+100 yields 100 to 999, and n=1 yields 1 to
     * 9. n=0 returns 0. For n below 0 or above 10, int clamping makes the bound 0 and nextInt
     * throws IllegalArgumentException.
     */
    public static int randomWithDigits(int n) {
        int high = (int) Math.pow(10, n) - 1;
        int low = (int) Math.pow(10, n - 1);
        return random.nextInt(high - low + 1) + low;
    }

    public static boolean isTrueString(String string) {
        // Null or empty input is false; otherwise surrounding spaces are ignored and case does not
        // matter, so " TRUE " is true.
        return !TextUtils.isEmpty(string) && string.trim().equalsIgnoreCase("true");
    }
}
