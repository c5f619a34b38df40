package com.lorsatix.sg.syviro.models.demo.model.response;

/**
 * The chat banking recommendations of the splash response.
 */
public class ChatBankRec {
}
