package com.lorsatix.sg.syviro.models.dashboard.vvip.request;

/**
 * Asks for the customer's accounts and cards with their nicknames; it carries no fields.
 */
public class GetNicknamesRequest {
}
