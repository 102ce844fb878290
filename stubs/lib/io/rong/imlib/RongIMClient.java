package io.rong.imlib;

import java.util.Collection;

import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the RongCloud chat service's client (io.rong.imlib): the callback and listener
 * types of a connection, and the place the typing listener is registered.
 */
public class RongIMClient {
    /** The one typing listener; the chat service (none here) would report typing to it. */
    private static TypingStatusListener typingStatusListener;

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    /** Failures of a connect; this stand-in has no network, so none can happen. */
    public enum ErrorCode { }

    public abstract static class ConnectCallback {
        /** The token was empty. */
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, NETWORK_UNAVAILABLE
        }
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId,
                                   Collection<TypingStatus> typingStatusSet);
    }
}
