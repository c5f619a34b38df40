package cra.daas

import app.model3.NavigationAction

/**
 * The payload of a CTA from the CRA page, handed on to the entry point as the page's result.
 */
class CraResult : NavigationAction()
