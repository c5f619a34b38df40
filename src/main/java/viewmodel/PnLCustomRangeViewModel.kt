package viewmodel

/**
 * The custom range screen's view model under the name the P&L range screen uses.
 */
typealias PnLCustomRangeViewModel = CustomRangeVM
