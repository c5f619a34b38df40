/*
 * Maps a transaction category label to the ordered list of field keys to show for it, using either
 * an account table or a credit-card table. fieldsFor fetches the settings on each call, reads
 * "AccountType", and hands the label to getCreditFields or getDebitFields. Both getters lower-case
 * the label and walk a when chain that returns a one-entry map keyed by a fixed spelling of the
 * category, or an empty map when nothing matches. isPurchase and containsCategory are separate
 * case-insensitive checks, categories is a fixed list, and no state is kept between calls. The
 * file-level suppression lets calls flagged as deprecated at error level compile here.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.transaction

import com.lorsatix.sg.syviro.MBApplication

/**
 * Transaction categories.
 */
object TransactionCategories {

    @JvmField
    val categories = listOf("Purchase", "Instalment Plans & Loans", "Fees & Charges",
            "Reversal of Cash Rebates", "Goods and Services Tax (GST)",
            "Goods & Services Tax (GST) on Annual Fee", "Loyalty & Rewards", "Loyalty & Rewards (Debit)",
            "Cash Advance", "Cash Withdrawal", "Payment to Billing Organisation", "Funds Transfer",
            "Balance Transfer", "Refund & Credits", "Payment to Credit Cards", "Reversal of Transaction",
            "Reversal of Cash Advance", "Reversal of Cash Withdrawal", "Reversal of Funds Transfer",
            "Reversal of Bill Payment", "Payment Reversal", "Reversal of Balance Transfer",
            "Payment Reversal (GIRO)", "Temporary Credit for Charge Dispute",
            "Cash Rebates", "Reversal of Instalment Plans & Loans", "Credit Balance Refund",
            "Goodwill Credit", "Reversal of Credits", "Reversal of Credits for Charge Dispute",
            "Loyalty & Rewards (Credit)", "Payment", "Adjustment of Instalment Plans & Loans",
            "Debit Transaction", "Contactless Top Up", "EZ-link Top-Up", "Reversal of Cheque Issuance",
            "Reversal of EZ-link Top-Up", "POS Transaction", "Standing Instructions", "Top-Up to Current/Savings Account",
            "Reversal of Cash Rebates", "Reversals, Refunds & Credits", "Reversal of Contactless Top Up",
            "Cheque Issuance", "Cheque Reversal", "Return Cheque", "Instalment Loan"
    )

    /**
     * Get the fields to show for a transaction type, using the credit card
     * fields when the current account type is "CCARD".
     *
     * @param transactionType the transaction type
     * @return map of the transaction type to its field keys
     */
    @JvmStatic
    fun fieldsFor(transactionType: String): Map<String, List<String>> =
            if ("CCARD".equals(MBApplication
                            .getSettings()["AccountType"] as String?, ignoreCase = true)) {
                // Taken only when the stored "AccountType" equals "CCARD" ignoring case, so
                // "ccard" also selects the card table; since the settings are fetched on every
                // call, the choice follows whatever value is stored at lookup time.
                getCreditFields(transactionType)
            } else {
                // Every other case lands here, including a missing setting: the String? cast lets
                // null through and "CCARD".equals(null, ignoreCase = true) is false. A stored
                // value that is not a String makes the cast throw ClassCastException before either
                // getter runs.
                getDebitFields(transactionType)
            }

    /**
     * If passed category is a kind of a purchase
     *
     * @param transactionCategory category of a transaction
     * @return true if the category is a purchase
     */
    @JvmStatic

    fun isPurchase(transactionCategory: String) =
            transactionCategory.equals("Purchase", ignoreCase = true)
                    || transactionCategory.equals("Purchase_expand", ignoreCase = true)
                    || transactionCategory.equals("Purchase_collapse", ignoreCase = true)
                    || transactionCategory.equals("Purchase overseas", ignoreCase = true)
                    || transactionCategory.equals("Purchase_Overseas_Foreign_expand",
                    ignoreCase = true)
                    || transactionCategory.equals("Purchase_Overseas_Foreign_collapse",
                    ignoreCase = true)
                    || transactionCategory.equals("Purchase overseas dcc", ignoreCase = true)
                    || transactionCategory.equals("Purchase_Overseas_Dcc_expand",
                    ignoreCase = true)
                    || transactionCategory.equals("Purchase_Overseas_Dcc_collapse",
                    ignoreCase = true)

