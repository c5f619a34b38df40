package com.lorsatix.sg.oip.models.dormancy

import java.io.Serializable

/**
 * The customer's dormant accounts that may be activated.
 */
class DormancyUpliftResponse(var dormantAccounts: List<DormantAccounts>?) : Serializable
