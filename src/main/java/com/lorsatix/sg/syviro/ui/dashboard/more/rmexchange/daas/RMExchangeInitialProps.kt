package com.lorsatix.sg.syviro.ui.dashboard.more.rmexchange.daas

/** Where the RM exchange page is opened from: the entry point, its first page and a task to open. */
data class RMExchangeInitialProps(
    val entryPoint: String?,
    val landingPage: String?,
    val taskId: String?
)
