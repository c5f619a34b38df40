package app.navargs

/**
 * Marker of a screen's generated arguments class, which NavArgsLazy builds through its static
 * fromBundle(Bundle).
 */
interface NavArgs
