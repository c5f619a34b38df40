package fixeddeposit

import app.dashboard.home.HomeDaasCallbackHandler

/**
 * The handler of the fixed-deposit pages' calls-to-action: the home page's section handler.
 */
typealias FixedDepositHandler = HomeDaasCallbackHandler
