package app.dashboard.home

/**
 * The retail customer's login data from the web store: parsed as it stands, accounts included.
 */
class KonyDataRetailHandler : ReactResponseCallback by DefaultLoginResponseHandler()
