package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.fpdsjourney.model;

import base.BaseModel;

/**
 * Whether the customer's external accounts are connected, as the server answers.
 */
public class FpdsRefreshState extends BaseModel {
}
