package com.lorsatix.sg.syviro.models.zenvimex.recurringinstruction;

import java.io.Serializable;

/**
 * A recurring transfer instruction that a money in or out entry is recorded from.
 */
public class RecurringInstrsItem implements Serializable {
}
