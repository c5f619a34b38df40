package app.dashboard.home

/**
 * Router for React function actions
 */
class ReactFunctionRouter {
    
    /**
     * Order matters because findHandler returns the first match. An earlier handler wins when two
     * match.
     */
    val handlers: List<ReactFunctionHandler> = listOf(
        StopShimmerAction(),
        NotificationAction(),
        LogoutAction(),
        EsbDeeplinkHandler(),
        OpenUrlAction(),
        BottomNavVisibilityHandler()
    )
    
    /**
     * Find the appropriate handler for the given action
     */
    fun findHandler(functionName: String?, action: String?): ReactFunctionHandler? {
        // Returns null when no handler matches.
        return handlers.firstOrNull { it.matches(functionName, action) }
    }
}
