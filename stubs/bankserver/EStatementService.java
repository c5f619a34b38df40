package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * The logged-in customer's e-statement settings (the customer whose session token the request
 * carries): whether each account's statements come as e-statements ("Y", the default) or on
 * paper ("N"), kept in BankServer.Customer.settings under "estatement:" and the account number.
 * <ul>
 * <li>"estatements/list": the e-statements of the last "SEARCH_MONTH" months (statements).</li>
 * <li>"estatement/manage/retrieve": the accounts ("accounts": ACCOUNT_NUMBER, ACCOUNT_DESCRIPTION,
 * FORMATTED_ACCOUNT_NUMBER, ENROLL_IND, ...) and the notification preference ("details").</li>
 * <li>"estatement/manage/submit": "serviceconfigparam", a JSON object of account numbers to "Y" or
 * "N", stores the choices and answers the change's reference ("referenceNumber"). An account not
 * the customer's, or a choice other than Y or N, is refused and nothing is stored.</li>
 * <li>"estatement/pdf": the statement of ACCOUNT_NUMBER dated STATEMENT_DATE, as a PDF (see
 * {@link #pdf}).</li>
 * </ul>
 */
public class EStatementService implements BankServer.Service {

    private int references;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("estatement/manage/retrieve") && !path.equals("estatement/manage/submit")
                && !path.equals("estatements/list") && !path.equals("estatement/pdf")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.equals("estatements/list")) {
            return statements(customer, BankServer.text(BankServer.request(body), "SEARCH_MONTH"), java.time.LocalDate.now());
        }
        if (path.equals("estatement/pdf")) {
            JsonObject request = BankServer.request(body);
            return pdf(customer, BankServer.text(request, "ACCOUNT_NUMBER"), BankServer.text(request, "STATEMENT_DATE"),
                    java.time.LocalDate.now());
        }
        if (path.equals("estatement/manage/retrieve")) {
            JsonArray accounts = new JsonArray();
            for (BankServer.Account account : customer.accounts) {
                JsonObject item = new JsonObject();
                item.addProperty("ACCOUNT_NUMBER", account.id);
                item.addProperty("ACCOUNT_DESCRIPTION", account.name);
                item.addProperty("FORMATTED_ACCOUNT_NUMBER", NicknameService.formatted(account.id));
                item.addProperty("ACCOUNT_TYPE", account.type);
                item.addProperty("PRODUCT_CODE", account.type);
                item.addProperty("ENROLL_IND", enrolled(customer, account) ? "Y" : "N");
                item.addProperty("DISABLED", "N");
                accounts.add(item);
            }
            JsonObject details = new JsonObject();
            details.addProperty("notificationPreference", "Email");
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("accounts", accounts);
            reply.add("details", details);
            return reply;
        }
        String param = BankServer.text(BankServer.request(body), "serviceconfigparam");
        JsonObject choices = param == null || param.isEmpty() ? new JsonObject() : JsonParser.parseString(param).getAsJsonObject();
        if (choices.size() == 0) {
            return BankServer.status("INVALID_REQUEST", "Please choose how you get your statements.");
        }
        for (Map.Entry<String, JsonElement> choice : choices.entrySet()) {
            String value = choice.getValue().getAsString();
            if (NicknameService.account(customer, choice.getKey()) == null) {
                return BankServer.status("ACCOUNT_NOT_FOUND", "This account is not available.");
            }
            if (!value.equals("Y") && !value.equals("N")) {
                return BankServer.status("INVALID_REQUEST", "Please choose how you get your statements.");
            }
        }
        for (Map.Entry<String, JsonElement> choice : choices.entrySet()) {
            customer.settings.put("estatement:" + choice.getKey(), choice.getValue().getAsString());
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("referenceNumber", String.format("ES%08d", ++references));
        return reply;
    }

    /**
     * The e-statements of the last SEARCH_MONTH months (1 to 84) before today: one a month, dated
     * the month's last day, for each account that gets e-statements, newest first. With none, the
     * bank answers "dbs.error.ib.common.MM010".
     */
    public static JsonObject statements(BankServer.Customer customer, String searchMonth, java.time.LocalDate today) {
        int months;
        try {
            months = Integer.parseInt(searchMonth);
        } catch (NumberFormatException e) {
            months = 0;
        }
        if (months < 1 || months > 84) {
            return BankServer.status("INVALID_REQUEST", "Please choose the months of statements to see.");
        }
        JsonArray list = new JsonArray();
        for (int i = 1; i <= months; i++) {
            java.time.LocalDate date = today.minusMonths(i).withDayOfMonth(today.minusMonths(i).lengthOfMonth());
            for (BankServer.Account account : customer.accounts) {
                if (enrolled(customer, account)) {
                    JsonObject statement = new JsonObject();
                    statement.addProperty("ACCOUNT_DESCRIPTION", account.name);
                    statement.addProperty("ACCOUNT_NUMBER", account.id);
                    statement.addProperty("STATEMENT_DATE", date.toString());
                    list.add(statement);
                }
            }
        }
        if (list.size() == 0) {
            return BankServer.status("dbs.error.ib.common.MM010", "There are no e-statements for these months.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("statementList", list);
        return reply;
    }

    /** Whether the account's statements come as e-statements. */
    public static boolean enrolled(BankServer.Customer customer, BankServer.Account account) {
        return !"N".equals(customer.settings.get("estatement:" + account.id));
    }

    /**
     * The statement of an account of the customer that gets e-statements, for the month that ends
     * on statementDate (the last day of one of the 84 months before today's): the account, the
     * balances at the month's start and end (the balance now less the movements since) and the
     * month's movements, as a one-page PDF (":document", base64). Any other account or date is
     * refused.
     */
    public static JsonObject pdf(BankServer.Customer customer, String accountNumber, String statementDate,
            java.time.LocalDate today) {
        BankServer.Account account = accountNumber == null ? null : NicknameService.account(customer, accountNumber);
        if (account == null || !enrolled(customer, account)) {
            return BankServer.status("ACCOUNT_NOT_FOUND", "This account is not available.");
        }
        java.time.LocalDate end;
        try {
            end = java.time.LocalDate.parse(statementDate);
        } catch (RuntimeException e) {
            end = null;
        }
        if (end == null || end.getDayOfMonth() != end.lengthOfMonth() || !end.isBefore(today.withDayOfMonth(1))
                || end.isBefore(today.withDayOfMonth(1).minusMonths(84))) {
            return BankServer.status("INVALID_REQUEST", "This statement is not available.");
        }
        java.time.LocalDate start = end.withDayOfMonth(1);
        java.math.BigDecimal closing = account.balance;
        java.util.List<String> movements = new java.util.ArrayList<>();
        for (BankServer.Transaction transaction : account.transactions) {
            java.math.BigDecimal signed = transaction.credit ? transaction.amount : transaction.amount.negate();
            if (transaction.date.isAfter(end)) {
                closing = closing.subtract(signed);
            } else if (!transaction.date.isBefore(start)) {
                movements.add(transaction.date + "  " + transaction.description + "  " + signed.toPlainString());
            }
        }
        java.math.BigDecimal opening = closing;
        for (BankServer.Transaction transaction : account.transactions) {
            if (!transaction.date.isBefore(start) && !transaction.date.isAfter(end)) {
                opening = opening.subtract(transaction.credit ? transaction.amount : transaction.amount.negate());
            }
        }
        java.util.List<String> lines = new java.util.ArrayList<>();
        lines.add("Statement of Account");
        lines.add(customer.name);
        lines.add(account.name + "  " + NicknameService.formatted(account.id));
        lines.add("Period: " + start + " to " + end);
        lines.add("Balance brought forward: " + account.currency + " " + opening.toPlainString());
        lines.addAll(movements.isEmpty() ? java.util.List.of("No transactions in this period.") : movements);
        lines.add("Balance carried forward: " + account.currency + " " + closing.toPlainString());
        JsonObject reply = new JsonObject();
        reply.addProperty(":document", java.util.Base64.getEncoder().encodeToString(document(lines)));
        return reply;
    }

    /** A one-page A4 PDF showing the lines in Helvetica, one under the other. */
    static byte[] document(java.util.List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 790 Td\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                    .append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
