package app.dashboard.home

import app.model3.NavigationAction as CtaPayload
import daas.DaasCtaHandler

/** A DAAS handler's CallToAction type token, as the home's CTA actions read it. */
val <T : CtaPayload> DaasCtaHandler<T>.ctaTypeToken
    get() = getCtaTypeToken()
