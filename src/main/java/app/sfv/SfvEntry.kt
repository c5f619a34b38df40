/*
 * Declares TaggedSfv, a subclass of AutoTaggedBrowser that adds no members of its own.
 */
package app.sfv

import bp.AutoTaggedBrowser

class TaggedSfv : AutoTaggedBrowser()
