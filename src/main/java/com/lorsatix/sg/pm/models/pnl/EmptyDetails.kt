package com.lorsatix.sg.pm.models.pnl

/** What the P&L page shows when the portfolio has nothing to show, and its button ("contactRM"). */
class EmptyDetails(val emptyTitle: String?, val emptyMsg: String?, val actionButton: String?)
