package com.lorsatix.sg.pm.models.pnl

/** A link of a holdings header: the deep link it opens, its label and its analytics value. */
class RedirectionLinks(val deepLinkType: String, val label: String?, val aaDynamicValue: String?)