    /**
     * Case-insensitive membership test over a list that may be null. A null or empty list gives
     * false; ["Purchase", "Fees & Charges"] with "fees & charges" gives true on the second item,
     * and duplicate items do not change the answer.
     */
    @JvmStatic

    fun containsCategory(categories: List<String>?, category: String): Boolean {
        // Stays false unless an item matches, which is also the answer returned for a null list.
        var result = false
        if (categories != null) {
            for (item in categories) {
                // Compares with equals and ignoreCase rather than lower-casing both sides, so
                // unlike the getters below this check does not depend on the default locale.
                if (item.equals(category, ignoreCase = true)) {
                    result = true
                    // Stops at the first match, since later items cannot change a true result.
                    break
                }
            }
        }

        return result
    }

    /**
     * Fields of the account transactions
     *
     * @param category the transaction type
     * @return map of the transaction type to its field keys, empty if unknown
     */
    fun getDebitFields(category: String): Map<String, List<String>> {
        // Assigned once by the when below; each branch builds a one-entry map keyed by the
        // spelling written in that branch, or an empty map.
        val result: Map<String, List<String>>
        when {
            // Both sides are lower-cased with the default locale before comparing, so "debit
            // transaction" and "DEBIT TRANSACTION" both match, and the returned key keeps the
            // spelling written here, not the caller's. Every account layout begins with
            // account_number, whereas every card layout begins with payment_source.
            category.toLowerCase() == "Debit Transaction".toLowerCase() -> result =
                    mapOf("Debit Transaction" to listOf("account_number", "transaction_type", "posted_date", "approval_code"))

            category.toLowerCase() == "Contactless Top Up".toLowerCase() -> result =
                    mapOf("Contactless Top Up" to listOf("account_number", "transaction_type",
                            "posted_date", "approval_code"))

            category.toLowerCase() == "EZ-link Top-Up".toLowerCase() -> result =
                    mapOf("EZ-link Top-Up" to listOf("account_number", "transaction_type",
                            "posted_date", "approval_code"))

            category.toLowerCase() == "Reversal of Cheque Issuance".toLowerCase() -> result =
                    mapOf("Reversal of Cheque Issuance" to listOf("account_number", "transaction_type",
                            "posted_date", "approval_code"))
            category.toLowerCase() == "Reversal of EZ-link Top-Up".toLowerCase() -> result =
                    mapOf("Reversal of EZ-link Top-Up" to listOf("account_number", "transaction_type",
                            "posted_date", "approval_code"))
            category.toLowerCase() == "POS Transaction".toLowerCase() -> result =
                    mapOf("POS Transaction" to listOf("account_number", "transaction_type",
                            "posted_date", "approval_code"))
            category.toLowerCase() == "Standing Instructions".toLowerCase() -> result =
                    mapOf("Standing Instructions" to listOf("account_number", "transaction_type",
                            "posted_date", "approval_code"))
            category.toLowerCase() == "Top-Up to Current/Savings Account".toLowerCase() -> result =
                    mapOf("Top-Up to Current/Savings Account" to listOf("account_number", "transaction_type",
                            "posted_date", "approval_code"))
            // The same label also has a branch in getCreditFields, so the layout depends only on
            // the account type chosen in fieldsFor: account_number plus transaction_type,
            // posted_date and approval_code here, payment_source, transaction_type and posted_date
            // there.
            category.toLowerCase() == "Reversal of Cash Rebates".toLowerCase() -> result =
                    mapOf("Reversal of Cash Rebates" to listOf("account_number", "transaction_type",
                            "posted_date", "approval_code"))
            category.toLowerCase() == "Reversals, Refunds & Credits".toLowerCase() -> result =
                    mapOf("Reversals, Refunds & Credits" to listOf("account_number", "transaction_type",
                            "posted_date", "approval_code"))
            category.toLowerCase() == "Reversal of Contactless Top Up".toLowerCase() -> result =
                    mapOf("Reversal of Contactless Top Up" to listOf("account_number", "transaction_type",
                            "posted_date", "approval_code"))
            // This label and the next two cheque labels drop approval_code and show only three
            // fields.
            category.toLowerCase() == "Cheque Issuance".toLowerCase() -> result =
                    mapOf("Cheque Issuance" to listOf("account_number", "transaction_type",
                            "posted_date"))
            category.toLowerCase() == "Cheque Reversal".toLowerCase() -> result =
                    mapOf("Cheque Reversal" to listOf("account_number", "transaction_type",
                            "posted_date"))
            category.toLowerCase() == "Return Cheque".toLowerCase() -> result =
                    mapOf("Return Cheque" to listOf("account_number", "transaction_type",
                            "posted_date"))
            // Keeps account_number and transaction_type first but replaces posted_date and
            // approval_code with the three instalment figures.
            category.toLowerCase() == "Instalment Loan".toLowerCase() -> result =
                    mapOf("Instalment Loan" to listOf("account_number", "transaction_type",
                            "total_instalment_paid",
                            "instalment_remaining", "monthly_instalment_amount"))

            // This branch and else both give an empty map, so an unmatched label such as "Loyalty
            // & Rewards" yields a map with no entries rather than null.
            category.toLowerCase() == "Generic" -> result =
                    emptyMap()
            else -> result = emptyMap()
        }
        return result
    }

