package model

/**
 * One field a holding shows: its label, and its value in its currency.
 */
class DisplayField(val label: String?, val value: String?, val ccyCode: String?)
