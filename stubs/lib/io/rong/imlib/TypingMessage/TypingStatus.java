package io.rong.imlib.TypingMessage;

/**
 * Stand-in for the RongCloud chat service's client (io.rong.imlib): one user's "is typing"
 * state, with the MessageTag value of the kind of message being typed (e.g. "RC:TxtMsg").
 */
public class TypingStatus {
    private final String typingContentType;

    public TypingStatus(String typingContentType) {
        this.typingContentType = typingContentType;
    }

    public String getTypingContentType() {
        return typingContentType;
    }
}
