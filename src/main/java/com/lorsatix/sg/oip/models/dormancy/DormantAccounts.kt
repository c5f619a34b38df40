package com.lorsatix.sg.oip.models.dormancy

import java.io.Serializable

/**
 * A dormant wealth account: its title, its portfolios (their ids as shown, and the dormant ones),
 * where its activation was started from and the signed-in customer it belongs to.
 */
class DormantAccounts : Serializable {
    var title: String? = null
    var portfolioIds: String? = null
    var dormantPortfolios: List<String>? = null
    var origin: String? = null
    var loggedInCustSysGenId: String? = null
}
