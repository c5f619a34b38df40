package com.lorsatix.sg.solvaza.models.pm.accountdetails.response;

import java.io.Serializable;

/**
 * One holding of a portfolio, as the account details service returns it.
 */
public class Holding implements Serializable {
}
