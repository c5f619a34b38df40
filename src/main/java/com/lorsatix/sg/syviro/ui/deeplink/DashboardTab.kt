/*
 * Lists six dashboard tabs, each pairing an index with a name string.
 */
package com.lorsatix.sg.syviro.ui.deeplink

/**
 * Each index equals the constant's declaration position, 0 through 5.
 */
enum class DashboardTab(val index: Int, val btnAaName: String) {
  HOME(0, "menuHome"),
  INVEST(1, "menuInvestment"),
  PAY_TRANSFER(2, "menuPayTransfer"),
  PLAN(3, "menuPlan"),
  MORE(4, "menuMore"),
  APPLY(5, "menuApply")
}
