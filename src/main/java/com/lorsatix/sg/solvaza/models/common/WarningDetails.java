package com.lorsatix.sg.solvaza.models.common;

import java.io.Serializable;

/**
 * A warning a wealth service attaches to its answer, which the app shows to the customer (e.g. in
 * the apply-for-a-wealth-account sheet).
 */
public class WarningDetails implements Serializable {
}
