package validation

/**
 * The portfolio screens' date checks under the package the maturity range screen imports.
 */
typealias DateValidator = utils.DateValidator
