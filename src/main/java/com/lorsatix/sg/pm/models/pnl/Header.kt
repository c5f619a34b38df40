package com.lorsatix.sg.pm.models.pnl

/** A column of the P&L table: the key its sort is asked by, its title and its info text. */
class Header(val key: String?, val title: String?, val info: String?, val infoTitle: String?)
