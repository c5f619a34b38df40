/*
 * Keeps an in-memory inbox seeded with three fixed messages and answers both notification paths
 * from it, in the order the messages were added. Deleting removes the message whose id matches and
 * answers the remaining list. An unknown id is refused with 404, and any other path gives null.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The messages the bank sends to the device before login (its notification bell).
 * "prelogin/notifications" lists those the device still holds, newest first;
 * "prelogin/notifications/delete" ({"messageID"}) removes one and answers the rest. A message no
 * longer held is refused.
 */
public class PreLoginNotificationService implements BankServer.Service {

    /** One message: its id, subject, date, text and the link of its button ("NA" for none). */
    public static class Message {
        public final String messageID;
        public final String subject;
        public final String createdDate;
        public final String content;
        public final String url;

        public Message(String messageID, String subject, String createdDate, String content, String url) {
            this.messageID = messageID;
            this.subject = subject;
            this.createdDate = createdDate;
            this.content = content;
            this.url = url;
        }
    }

    public final List<Message> inbox = new ArrayList<>();

    public PreLoginNotificationService() {
        inbox.add(new Message("MSG-3003", "Peek at your balance before you log in", "12 Dec 2026",
                "Personalise this device to see your balance and latest transactions without logging in.", "peekbalance"));
        inbox.add(new Message("MSG-3002", "Scheduled maintenance", "08 Dec 2026",
                "Some services will be unavailable on 20 Dec 2026 from 2am to 4am.", "NA"));
        inbox.add(new Message("MSG-3001", "Beware of phishing messages", "01 Dec 2026",
                "The bank will never ask for your PIN or one-time password by SMS or phone.", "NA"));
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (path.equals("prelogin/notifications/delete")) {
            String messageID = BankServer.text(BankServer.request(body), "messageID");
            Message found = null;
            for (Message message : inbox) {
                if (message.messageID.equals(messageID)) {
                    found = message;
                }
            }
            if (found == null) {
                throw new BankServer.Refused(404, "NOT_FOUND", "This message is no longer available.");
            }
            inbox.remove(found);
            return list();
        }
        if (path.equals("prelogin/notifications")) {
            return list();
        }
        return null;
    }

    public JsonObject list() {
        JsonArray notifications = new JsonArray();
        for (Message message : inbox) {
            JsonObject item = new JsonObject();
            item.addProperty("messageID", message.messageID);
            item.addProperty("subject", message.subject);
            item.addProperty("createdDate", message.createdDate);
            item.addProperty("content", message.content);
            item.addProperty("url", message.url);
            notifications.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("notifications", notifications);
        return reply;
    }
}
