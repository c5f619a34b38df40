package bp

/**
 * A minimal base of the SFV entry, which names it only as its
 * superclass (README, "Files not in the build").
 */
open class AutoTaggedBrowser
