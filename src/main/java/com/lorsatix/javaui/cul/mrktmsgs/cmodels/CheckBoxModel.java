package com.lorsatix.javaui.cul.mrktmsgs.cmodels;

/**
 * One lifestyle offer shown as a check box on the transfer input page.
 */
public class CheckBoxModel {
}
