package com.lorsatix.sg.syviro.models.dashboard.home.history.models;

/**
 * The details part of the history answer (JSON "details"). No caller reads a field of it.
 */
public class Details implements java.io.Serializable {
}
