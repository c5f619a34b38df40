package com.lorsatix.sg.syviro.models.personalization;

/**
 * One preference sent in a customer-preferences update. No caller sets a field of it.
 */
public class UpdatePreference {
}
