package com.lorsatix.sg.solvaza.models.oet.search.model;

/**
 * One listed security as a search returns it.
 */
public class Security {
}
