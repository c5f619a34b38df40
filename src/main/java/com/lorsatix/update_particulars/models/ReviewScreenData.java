package com.lorsatix.update_particulars.models;

import java.io.Serializable;

/**
 * What the update-particulars review screen showed, handed on to the completion screen.
 */
public class ReviewScreenData implements Serializable {
}
