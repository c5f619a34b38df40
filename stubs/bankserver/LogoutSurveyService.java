/*
 * Hands out a fixed log-out survey and records one answer to it. offer numbers each survey from a
 * counter and keeps its customer in pending, so a "logout/survey" call succeeds only for a number
 * that offer issued and that is not yet answered. A missing or non-integer rating becomes 0 and is
 * refused; a refusal leaves the survey pending, and only a rating from 1 to 5 removes it and adds
 * a Feedback.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The log-out survey. Each successful logout hands the customer a survey under a new sequence
 * number ({@link #offer}); "logout/survey" takes one answer per sequence number, from 1 to 5 stars,
 * and keeps it as the customer's feedback.
 */
public class LogoutSurveyService implements BankServer.Service {

    /** One answered survey. */
    public static class Feedback {
        public String userId;
        public int rating;
        public String questionId;
        public String comments;
        public String selection;
    }

    /** Sequence number of each survey handed out and not yet answered, to its customer. */
    public final Map<String, BankServer.Customer> pending = new LinkedHashMap<>();
    public final List<Feedback> feedback = new ArrayList<>();
    private int lastSequenceNo;

    /** The survey the server asks after a logout, handed to customer under a new sequence number. */
    public JsonObject offer(BankServer.Customer customer) {
        String sequenceNo = String.valueOf(++lastSequenceNo);
        pending.put(sequenceNo, customer);
        JsonArray answers = new JsonArray();
        String[] reasons = {"Ease of finding services", "Technical issues", "Language clarity", "Ease of use",
                "Look and feel", "Other"};
        for (int i = 0; i < reasons.length; i++) {
            JsonObject answer = new JsonObject();
            answer.addProperty("answerId", "A" + (i + 1));
            answer.addProperty("answerValue", reasons[i]);
            answers.add(answer);
        }
        JsonObject subQuestion = new JsonObject();
        subQuestion.addProperty("questionId", "Q2");
        subQuestion.addProperty("question", "What can we improve?");
        subQuestion.add("answerList", answers);
        JsonObject evaluator = new JsonObject();
        evaluator.add("subQuestion", subQuestion);
        JsonArray evaluators = new JsonArray();
        evaluators.add(evaluator);
        JsonObject question = new JsonObject();
        question.addProperty("questionId", "Q1");
        question.addProperty("question", "You've logged out. Rate your experience today");
        question.add("answerEvaluator", evaluators);
        JsonArray questions = new JsonArray();
        questions.add(question);
        JsonObject survey = new JsonObject();
        survey.addProperty("sequenceNo", sequenceNo);
        survey.add("surveyQuestion", questions);
        return survey;
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("logout/survey")) {
            return null;
        }
        JsonObject request = bank.gson.fromJson(body, JsonObject.class);
        String sequenceNo = request.has("sequenceNo") ? request.get("sequenceNo").getAsString() : "";
        BankServer.Customer customer = pending.get(sequenceNo);
        if (customer == null) {
            throw new BankServer.Refused(400, "SURVEY_UNKNOWN", "This survey has already been answered.");
        }
        int rating;
        try {
            rating = Integer.parseInt(request.get("rating").getAsString());
        } catch (RuntimeException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) {
            throw new BankServer.Refused(400, "RATING_INVALID", "Please rate from 1 to 5 stars.");
        }
        pending.remove(sequenceNo);
        Feedback answer = new Feedback();
        answer.userId = customer.userId;
        answer.rating = rating;
        answer.questionId = request.has("questionId") ? request.get("questionId").getAsString() : "";
        answer.comments = request.has("comments") ? request.get("comments").getAsString() : "";
        answer.selection = request.has("selectionType") ? request.get("selectionType").getAsString() : "";
        feedback.add(answer);
        JsonObject reply = BankServer.status("0000", "Feedback received");
        reply.addProperty("notifyMsg", "Thank you, your feedback has been submitted");
        // Seconds the message shows before the screen moves on.
        reply.addProperty("surveyTimeout", "1");
        return reply;
    }
}
