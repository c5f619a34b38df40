package app.model3

/**
 * The app's colour theme as the MFE pages receive it in their payload ("theme"); the same themes
 * as the app's own ThemeManager.Theme.
 */
enum class AnalyticsContext {
    GOLD, BLACK, RED, BLUE
}
