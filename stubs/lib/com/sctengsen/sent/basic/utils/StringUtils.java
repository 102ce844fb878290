package com.sctengsen.sent.basic.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the private basic library's string helper (com.sctengsen.sent.basic): a short
 * name made from a string's MD5 digest.
 */
public class StringUtils {

    /** The lower-case hex MD5 of text (UTF-8), cut to its first length characters (1 to 32). */
    public static String md5Number(String text, int length) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(String.valueOf(text).getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return length > 0 && length < hex.length() ? hex.substring(0, length) : hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
