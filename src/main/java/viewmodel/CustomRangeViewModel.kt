package viewmodel

/**
 * The custom range screen's view model under the name the maturity range screen uses.
 */
typealias CustomRangeViewModel = CustomRangeVM