    /**
     * Fields of the credit card transactions
     *
     * @param category the transaction type
     * @return map of the transaction type to its field keys, empty if unknown
     */
    fun getCreditFields(category: String): Map<String, List<String>> {
        // Same single-assignment pattern as getDebitFields: a one-entry map under the key written
        // in the matching branch, or an empty map.
        val result: Map<String, List<String>>
        when {
            // Plain "Purchase" and "Purchase_collapse" share one layout and both return the key
            // "Purchase_collapse"; for example "purchase" gives {"Purchase_collapse":
            // [payment_source, category, transaction_type, payment_type, posted_date,
            // approval_code]}. The nine purchase spellings matched by this and the next five
            // branches are exactly the nine that isPurchase accepts.
            category.toLowerCase() == "Purchase".toLowerCase()
                    || category.toLowerCase() == "Purchase_collapse".toLowerCase() ->
                result = mapOf("Purchase_collapse"
                        to listOf("payment_source",
                        "category", "transaction_type", "payment_type",
                        "posted_date", "approval_code"))
            // Holds the same six fields as the collapse layout, reordered so that payment_type
            // comes second and category fourth.
            category.toLowerCase() == "Purchase_expand".toLowerCase() ->
                result = mapOf("Purchase_expand" to listOf("payment_source",
                        "payment_type", "transaction_type", "category",
                        "posted_date", "approval_code"))
            // "Purchase overseas" folds into the "Purchase_Overseas_Foreign_collapse" key in the
            // same way plain "Purchase" folds into "Purchase_collapse".
            category.toLowerCase() == "Purchase overseas".toLowerCase()
                    || category.toLowerCase() == "Purchase_Overseas_Foreign_collapse".toLowerCase() ->
                result = mapOf("Purchase_Overseas_Foreign_collapse"
                        to listOf("payment_source", "category",
                        "transaction_type", "payment_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Purchase_Overseas_Foreign_expand".toLowerCase() ->
                result = mapOf("Purchase_Overseas_Foreign_expand"
                        to listOf("payment_source", "payment_type", "transaction_type",
                        "category", "posted_date", "approval_code"))
            // The dcc layouts are the only ones with original_amount and administrative_fee,
            // placed between payment_type and posted_date; "Purchase overseas dcc" returns the key
            // "Purchase_Overseas_Dcc_collapse".
            category.toLowerCase() == "Purchase overseas dcc".toLowerCase()
                    || category.toLowerCase() == "Purchase_Overseas_Dcc_collapse".toLowerCase() ->
                result = mapOf("Purchase_Overseas_Dcc_collapse"
                        to listOf("payment_source", "category", "transaction_type", "payment_type",
                        "original_amount",
                        "administrative_fee", "posted_date", "approval_code"))
            // The same eight fields as the dcc collapse layout, with payment_type moved to second
            // place and category to fourth.
            category.toLowerCase() == "Purchase_Overseas_Dcc_expand".toLowerCase() ->
                result = mapOf("Purchase_Overseas_Dcc_expand" to listOf("payment_source", "payment_type",
                        "transaction_type", "category",
                        "original_amount", "administrative_fee", "posted_date", "approval_code"))

            // Like "Instalment Loan" on the account side, shows the instalment totals in place of
            // posted_date and approval_code.
            category.toLowerCase() == "Instalment Plans & Loans".toLowerCase() ->
                result = mapOf("Instalment Plans & Loans" to listOf("payment_source", "transaction_type",
                        "total_instalment_paid",
                        "instalment_remaining", "monthly_instalment_amount"))
            // This and the next few labels share the three-field layout payment_source,
            // transaction_type, posted_date.
            category.toLowerCase() == "Fees & Charges".toLowerCase() ->
                result = mapOf("Fees & Charges" to listOf("payment_source", "transaction_type",
                        "posted_date"))
            category.toLowerCase() == "Reversal of Cash Rebates".toLowerCase() ->
                result = mapOf("Reversal of Cash Rebates" to listOf("payment_source", "transaction_type",
                        "posted_date"))
            category.toLowerCase() == "Goods and Services Tax (GST)".toLowerCase() ->
                result = mapOf("Goods and Services Tax (GST)" to listOf("payment_source", "transaction_type",
                        "posted_date"))
            category.toLowerCase() == "Goods & Services Tax (GST) on Annual Fee".toLowerCase() ->
                result = mapOf("Goods & Services Tax (GST) on Annual Fee"
                        to listOf("payment_source",
                        "transaction_type", "posted_date"))
            category.toLowerCase() == "Loyalty & Rewards (Debit)".toLowerCase() ->
                result = mapOf("Loyalty & Rewards (Debit)" to listOf("payment_source",
                        "transaction_type", "posted_date"))
            // Only two fields, the same as "Temporary Credit for Charge Dispute" further down; no
            // date or approval code is listed.
            category.toLowerCase() == "Balance Transfer".toLowerCase() ->
                result = mapOf("Balance Transfer" to listOf("payment_source", "transaction_type"))
            // From here through "Reversal of Balance Transfer" the layouts add approval_code after
            // posted_date, giving four fields each.
            category.toLowerCase() == "Cash Advance".toLowerCase() ->
                result = mapOf("Cash Advance" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Cash Withdrawal".toLowerCase() ->
                result = mapOf("Cash Withdrawal" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Payment to Billing Organisation".toLowerCase() ->
                result = mapOf("Payment to Billing Organisation"
                        to listOf("payment_source", "transaction_type", "posted_date", "approval_code"))
            category.toLowerCase() == "Funds Transfer".toLowerCase() ->
                result = mapOf("Funds Transfer" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Refund & Credits".toLowerCase() ->
                result = mapOf("Refund & Credits" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Payment to Credit Cards".toLowerCase() ->
                result = mapOf("Payment to Credit Cards" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Reversal of Transaction".toLowerCase() ->
                result = mapOf("Reversal of Transaction" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Reversal of Cash Advance".toLowerCase() ->
                result = mapOf("Reversal of Cash Advance" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Reversal of Cash Withdrawal".toLowerCase() ->
                result = mapOf("Reversal of Cash Withdrawal" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Reversal of Funds Transfer".toLowerCase() ->
                result = mapOf("Reversal of Funds Transfer" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Reversal of Bill Payment".toLowerCase() ->
                result = mapOf("Reversal of Bill Payment" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Payment Reversal".toLowerCase() ->
                result = mapOf("Payment Reversal" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            category.toLowerCase() == "Reversal of Balance Transfer".toLowerCase() ->
                result = mapOf("Reversal of Balance Transfer" to listOf("payment_source", "transaction_type",
                        "posted_date", "approval_code"))
            // The only layout with giro_description, which stands where approval_code sits in the
            // neighbouring reversal layouts.
            category.toLowerCase() == "Payment Reversal (GIRO)".toLowerCase() ->
                result = mapOf("Payment Reversal (GIRO)" to listOf("payment_source", "transaction_type",
                        "posted_date", "giro_description"))
            category.toLowerCase() == "Temporary Credit for Charge Dispute".toLowerCase() ->
                result = mapOf("Temporary Credit for Charge Dispute"
                        to listOf("payment_source", "transaction_type"))
            category.toLowerCase() == "Cash Rebates".toLowerCase() ->
                result = mapOf("Cash Rebates" to listOf("payment_source", "transaction_type",
                        "posted_date"))
            category.toLowerCase() == "Reversal of Instalment Plans & Loans".toLowerCase() ->
                result = mapOf("Reversal of Instalment Plans & Loans"
                        to listOf("payment_source", "transaction_type", "posted_date"))
            category.toLowerCase() == "Credit Balance Refund".toLowerCase() ->
                result = mapOf("Credit Balance Refund" to listOf("payment_source", "transaction_type",
                        "posted_date"))
            category.toLowerCase() == "Goodwill Credit".toLowerCase() ->
                result = mapOf("Goodwill Credit" to listOf("payment_source", "transaction_type",
                        "posted_date"))
            category.toLowerCase() == "Reversal of Credits".toLowerCase() ->
                result = mapOf("Reversal of Credits" to listOf("payment_source", "transaction_type",
                        "posted_date"))
            category.toLowerCase() == "Reversal of Credits for Charge Dispute".toLowerCase() ->
                result = mapOf("Reversal of Credits for Charge Dispute"
                        to listOf("payment_source", "transaction_type",
                        "posted_date"))
            category.toLowerCase() == "Loyalty & Rewards (Credit)".toLowerCase() ->
                result = mapOf("Loyalty & Rewards (Credit)" to listOf("payment_source", "transaction_type",
                        "posted_date"))
            category.toLowerCase() == "Payment".toLowerCase() ->
                result = mapOf("Payment" to listOf("payment_source", "transaction_type", "posted_date"))
            // Neither this key nor the next is in categories; both give the same four fields,
            // which include payment_type and category but not transaction_type or posted_date.
            category.toLowerCase() == "all_pending".toLowerCase() ->
                result = mapOf("all_pending" to listOf("payment_source", "payment_type",
                        "category", "approval_code"))
            category.toLowerCase() == "all_dending".toLowerCase() ->
                result = mapOf("all_dending" to listOf("payment_source", "payment_type",
                        "category", "approval_code"))
            category.toLowerCase() == "Adjustment of Instalment Plans & Loans".toLowerCase() ->
                result = mapOf("Adjustment of Instalment Plans & Loans"
                        to listOf("payment_source", "transaction_type", "posted_date"))

            // Gives an empty map just as else does, so an unknown label never yields null.
            category.toLowerCase() == "Generic" ->
                result = emptyMap()

            else -> {
                result = emptyMap()
            }
        }
        // The map has exactly one key or none. Callers must read the list under the key written in
        // the matching branch, which differs from the label passed in for "Purchase", "Purchase
        // overseas" and "Purchase overseas dcc" and may differ in case for any label.
        return result
    }
}
