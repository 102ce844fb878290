package io.rong.message;

import io.rong.imlib.MessageTag;

/**
 * Stand-in for the RongCloud chat service's message kinds (io.rong.message): a voice message,
 * known by its tag.
 */
@MessageTag("RC:VcMsg")
public class VoiceMessage {
}
