package com.lorsatix.cards_seltedex.models.base;

import java.io.Serializable;

/**
 * The status part of the card controls flow's models: the code, title and message of a failure
 * (CardControlMapper.isNoApiError sets them; the flow's alert shows them).
 */
public class BaseDataModel implements Serializable {
    public String code;
    public String title;
    public String message;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
