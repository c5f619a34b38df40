package com.lorsatix.sg.solvaza.models.more.contactrm.request;

/**
 * Request for the customer's relationship managers.
 */
public class ContactRMRequest {
}
