package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The customer's investment profile from their investment profile questionnaire (IPQ), for the
 * logged-in customer (the request's session token): GET "suitability/v1/profile-result" answers
 * the profile the questionnaire's answers give (the score of its answers, 1 to 4 each, banded into
 * C1 to C5), with its title, description and the time the questionnaire was completed; a customer
 * who has not completed it is C0, asked to take it.
 */
public class SuitabilityService implements BankServer.Service {

    /** A customer's completed questionnaire: the options chosen (1 to 4) and when. */
    public static class Answers {
        public final List<Integer> options;
        public final LocalDateTime completed;

        public Answers(List<Integer> options, LocalDateTime completed) {
            this.options = options;
            this.completed = completed;
        }
    }

    private static final String[] TITLES = {
        "Not yet profiled", "Conservative", "Moderately Conservative", "Balanced", "Moderately Aggressive", "Aggressive",
    };
    private static final String[] DESCRIPTIONS = {
        "",
        "You prefer to keep your capital safe and accept lower returns.",
        "You accept small losses for returns a little above deposits.",
        "You balance growth with the safety of your capital.",
        "You seek growth and accept losses in the short term.",
        "You seek the highest returns and accept large losses.",
    };

    /** The questionnaires completed, by user id. */
    public final Map<String, Answers> answers = new LinkedHashMap<>();

    public SuitabilityService() {
        answers.put("alice", new Answers(List.of(3, 2, 3, 2, 3, 3), LocalDateTime.of(2026, 3, 14, 10, 30)));
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("suitability/v1/profile-result")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        return result(answers.get(customer.userId));
    }

    /** The profile's band: the average option, 1 to 4, over five equal bands; C0 without answers. */
    public static int band(Answers done) {
        if (done == null || done.options.isEmpty()) {
            return 0;
        }
        double average = done.options.stream().mapToInt(Integer::intValue).average().orElse(0);
        return Math.min(5, 1 + (int) Math.floor((average - 1) / 3 * 5));
    }

    private static JsonObject result(Answers done) {
        int band = band(done);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("investmentProfile", "C" + band);
        reply.addProperty("investmentProfileTitle", TITLES[band]);
        JsonArray description = new JsonArray();
        if (band == 0) {
            reply.addProperty("userInfoTitle", "Find out your risk profile");
            reply.addProperty("userInfoDesc", "Answer a few questions so we can recommend investments that suit you.");
        } else {
            description.add(DESCRIPTIONS[band]);
            description.add("Your profile is valid for 2 years from the day you completed the questionnaire.");
            reply.addProperty("timeStamp", done.completed.format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)));
        }
        reply.add("investmentProfileDescription", description);
        return reply;
    }
}
