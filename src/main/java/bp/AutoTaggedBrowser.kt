package bp

/**
 * Written to fill a type: the base of the SFV entry, which the first commit names only as its
 * superclass (README, "Files not in the build").
 */
open class AutoTaggedBrowser
