package util

/**
 * The buttons of the apply-for-a-wealth-account sheet.
 */
enum class WarningAction {
    OPEN_WMA_ACCOUNT, PROCEED_TO_OTHER_ACCOUNTS, CLOSE, I_LL_DO_IT_LATER
}
