package com.lorsatix.sg.solvaza.models.ofx.placement.model;

import java.util.LinkedHashMap;

/**
 * The currencies offered in an FX drop-down, currency code to label, in the order served.
 */
public class FxDropDown extends LinkedHashMap<String, String> {
}
