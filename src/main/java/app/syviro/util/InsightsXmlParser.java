/*
 * Parses an XML string into one InsightsDetail by walking the pull parser's events. A start tag
 * records the current element name, and the text events that follow are routed by handleTag to the
 * matching setter on InsightsDetail. Most fields keep the last text seen, while key-summary texts
 * are collected into a list that is stored once parsing ends. For example,
 * <a><title>Hi</title><key-summary>A</key-summary><key-summary>B</key-summary></a> yields title
 * "Hi" and key summaries [A, B].
 */
package app.syviro.util;

import com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research.InsightsDetail;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class InsightsXmlParser {
    public static final String TAG = "c0";

    public static InsightsDetail parseInsights(String xml) throws XmlPullParserException, IOException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // Namespace awareness makes getName return local names without prefixes, so prefixed tags
        // still match the case labels in handleTag.
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(xml));
        int eventType = parser.getEventType();
        InsightsDetail insightsDetail = new InsightsDetail();
        ArrayList<String> keySummaries = new ArrayList<>();
        // This holds the last start tag. It is cleared at end tags, so text between elements
        // is not routed by the previous tag.
        String currentTag = "";
        // 0 = start document, 1 = end document, 2 = start tag, 3 = end tag, 4 = text
        while (eventType != 1) {
            // An error inside one event, such as an image tag with no attributes, is logged and
            // parsing moves on. Errors from parser.next are not caught here and reach the caller.
            try {
                if (eventType == 0) {
                    Logger.debug("satrt");
                } else if (eventType == 2) {
                    currentTag = parser.getName();
                    // The first attribute of an image start tag is taken as the image source,
                    // whatever its name. Text inside the tag is stored separately by handleTag.
                    if (currentTag.equals("image")) {
                        Logger.debug("count:" + parser.getAttributeCount());
                        insightsDetail.setImageSource(parser.getAttributeValue(0));
                        Logger.debug(insightsDetail.getImageSource());
                    }
                } else if (eventType == 3) {
                    Logger.debug("End tag " + parser.getName());
                    currentTag = "";
                } else if (eventType == 4) {
                    handleTag(currentTag, insightsDetail, parser, keySummaries);
                    Logger.debug("Text " + parser.getText());
                }
            } catch (Exception e) {
                Logger.debug("Text " + e.getMessage());
            }
            eventType = parser.next();
        }
        insightsDetail.setKeySummaries(keySummaries);
        return insightsDetail;
    }

    /**
     * Unknown tags, including the empty name used after an end tag, fall to the default branch and
     * are only logged.
     */
    public static void handleTag(String tag, InsightsDetail insightsDetail, XmlPullParser xmlPullParser, List<String> list) {
        switch (tag) {
            case "disclaimer": {
                Logger.debug(TAG, " parseXMLTest() disclaimerContent " + xmlPullParser.getText());
                String text = xmlPullParser.getText();
                // Text that is empty or a single newline is skipped, so whitespace cannot set the
                // disclaimer.
                if (text != null && !text.equalsIgnoreCase("") && !text.equalsIgnoreCase("\n")) {
                    insightsDetail.setDisclaimer(text);
                }
                return;
            }
            case "isInReadingList":
                // Boolean.valueOf gives true only for "true", ignoring case. Any other text, such
                // as "yes", gives false.
                insightsDetail.setInReadingList(Boolean.valueOf(xmlPullParser.getText()));
                return;
            case "DBS_Sub_category_display":
                insightsDetail.setSubCategoryDisplay(xmlPullParser.getText());
                return;
            case "disclaimerHeading": {
                Logger.debug(TAG, " parseXMLTest() disclaimerTitle " + xmlPullParser.getText());
                String text = xmlPullParser.getText();
                // Applies the same empty-or-newline filter as disclaimer.
                if (!text.equals("") && !text.equalsIgnoreCase("\n")) {
                    insightsDetail.setDisclaimerHeading(text);
                }
                return;
            }
            case "image":
                insightsDetail.setImage(xmlPullParser.getText());
                return;
            case "DBS_Publication_date":
                insightsDetail.setPublicationDate(xmlPullParser.getText());
                return;
            case "DBS_Category_display":
                insightsDetail.setCategoryDisplay(xmlPullParser.getText());
                return;
            case "body":
                insightsDetail.setBody(xmlPullParser.getText());
                return;
            case "summary":
                insightsDetail.setSummary(xmlPullParser.getText());
                return;
            case "title":
                insightsDetail.setTitle(xmlPullParser.getText());
                return;
            case "key-summary":
                // Each key-summary text is appended in document order, and duplicates are kept.
                list.add(xmlPullParser.getText());
                return;
            case "DBS_Author_name":
                insightsDetail.setAuthorName(xmlPullParser.getText());
                return;
            case "paragraph":
                insightsDetail.setParagraph(xmlPullParser.getText());
                return;
            default:
                Logger.error("No view found");
                return;
        }
    }
}
