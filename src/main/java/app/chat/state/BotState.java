/*
 * Models the chat connection as states that hold no data, each returning either itself or a newly
 * created next state. Events are matched by String.equals against args[0], so a null, empty or
 * unmatched first argument never moves BotActive, BotConnecting, LiveChatActive or
 * LiveChatConnecting. BotDisconnected, BotFailed, Restarting and TokenExpired ignore their
 * arguments and always advance. For example, BotActive given "token expired" returns TokenExpired.
 * Three more calls with any arguments reach BotDisconnected, Restarting and BotConnecting, and a
 * fourth with "bot connected" returns BotActive.
 */
package app.chat.state;

/**
 * Chat connection state. {@link #transition} returns the state that follows the event passed as the first argument.
 */
public interface BotState {
    BotState transition(Object... args);

    public final class BotActive implements BotState {
        @Override
        public BotState transition(Object... args) {
            // Only these four event strings leave BotActive. Others such as "bot connected" or
            // "live chat end" return the same instance.
            if (args != null && args.length != 0) {
                if ("bot failed to connect".equals(args[0])) {
                    return new BotFailed();
                }
                if ("token expired".equals(args[0])) {
                    return new TokenExpired();
                }
                if ("bot disconnected".equals(args[0])) {
                    return new BotDisconnected();
                }
                if ("live chat connecting".equals(args[0])) {
                    return new LiveChatConnecting();
                }
            }
            return this;
        }
    }

    public final class BotConnecting implements BotState {
        @Override
        public BotState transition(Object... args) {
            if (args != null && args.length != 0) {
                if ("bot failed to connect".equals(args[0])) {
                    return new BotFailed();
                }
                // Other strings keep BotConnecting, so it waits until one of these two events
                // arrives.
                if ("bot connected".equals(args[0])) {
                    return new BotActive();
                }
            }
            return this;
        }
    }

    public final class BotDisconnected implements BotState {
        @Override
        public BotState transition(Object... args) {
            // Ignores its arguments, so any call, even with none, moves on to Restarting.
            return new Restarting();
        }
    }

    public final class BotFailed implements BotState {
        @Override
        public BotState transition(Object... args) {
            // A failure does not wait for an event: the next call of any kind starts the restart
            // path.
            return new Restarting();
        }
    }

    public final class ChatIdle implements BotState {
        @Override
        public BotState transition(Object... args) {
            // Any non-empty event other than a failure moves to BotActive, even a string no other
            // state recognizes. Only null or an empty array keeps ChatIdle. ChatWaiting and
            // NoAgentWaiting below follow the same rule.
            if (args != null && args.length != 0) {
                if ("bot failed to connect".equals(args[0])) {
                    return new BotFailed();
                }
                return new BotActive();
            }
            return this;
        }
    }

    public final class ChatWaiting implements BotState {
        @Override
        public BotState transition(Object... args) {
            if (args != null && args.length != 0) {
                if ("bot failed to connect".equals(args[0])) {
                    return new BotFailed();
                }
                return new BotActive();
            }
            return this;
        }
    }

    public final class LiveChatActive implements BotState {
        @Override
        public BotState transition(Object... args) {
            if (args != null && args.length != 0) {
                if ("bot failed to connect".equals(args[0])) {
                    return new BotFailed();
                }
                // "live chat end" leads to ChatWaiting, not straight back to BotActive. The next
                // non-failure event then reaches BotActive.
                if ("live chat end".equals(args[0])) {
                    return new ChatWaiting();
                }
            }
            return this;
        }
    }

    public final class LiveChatConnecting implements BotState {
        @Override
        public BotState transition(Object... args) {
            if (args != null && args.length != 0) {
                if ("bot failed to connect".equals(args[0])) {
                    return new BotFailed();
                }
                if ("live chat connected".equals(args[0])) {
                    return new LiveChatActive();
                }
                // When no agent is found the state becomes NoAgentWaiting. "bot connected" returns
                // to the bot without a live agent.
                if ("no agent found".equals(args[0])) {
                    return new NoAgentWaiting();
                }
                if ("bot connected".equals(args[0])) {
                    return new BotActive();
                }
            }
            return this;
        }
    }

    public final class NoAgentWaiting implements BotState {
        @Override
        public BotState transition(Object... args) {
            if (args != null && args.length != 0) {
                if ("bot failed to connect".equals(args[0])) {
                    return new BotFailed();
                }
                return new BotActive();
            }
            return this;
        }
    }

    public final class Restarting implements BotState {
        @Override
        public BotState transition(Object... args) {
            // Always hands over to BotConnecting, which then waits for "bot connected" or a
            // failure.
            return new BotConnecting();
        }
    }

    public final class TokenExpired implements BotState {
        @Override
        public BotState transition(Object... args) {
            // An expired token goes through BotDisconnected, so it takes two more calls to reach
            // BotConnecting.
            return new BotDisconnected();
        }
    }
}
