package com.lorsatix.sg.oip.models.ai;

import java.io.Serializable;

/**
 * The customer's accredited investor (AI) information handed to the wealth navigator; its fields are not read by any caller.
 */
public class AiInfo implements Serializable {
}
