package com.lorsatix.sg.syviro.models.dashboard.estatement.clearestatement;

/**
 * Asks to clear the logged-in customer's e-statements; it carries no fields.
 */
public class ClearEStatementsRequest {
}
