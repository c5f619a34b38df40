package com.lorsatix.sg.pm.models.pnl

import com.lorsatix.sg.pm.models.incomeexpense.PageInfo

/** A page of a category's holdings. */
class HoldingList(val holdings: List<PnLHolding>?, val pageInfo: PageInfo?)
