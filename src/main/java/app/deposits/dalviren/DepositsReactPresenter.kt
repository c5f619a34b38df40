package app.deposits.dalviren

import app.dashboard.home.HomeDaasCallbackHandler

/**
 * The handler of the deposit details pages' calls-to-action: the home page's section handler.
 */
typealias DepositsReactPresenter = HomeDaasCallbackHandler
