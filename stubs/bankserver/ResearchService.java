package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The bank's research articles before login. "prelogin/research/search?text=&size=" finds the
 * articles whose title, type or tags hold the text (ignoring case), newest first, at most size of
 * them; "prelogin/research/related?documentId=&from=&size=" lists the other articles that share a
 * tag with the document, from the offset. Readers subscribe to topics of the research by e-mail
 * ("prelogin/research/subscription/..."; see {@link #subscription}).
 */
public class ResearchService implements BankServer.Service {

    /** One research article. */
    public static class Article {
        public final String documentId;
        public final String articleId;
        public final String title;
        public final String type;
        public final String label;
        public final String createdDate;
        /** Comma-separated tags. */
        public final String tags;

        public Article(String documentId, String articleId, String title, String type, String label, String createdDate,
                String tags) {
            this.documentId = documentId;
            this.articleId = articleId;
            this.title = title;
            this.type = type;
            this.label = label;
            this.createdDate = createdDate;
            this.tags = tags;
        }

        public boolean sharesTagWith(Article other) {
            for (String tag : tags.split(",")) {
                for (String otherTag : other.tags.split(",")) {
                    if (tag.trim().equalsIgnoreCase(otherTag.trim())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /** The articles, newest first. */
    public final List<Article> articles = new ArrayList<>();

    public ResearchService() {
        articles.add(new Article("DOC-1005", "A1005", "Singapore Dollar Outlook: Steady Gains Ahead", "Currencies", "FX Insights",
                "2026-12-10", "fx,sgd,rates"));
        articles.add(new Article("DOC-1004", "A1004", "US Rates: The Fed Holds Steady", "Economics", "Macro Views",
                "2026-12-08", "rates,usd,economy"));
        articles.add(new Article("DOC-1003", "A1003", "Asian Equities: Technology Leads the Rally", "Equities", "Equity Strategy",
                "2026-12-05", "equities,technology,asia"));
        articles.add(new Article("DOC-1002", "A1002", "Gold Holds Near Record Highs", "Commodities", "Commodities Weekly",
                "2026-12-01", "gold,commodities"));
        articles.add(new Article("DOC-1001", "A1001", "Singapore REITs: Income in a Falling Rate World", "Equities", "Equity Strategy",
                "2026-11-28", "reits,rates,sgd"));
    }

    /** A reader subscribed to the research by e-mail, with the topics (article category ids) chosen. */
    public static class Subscriber {
        public final String uid;
        public final String email;
        public String deviceId;
        public final List<String> topics = new ArrayList<>();
        public boolean subscribed;

        public Subscriber(String uid, String email) {
            this.uid = uid;
            this.email = email;
        }
    }

    /** The topics a reader may subscribe to: article category id to name. */
    public final Map<String, String> topics = new LinkedHashMap<>();
    /** Readers by e-mail (lower case), once their e-mail has been checked. */
    public final Map<String, Subscriber> subscribers = new LinkedHashMap<>();

    {
        topics.put("FX", "Currencies");
        topics.put("ECO", "Economics");
        topics.put("EQ", "Equities");
        topics.put("COM", "Commodities");
    }

    /** The region each article covers (document id to region code), and the regions' names. */
    public final Map<String, String> articleRegions = new LinkedHashMap<>();
    /** Each article's summary and body, by document id. */
    public final Map<String, String[]> articleTexts = new LinkedHashMap<>();

    {
        articleTexts.put("DOC-1005", new String[]{"The Singapore dollar should edge higher against a basket of currencies in 2027.",
                "A firm policy band and steady inflows support the currency; we expect USD/SGD near 1.31 by mid-2027."});
        articleTexts.put("DOC-1004", new String[]{"The Fed kept its policy rate at 4.25% and signalled patience.",
                "With inflation easing slowly, we expect one cut in the second quarter of 2027 and longer yields to stay range-bound."});
        articleTexts.put("DOC-1003", new String[]{"Technology names led Asian markets higher this quarter.",
                "Chip makers in Taiwan and Korea gained on demand for data-centre hardware; we stay overweight the sector."});
        articleTexts.put("DOC-1002", new String[]{"Gold trades near its record as central banks keep buying.",
                "Official purchases and a softer US dollar support prices; we see the metal holding above USD 2,600 an ounce."});
        articleTexts.put("DOC-1001", new String[]{"Lower rates make Singapore REITs' yields attractive again.",
                "Falling borrowing costs lift distributable income; we prefer industrial and data-centre REITs."});
    }
    public final Map<String, String> regions = new LinkedHashMap<>();

    {
        regions.put("SG", "Singapore");
        regions.put("US", "United States");
        regions.put("AS", "Asia");
        regions.put("GL", "Global");
        articleRegions.put("DOC-1005", "SG");
        articleRegions.put("DOC-1004", "US");
        articleRegions.put("DOC-1003", "AS");
        articleRegions.put("DOC-1002", "GL");
        articleRegions.put("DOC-1001", "SG");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (path.equals("research/articles/_search")) {
            return searchArticles(BankServer.request(body));
        }
        if (path.equals("research/masterlist/_search")) {
            return masterList();
        }
        if (path.equals("mobile/articles/detail")) {
            return detail(query(headers.getOrDefault(":query", "")).get("document_id"));
        }
        if (path.startsWith("prelogin/research/subscription/")) {
            return subscription(path.substring("prelogin/research/subscription/".length()), BankServer.request(body));
        }
        if (!path.startsWith("prelogin/research/")) {
            return null;
        }
        Map<String, String> query = query(headers.getOrDefault(":query", ""));
        int size = number(query.get("size"), 10);
        List<Article> found = new ArrayList<>();
        if (path.equals("prelogin/research/search")) {
            String text = query.getOrDefault("text", "").trim().toLowerCase(Locale.ROOT);
            if (text.isEmpty()) {
                throw new BankServer.Refused(400, "EMPTY_SEARCH", "Please enter a search term.");
            }
            for (Article article : articles) {
                if (found.size() < size && (article.title.toLowerCase(Locale.ROOT).contains(text)
                        || article.type.toLowerCase(Locale.ROOT).contains(text)
                        || article.tags.toLowerCase(Locale.ROOT).contains(text))) {
                    found.add(article);
                }
            }
        } else if (path.equals("prelogin/research/related")) {
            Article document = find(query.get("documentId"));
            if (document == null) {
                throw new BankServer.Refused(404, "NOT_FOUND", "This article is not available.");
            }
            int skip = number(query.get("from"), 0);
            for (Article article : articles) {
                if (article != document && article.sharesTagWith(document)) {
                    if (skip > 0) {
                        skip--;
                    } else if (found.size() < size) {
                        found.add(article);
                    }
                }
            }
        } else {
            return null;
        }
        JsonArray assets = new JsonArray();
        for (Article article : found) {
            assets.add(asset(article));
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("assets", assets);
        return reply;
    }

    /**
     * "email" checks a reader's e-mail ({email, deviceId}): it answers whether it is subscribed,
     * the reader's id and the topics on offer (pageData.articleCategories); "subscribe" stores the
     * topics chosen ({userEmail, articleCategories}, at least one known topic) for that e-mail and
     * device; "unsubscribe" ({email}) ends the e-mail's subscription.
     */
    public JsonObject subscription(String action, JsonObject request) {
        String email = BankServer.text(request, action.equals("subscribe") ? "userEmail" : "email");
        String key = email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
        if (!key.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BankServer.Refused(400, "INVALID_EMAIL", "You have entered an invalid email address.");
        }
        Subscriber subscriber = subscribers.get(key);
        if (action.equals("email")) {
            if (subscriber == null) {
                subscriber = new Subscriber("SUB" + (1000 + subscribers.size() + 1), key);
                subscribers.put(key, subscriber);
            }
            subscriber.deviceId = BankServer.text(request, "deviceId");
            JsonObject found = new JsonObject();
            found.addProperty("subscribed", subscriber.subscribed);
            found.addProperty("riskProfile", false);
            found.addProperty("uid", subscriber.uid);
            JsonArray categories = new JsonArray();
            for (Map.Entry<String, String> topic : topics.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("id", topic.getKey());
                item.addProperty("name", topic.getValue());
                categories.add(item);
            }
            JsonObject pageData = new JsonObject();
            pageData.add("articleCategories", categories);
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("email", found);
            reply.add("pageData", pageData);
            return reply;
        }
        if (subscriber == null) {
            throw new BankServer.Refused(404, "UNKNOWN_EMAIL", "Please enter your email address again.");
        }
        if (action.equals("subscribe")) {
            List<String> chosen = new ArrayList<>();
            if (request.has("articleCategories")) {
                request.getAsJsonArray("articleCategories").forEach(id -> chosen.add(id.getAsString()));
            }
            chosen.retainAll(topics.keySet());
            if (chosen.isEmpty()) {
                return BankServer.status("NO_TOPICS", "Please select at least one topic.");
            }
            subscriber.topics.clear();
            subscriber.topics.addAll(chosen);
            subscriber.subscribed = true;
            return BankServer.status("0000", "You are subscribed to " + chosen.size() + " topics. Research will be sent to " + subscriber.email + ".");
        }
        if (action.equals("unsubscribe")) {
            if (!subscriber.subscribed) {
                return BankServer.status("NOT_SUBSCRIBED", "This email has no subscription.");
            }
            subscriber.subscribed = false;
            subscriber.topics.clear();
            return BankServer.status("0000", "You have unsubscribed. No more research will be sent to " + subscriber.email + ".");
        }
        return null;
    }

    /**
     * The research section's article search (the public web host's "research/articles/_search"):
     * the query's filter holds "terms" on "Geography1.code" (the regions), "Publication.code" (the
     * labels), "Asset.code" (the types) and "Sector1.code" (the tags); an article must match each
     * of them. Newest first, "size" of them from "from"; "hits.total.value" counts all that match.
     */
    public JsonObject searchArticles(JsonObject request) {
        List<Article> found = new ArrayList<>();
        for (Article article : articles) {
            if (matches(article, request)) {
                found.add(article);
            }
        }
        int from = request.has("from") ? request.get("from").getAsInt() : 0;
        int size = request.has("size") ? request.get("size").getAsInt() : 10;
        JsonArray hits = new JsonArray();
        for (int i = Math.max(from, 0); i < found.size() && i < from + size; i++) {
            Article article = found.get(i);
            JsonObject source = new JsonObject();
            source.addProperty("title", article.title);
            source.addProperty("summary", article.label + ": " + article.type + " research on " + article.tags.replace(",", ", ") + ".");
            source.addProperty("publishedDate", article.createdDate);
            source.add("Geography1", codeLabels(articleRegions.get(article.documentId), regions.get(articleRegions.get(article.documentId))));
            source.add("Publication", codeLabels(article.label, article.label));
            JsonObject hit = new JsonObject();
            hit.addProperty("_id", article.documentId);
            hit.add("_source", source);
            hits.add(hit);
        }
        JsonObject total = new JsonObject();
        total.addProperty("value", found.size());
        JsonObject outer = new JsonObject();
        outer.add("total", total);
        outer.add("hits", hits);
        JsonObject reply = new JsonObject();
        reply.add("hits", outer);
        return reply;
    }

    private boolean matches(Article article, JsonObject request) {
        if (!request.has("query") || !request.getAsJsonObject("query").has("bool")) {
            return true;
        }
        JsonArray filters = request.getAsJsonObject("query").getAsJsonObject("bool").getAsJsonArray("filter");
        for (int i = 0; filters != null && i < filters.size(); i++) {
            JsonObject filter = filters.get(i).getAsJsonObject();
            if (!filter.has("terms")) {
                continue;
            }
            for (Map.Entry<String, com.google.gson.JsonElement> terms : filter.getAsJsonObject("terms").entrySet()) {
                List<String> values = new ArrayList<>();
                switch (terms.getKey()) {
                    case "Geography1.code": values.add(articleRegions.get(article.documentId)); break;
                    case "Publication.code": values.add(article.label); break;
                    case "Asset.code": values.add(article.type); break;
                    case "Sector1.code": for (String tag : article.tags.split(",")) values.add(tag.trim()); break;
                    default: break;
                }
                boolean any = false;
                for (com.google.gson.JsonElement code : terms.getValue().getAsJsonArray()) {
                    any |= values.contains(code.getAsString());
                }
                if (!any) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The master list of filter tags: the regions articles are filed under. */
    public JsonObject masterList() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> region : regions.entrySet()) {
            list.add(codeLabels(region.getKey(), region.getValue()).get(0));
        }
        JsonObject masterList = new JsonObject();
        masterList.add("regions", list);
        JsonObject othersData = new JsonObject();
        othersData.add("MasterList", masterList);
        JsonObject source = new JsonObject();
        source.add("others_data", othersData);
        JsonObject hit = new JsonObject();
        hit.add("_source", source);
        JsonArray hits = new JsonArray();
        hits.add(hit);
        JsonObject outer = new JsonObject();
        outer.add("hits", hits);
        JsonObject reply = new JsonObject();
        reply.add("hits", outer);
        return reply;
    }

    private static JsonArray codeLabels(String code, String label) {
        JsonObject item = new JsonObject();
        item.addProperty("code", code);
        item.addProperty("label", label);
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }

    /**
     * An article's own page ("mobile/articles/detail?article_id=&document_id=&dbs_tags="), as the
     * research site's XML: its title, summary, body and publication date.
     */
    public JsonObject detail(String documentId) {
        Article article = find(documentId);
        String[] text = article == null ? null : articleTexts.get(documentId);
        if (text == null) {
            throw new BankServer.Refused(404, "NOT_FOUND", "This article is not available.");
        }
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><article><title>" + escape(article.title)
                + "</title><DBS_Publication_date>" + article.createdDate + "</DBS_Publication_date><summary>"
                + escape(text[0]) + "</summary><body>" + escape(text[1]) + "</body></article>";
        JsonObject reply = new JsonObject();
        reply.addProperty(":document", java.util.Base64.getEncoder().encodeToString(xml.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return reply;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public Article find(String documentId) {
        for (Article article : articles) {
            if (article.documentId.equals(documentId)) {
                return article;
            }
        }
        return null;
    }

    /** The article as the app's Assets: its document id and metadata. */
    public static JsonObject asset(Article article) {
        JsonObject metadata = new JsonObject();
        metadata.addProperty("articleId", article.articleId);
        metadata.addProperty("title", article.title);
        metadata.addProperty("type", article.type);
        metadata.addProperty("label", article.label);
        metadata.addProperty("createdDate", article.createdDate);
        metadata.addProperty("tags", article.tags);
        metadata.addProperty("linkPath", article.articleId.toLowerCase(Locale.ROOT) + ".html");
        metadata.addProperty("disclaimer", "This article is for general information only and is not advice to buy or sell.");
        JsonObject asset = new JsonObject();
        asset.addProperty("documentId", article.documentId);
        asset.add("metadata", metadata);
        return asset;
    }

    /** The values of a request's query, which the server hands on already decoded. */
    public static Map<String, String> query(String query) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return values;
    }

    public static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
