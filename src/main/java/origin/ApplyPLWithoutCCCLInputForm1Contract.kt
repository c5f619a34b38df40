package origin

/**
 * Where the dormant account activation was started from, and so where it returns.
 */
enum class ApplyPLWithoutCCCLInputForm1Contract {
    INVEST,
    PORTFOLIO_DETAIL,
    HOME
}
