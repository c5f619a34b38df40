package com.lorsatix.sg.syviro.models.dashboard.home.history.models;

/**
 * The accounts part of the history answer (JSON "accounts"). No caller reads a field of it.
 */
public class Accounts implements java.io.Serializable {
}
