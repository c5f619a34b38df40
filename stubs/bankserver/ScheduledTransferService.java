package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in customer's scheduled transfers (standing instructions), which the
 * scheduled-transfers micro-front-end lists and deletes:
 * <ul>
 * <li>"scheduled-transfers/list": the customer's scheduled transfers ("scheduledTransfers"), each
 * with its id, source account, payee, SGD amount, frequency and next transfer date;</li>
 * <li>"scheduled-transfers/delete": deletes the customer's scheduled transfer {transferId} and
 * answers the deletion's reference ("transId") with the transfer's amount and accounts. A
 * transfer that is not the customer's, or was deleted already, is refused
 * ("SI_NOT_FOUND").</li>
 * </ul>
 */
public class ScheduledTransferService implements BankServer.Service {

    /** A transfer the bank makes for the customer on each date of its frequency. */
    public static class ScheduledTransfer {
        public final String id;
        public final String fromAccountId;
        public final String payeeName;
        public final String payeeAccount;
        public final BigDecimal amount;
        public final String frequency;
        public final String nextTransferDate;

        public ScheduledTransfer(String id, String fromAccountId, String payeeName, String payeeAccount,
                String amount, String frequency, String nextTransferDate) {
            this.id = id;
            this.fromAccountId = fromAccountId;
            this.payeeName = payeeName;
            this.payeeAccount = payeeAccount;
            this.amount = new BigDecimal(amount);
            this.frequency = frequency;
            this.nextTransferDate = nextTransferDate;
        }
    }

    /** Alice's scheduled transfers (BankServer.Customer.scheduledTransfers). */
    static void seed(BankServer.Customer customer) {
        List<ScheduledTransfer> alice = customer.scheduledTransfers;
        alice.add(new ScheduledTransfer("SI0001", "0029876543", "John Tan", "OCBC Bank 5012345678", "200.00",
                "Monthly", "2027-01-05"));
        alice.add(new ScheduledTransfer("SI0002", "0011234567", "Mary Lim", "UOB 3219876543", "50.00",
                "Weekly", "2026-12-21"));
    }

    private int nextReference = 1;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("scheduled-transfers/list") && !path.equals("scheduled-transfers/delete")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        List<ScheduledTransfer> scheduled = customer.scheduledTransfers;
        if (path.equals("scheduled-transfers/list")) {
            JsonArray items = new JsonArray();
            for (ScheduledTransfer transfer : scheduled) {
                JsonObject item = describe(customer, transfer);
                item.addProperty("frequency", transfer.frequency);
                item.addProperty("nextTransferDate", transfer.nextTransferDate);
                items.add(item);
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("scheduledTransfers", items);
            return reply;
        }
        String transferId = BankServer.text(BankServer.request(body), "transferId");
        ScheduledTransfer found = null;
        for (ScheduledTransfer transfer : scheduled) {
            if (transfer.id.equals(transferId)) {
                found = transfer;
            }
        }
        if (found == null) {
            return BankServer.status("SI_NOT_FOUND", "This scheduled transfer is not available.");
        }
        scheduled.remove(found);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("deleted", describe(customer, found));
        reply.getAsJsonObject("deleted").addProperty("transId", String.format("SID%06d", nextReference++));
        return reply;
    }

    /** The transfer's id, SGD amount, source account (name and number) and payee. */
    private static JsonObject describe(BankServer.Customer customer, ScheduledTransfer transfer) {
        JsonObject item = new JsonObject();
        item.addProperty("transferId", transfer.id);
        item.addProperty("amount", transfer.amount.toPlainString());
        String from = transfer.fromAccountId;
        for (BankServer.Account account : customer.accounts) {
            if (account.id.equals(transfer.fromAccountId)) {
                from = account.name + " " + account.id;
            }
        }
        item.addProperty("fromAccount", from);
        item.addProperty("toAccount", transfer.payeeName + " " + transfer.payeeAccount);
        return item;
    }
}
