package bankserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The sign-up journey's account applications (part of the bank's server stand-in), the paths of
 * onboarding.api.OnboardingApi2 before login:
 * - "vbonboarding/manual-application": the manual form's details (the identity document's type,
 *   NRIC for a citizen or PR and FIN for a foreigner, its number, full name, mobile, e-mail) are
 *   checked and a new application is stored; an NRIC the bank holds is an existing
 *   customer ("ETB", or "ETB_NO_IB" without a digital banking profile), a mobile number of another
 *   customer is refused with "OB4039";
 * - "vbonboarding/display-name": the name the bank shows the applicant (2 to 19 letters and
 *   spaces);
 * - "vbonboarding/uid-validation": the user ID the applicant chooses (8 to 20 letters and digits,
 *   with both, not anyone's user ID);
 * - "vbonboarding/application": the application is submitted with its user ID; the applicant is
 *   then one of the bank's customer records, so the same NRIC again is an existing customer.
 */
public class OnboardingService implements BankServer.Service {

    /** A person the bank knows by NRIC; userId is null without a digital banking profile. */
    public static class Record {
        public final String nric;
        public final String name;
        public final String mobile;
        public String userId;

        Record(String nric, String name, String mobile, String userId) {
            this.nric = nric;
            this.name = name;
            this.mobile = mobile;
            this.userId = userId;
        }
    }

    /** An account application of the sign-up journey. */
    public static class Application {
        public final String id;
        public final String nric;
        public final String name;
        public final String mobile;
        public final String email;
        /** NRIC or FIN. */
        public String identityType;
        /** CREATED, then SUBMITTED. */
        public String state = "CREATED";
        public String userId;
        public String displayName;

        Application(String id, String nric, String name, String mobile, String email) {
            this.id = id;
            this.nric = nric;
            this.name = name;
            this.mobile = mobile;
            this.email = email;
        }
    }

    private static final Pattern NRIC = Pattern.compile("[STFG]\\d{7}[A-Z]");
    private static final Pattern NAME = Pattern.compile("[A-Za-z][A-Za-z ,.'/@-]{1,65}");
    private static final Pattern MOBILE = Pattern.compile("[89]\\d{7}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    private static final Pattern DISPLAY_NAME = Pattern.compile("[A-Za-z][A-Za-z ]{1,18}");
    private static final Pattern USER_ID = Pattern.compile("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}");

    /** The bank's customer records, by NRIC. */
    public final Map<String, Record> records = new LinkedHashMap<>();
    /** The applications, by application id. */
    public final Map<String, Application> applications = new LinkedHashMap<>();

    public OnboardingService() {
        add(new Record("S8012345J", "Alice Tan", "91234567", "alice"));
        add(new Record("S7654321F", "Tan Ah Kow", "92223333", null));
    }

    private void add(Record record) {
        records.put(record.nric, record);
    }

    public static OnboardingService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof OnboardingService) {
                return (OnboardingService) service;
            }
        }
        throw new IllegalStateException("no OnboardingService");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        JsonObject request = BankServer.request(body);
        switch (path) {
            case "vbonboarding/manual-application":
                return createApplication(request);
            case "vbonboarding/display-name":
                return updateDisplayName(request);
            case "vbonboarding/uid-validation":
                return validateUid(bank, request);
            case "vbonboarding/application":
                return submit(bank, request);
            default:
                return null;
        }
    }

    private JsonObject createApplication(JsonObject request) {
        String nric = upper(BankServer.text(request, "identityNumber"));
        String name = trim(BankServer.text(request, "fullName"));
        String mobile = trim(BankServer.text(request, "mobileNumber"));
        String email = trim(BankServer.text(request, "email"));
        boolean fin = "FIN".equals(BankServer.text(request, "identityType"));
        if (!isNric(nric) || fin != (nric.charAt(0) == 'F' || nric.charAt(0) == 'G')) {
            return answer("OB4000", fin ? "Please enter a valid FIN." : "Please enter a valid NRIC number.");
        }
        if (!NAME.matcher(name).matches()) {
            return answer("OB4000", "Please enter your full name as in your NRIC.");
        }
        if (!MOBILE.matcher(mobile).matches()) {
            return answer("OB4000", "Please enter an 8-digit Singapore mobile number.");
        }
        if (!EMAIL.matcher(email).matches()) {
            return answer("OB4000", "Please enter a valid e-mail address.");
        }
        Record record = records.get(nric);
        if (record != null) {
            JsonObject reply = answer("0000", "You already have an account with us.");
            reply.addProperty("state", record.userId != null ? "ETB" : "ETB_NO_IB");
            return reply;
        }
        for (Record other : records.values()) {
            if (other.mobile.equals(mobile)) {
                return answer("OB4039", "This mobile number is already registered with another account.");
            }
        }
        Application application = new Application(String.format("VB%08d", applications.size() + 1), nric, name,
                mobile, email);
        application.identityType = fin ? "FIN" : "NRIC";
        applications.put(application.id, application);
        JsonObject reply = answer("0000", "Application created");
        reply.addProperty("applicationId", application.id);
        reply.addProperty("state", application.state);
        return reply;
    }

    private JsonObject updateDisplayName(JsonObject request) {
        Application application = applications.get(BankServer.text(request, "applicationId"));
        if (application == null || !"CREATED".equals(application.state)) {
            return answer("OB4087", "This application is no longer open.");
        }
        String displayName = trim(BankServer.text(request, "displayName"));
        if (!DISPLAY_NAME.matcher(displayName).matches()) {
            return answer("OB4000", "Your display name can have 2 to 19 letters and spaces.");
        }
        application.displayName = displayName;
        JsonObject reply = answer("0000", "Display name saved");
        reply.addProperty("applicationId", application.id);
        return reply;
    }

    private JsonObject validateUid(BankServer bank, JsonObject request) {
        Application application = applications.get(BankServer.text(request, "applicationId"));
        if (application == null || !"CREATED".equals(application.state)) {
            return BankServer.status("OB4087", "This application is no longer open.");
        }
        String refusal = uidRefusal(bank, trim(BankServer.text(request, "userId")));
        return refusal != null ? BankServer.status("OB4020", refusal) : BankServer.status("0000", "Success");
    }

    private JsonObject submit(BankServer bank, JsonObject request) {
        Application application = applications.get(BankServer.text(request, "applicationId"));
        if (application == null || !"CREATED".equals(application.state)) {
            return answer("OB4087", "This application is no longer open.");
        }
        String userId = trim(BankServer.text(request, "userId"));
        String refusal = uidRefusal(bank, userId);
        if (refusal != null) {
            return answer("OB4020", refusal);
        }
        if (!request.has("tncAccepted") || !request.get("tncAccepted").getAsBoolean()) {
            return answer("OB4000", "Please accept the terms and conditions.");
        }
        application.userId = userId;
        application.state = "SUBMITTED";
        add(new Record(application.nric, application.name, application.mobile, userId));
        JsonObject reply = answer("0000", "We have received your application. We will let you know by e-mail at "
                + application.email + " once your account is open.");
        reply.addProperty("applicationId", application.id);
        reply.addProperty("state", application.state);
        return reply;
    }

    /** Why the user ID can't be had, or null when it can. */
    private String uidRefusal(BankServer bank, String userId) {
        if (!USER_ID.matcher(userId).matches()) {
            return "Your user ID must have 8 to 20 letters and digits, with at least one of each.";
        }
        boolean taken = bank.customers.keySet().stream().anyMatch(userId::equalsIgnoreCase)
                || records.values().stream().anyMatch(r -> userId.equalsIgnoreCase(r.userId));
        return taken ? "This user ID is taken. Please choose another." : null;
    }

    /** The NRIC's form and its check letter. */
    static boolean isNric(String nric) {
        if (!NRIC.matcher(nric).matches()) {
            return false;
        }
        int[] weights = {2, 7, 6, 5, 4, 3, 2};
        int sum = 0;
        for (int i = 0; i < 7; i++) {
            sum += (nric.charAt(i + 1) - '0') * weights[i];
        }
        char prefix = nric.charAt(0);
        if (prefix == 'T' || prefix == 'G') {
            sum += 4;
        }
        String letters = prefix == 'S' || prefix == 'T' ? "JZIHGFEDCBA" : "XWUTRQPNMLK";
        return letters.charAt(sum % 11) == nric.charAt(8);
    }

    /** An application answer: its code and message (ApplicationResponse's "code" and "message"). */
    private static JsonObject answer(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    private static String upper(String text) {
        return trim(text).toUpperCase(java.util.Locale.ROOT);
    }
}
