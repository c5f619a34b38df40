package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Credit limit reviews for the logged-in customer (the one whose session token the request
 * carries): "cards/limit-review/initiate" answers with the customer's credit lines (the cash line
 * and the credit card of BalanceTransferService), each with its total and available limit, as the
 * review's record (initTransDet.poiRmRec.creditLines).
 */
public class LimitReviewService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("cards/limit-review/initiate")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        BalanceTransferService transfers = null;
        for (BankServer.Service service : bank.services) {
            if (service instanceof BalanceTransferService) {
                transfers = (BalanceTransferService) service;
            }
        }
        JsonArray creditLines = new JsonArray();
        for (Map.Entry<String, BigDecimal> line : transfers.lines(customer).entrySet()) {
            boolean cashLine = line.getKey().startsWith("5401");
            JsonObject record = new JsonObject();
            record.addProperty("accountNumber", line.getKey());
            record.addProperty("product", cashLine ? "Cash Line" : "Credit Card");
            BigDecimal total = cashLine ? BalanceTransferService.CASH_LINE_LIMIT : BalanceTransferService.CREDIT_CARD_LIMIT;
            record.addProperty("creditLimit", total.toPlainString());
            record.addProperty("availableLimit", line.getValue().toPlainString());
            creditLines.add(record);
        }
        JsonObject poiRmRec = new JsonObject();
        poiRmRec.add("creditLines", creditLines);
        JsonObject initTransDet = new JsonObject();
        initTransDet.add("poiRmRec", poiRmRec);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("initTransDet", initTransDet);
        return reply;
    }
}
