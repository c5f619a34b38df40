/*
 * Maps journey steps to page labels and builds colon-separated analytics page names and ids for
 * local transfers, card payments and bill payments. It also groups insurance categories by
 * keyword. Every builder joins its arguments to fixed prefixes, so a null argument appears as the
 * text "null".
 */
package analytics;

public class StepPages {

    /**
     * Returns null for any step other than "step1" to "step5". A null step throws
     * NullPointerException, since a switch on a String calls its hashCode.
     */
    public static String stepToPage(String step) {
	    switch (step) {
	        case "step1":
	            return "payee_detail";
	        case "step2":
	            return "input";
	        case "step3":
	            return "verify";
	        case "step4":
	            return "complete";
	        case "step5":
	            return "select_card_type";
        }
        return null;
    }

    public static class LocalTransferPaths {
        /**
         * For example, bankCode "xyz", page "input" and journey "new" give
         * "sg:local-transfer-one-time-to-xyz:input:new".
         */
        public static String oneTimeLocalTransferState(String bankCode, String page, String journey) {
            return "sg:local-transfer-one-time-to-" + bankCode + ":" + page + ":" + journey;
        }

        public static String oneTimeLocalTransferId(String journey) {
            return "local-transfer-one-time-to-" + journey;
        }

        public static String localTransferLogin(String account) {
            return "login:transfer:local:" + account;
        }

        /**
         * Here the journey comes before the bank code, the reverse of the argument order, so
         * ("abc", "new") gives "login:transfer:local:adhoc:new:abc".
         */
        public static String adhocLocalTransferLogin(String bankCode, String journey) {
            return "login:transfer:local:adhoc:" + journey + ":" + bankCode;
        }

        public static String localBankTransfersPath(String payeeSearchMode) {
            return "transfers:local_bank:" + payeeSearchMode;
        }
    }

    public static class PayCardsPaths {
        public static String payCardsOneTimeState(String cardMode, String page) {
            return "sg:pay_cards_one_time:" + cardMode + ":" + page;
        }

        public static String payCardsAddPayeeLogin(String account) {
            return "login:transfer:pay_cards:add_payee:" + account;
        }

        public static String payCardsLogin(String journey) {
            return "login:transfer:pay_cards:" + journey;
        }

        public static String payCardsAdhocLogin(String journey, String account) {
            return "login:transfer:pay_cards:adhoc:" + journey + ":" + account;
        }
    }

    public static class InsuranceCategories {
        /**
         * Tests keywords in a fixed order and returns the first match, so "life insurance
         * investment" gives "life-insurance". Matching is case-sensitive, and a category that
         * matches none is returned unchanged.
         */
        public static String categorize(String category) {
            if (category.contains("life insurance"))
                return "life-insurance";
            if (category.contains("endowment"))
                return "endowment";
            if (category.contains("mortagage"))
                return "mortagage-protection";
            if (category.contains("income stream"))
                return "income-stream";
            if (category.contains("health"))
                return "health";
            if (category.contains("unemployment"))
                return "unemployment";
            if (category.contains("investment"))
                return "investment";
            return category;
        }
    }

    public static class BillPaths {
        public static String billLogin(String category) {
            return "login:transfer:bill:" + category;
        }

        /**
         * The step is placed before the category, so ("travel", "verify") gives
         * "sg:pay_bills_one_time:verify:travel".
         */
        public static String billOneTimeState(String category, String step) {
            return "sg:pay_bills_one_time:" + step + ":" + category;
        }

        /**
         * Bill steps differ from stepToPage: steps 1 and 2 map to two separate input pages, and
         * "step5" or any other value gives null.
         */
        public static String stepToBillPage(String page) {
            switch (page) {
                case "step1":
                    return "input1";
                case "step2":
                    return "input2";
                case "step3":
                    return "verify";
                case "step4":
                    return "complete";
            }
            return null;
        }

        public static String billAdhocLogin(String journey) {
            return "login:transfer:bill:adhoc:" + journey;
        }
    }
}
