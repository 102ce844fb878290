package com.jalvodor.parkourmerchant.utils;

import java.util.regex.Pattern;

/** Input checks. */
public class CheckUtils {
    /** Mobile numbers of Laos (020 ...), Cambodia (0xx ...) and mainland China (1xx ...). */
    private static final Pattern MOBILE = Pattern.compile(
            "(\\+?856|0)?20\\d{8}|(\\+?855|0)[1-9]\\d{7,8}|(\\+?86)?1[3-9]\\d{9}");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone.replace(" ", "")).matches();
    }
}
