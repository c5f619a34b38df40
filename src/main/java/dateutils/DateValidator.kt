package dateutils

/**
 * The portfolio screens' date checks under the package the P&L range screen imports.
 */
typealias DateValidator = utils.DateValidator
