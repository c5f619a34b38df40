/*
 * Builds request pieces: one method fills a header map with fixed defaults plus a random
 * correlation id, one maps the brand code reported by ActivityHelper onto one of three brand
 * strings, and one builds the short random alphanumeric string used for that id.
 */
package onboarding.api;

import com.lorsatix.javaui.test.ActivityHelper;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Map;

public class RequestUtils {

    /**
     * Uses put, so any same-named header already in the map is overwritten; each call sets a new
     * correlation id of at most ten characters.
     */
    public static void addDefaultHeaders(Map<String, String> headerMap) {
        headerMap.put("productType", "CASA");
        headerMap.put("Content-Type", "application/json");
        headerMap.put("X-CorrelationId", randomAlphanumeric(10));
        headerMap.put("customerId", "NORTHBANK");
        headerMap.put("authType", "1FA");
    }

    public static String getBrand() {
        // Matching ignores case; any other code, including null, falls through to the last branch.
        if ("NORTHBANK".equalsIgnoreCase(ActivityHelper.getBrandCode()))
            return "NORTHBANK";
        else if ("SOUTHBANK".equalsIgnoreCase(ActivityHelper.getBrandCode()))
            return "SOUTHBANK";
        else
            return "EASTBANK";
    }

	// Keeps only the ASCII letters and digits decoded from random bytes, up to count characters
	public static String randomAlphanumeric(int count) {
		byte[] bytes = new byte[256];
		SecureRandom random = new SecureRandom();
		random.nextBytes(bytes);

		// ASCII letters and digits are single bytes in UTF-8, so only those bytes pass the filter;
		// invalid sequences decode to replacement characters, which are dropped.
		String randomValue = new String(bytes, Charset.forName("UTF-8"));

		StringBuilder builder = new StringBuilder();

		for (int i = 0; i < randomValue.length(); i++) {
			char c = randomValue.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
				// A zero or negative count yields an empty string.
				if (count-- > 0) {
					builder.append(c);
				}
			}
		}

		return builder.toString();
	}
}
