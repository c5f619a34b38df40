package questionnaire;

/**
 * One answer option of a suitability question, read by Gson from the question's "options".
 */
public class RiskProfileOption {
}
