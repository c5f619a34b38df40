package com.lorsatix.sg.solvaza.models.more.contactrm.response;

/**
 * One of the customer's relationship managers.
 */
public class RmInfoList {
}
