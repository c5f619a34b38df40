package app.settings

import app.search.SearchEndpoints

object AppSettings {
    var enabled = true
    var busy = false
    var locked = false
    
    var defaultTitle = "Treasures"
    /**
     * Read once, when this object is first accessed, not on each use of title.
     */
    var title = SearchEndpoints.getPublicHost()

    /** This object, under the name Java callers read it by. */
    @JvmField
    val instance = this
}
