package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.fpdsjourney.model;

import base.BaseModel;

/**
 * The server's answer when the customer accepts the FPDS terms and conditions.
 */
public class BookmarkResponse extends BaseModel {
}
