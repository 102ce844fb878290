package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud chat service's client (io.rong.imlib): the kinds of conversation;
 * only one-to-one chats exist here.
 */
public class Conversation {

    public enum ConversationType { PRIVATE }
}
