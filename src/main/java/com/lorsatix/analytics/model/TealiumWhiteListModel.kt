package com.lorsatix.analytics.model

/**
 * The Tealium white list, cached as JSON and read back with Gson.
 */
class TealiumWhiteListModel
