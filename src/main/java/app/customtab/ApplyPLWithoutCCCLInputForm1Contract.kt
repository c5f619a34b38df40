package app.customtab

/**
 * Told by CustomTabLauncher when no activity can open the custom tab.
 */
interface ApplyPLWithoutCCCLInputForm1Contract {
    fun onActivityNotFound()
}
