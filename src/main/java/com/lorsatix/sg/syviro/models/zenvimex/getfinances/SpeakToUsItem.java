package com.lorsatix.sg.syviro.models.zenvimex.getfinances;

import java.io.Serializable;

/**
 * The "talk to us" request a funds page hands over (TALK_TO_US#{...}); only its type is
 * used.
 */
public class SpeakToUsItem implements Serializable {
}
