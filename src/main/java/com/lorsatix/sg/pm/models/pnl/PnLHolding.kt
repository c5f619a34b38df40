package com.lorsatix.sg.pm.models.pnl

/** A holding of a P&L category: its id, asset id, name and one value a column. */
class PnLHolding(val id: String, val assetId: String?, val name: String?, val values: List<String>?)
