/*
 * Wraps one BotState, fixed at construction, so it can be passed wherever a BotEvent is expected.
 */
package app.chat.state;

import chatbot.BotEvent;

public class BotStateHolder implements BotEvent {
    public final BotState state;

    public BotStateHolder(BotState botState) {
        this.state = botState;
    }

    public BotState getState() {
        return this.state;
    }
}
