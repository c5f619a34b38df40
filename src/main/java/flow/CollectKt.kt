/*
 * Adds an extension on the presenter factory returning the contract's DEFAULT tracker.
 */
package flow

import config2.AnalyticsTracker
import config2.ApplyPLWithoutCCCLInputForm1PresenterFactory

fun ApplyPLWithoutCCCLInputForm1PresenterFactory.getEmptyCollector(): AnalyticsTracker = ApplyPLWithoutCCCLInputForm1Contract.DEFAULT
