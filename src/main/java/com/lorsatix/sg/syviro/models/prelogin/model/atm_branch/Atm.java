package com.lorsatix.sg.syviro.models.prelogin.model.atm_branch;

/**
 * One ATM location, stored in preferences as part of a JSON list.
 */
public class Atm {
}
