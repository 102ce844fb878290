package io.rong.message;

import io.rong.imlib.MessageTag;

/**
 * Stand-in for the RongCloud chat service's message kinds (io.rong.message): a text message,
 * known by its tag.
 */
@MessageTag("RC:TxtMsg")
public class TextMessage {
}
