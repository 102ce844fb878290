package com.jalvodor.parkourmerchant.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.network.RxRequestManager;

/** Loads images by URL; a relative path is taken from the server that the requests go to. */
public class ImageLoadUtils {
    public static void setIsImageByUrl(Context context, ImageView imageView, String url) {
        load(context, imageView, url, false);
    }

    /** The same, cropped to fill the view. */
    public static void setImageRetUrl(Context context, ImageView imageView, String url) {
        load(context, imageView, url, true);
    }

    private static void load(Context context, ImageView imageView, String url, boolean crop) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        String full = url.contains("http") ? url : RxRequestManager.getInstance().getBaseUrl() + url;
        try {
            if (crop) {
                Glide.with(context).load(full).placeholder(R.mipmap.ic_launcher).centerCrop().into(imageView);
            } else {
                Glide.with(context).load(full).placeholder(R.mipmap.ic_launcher).into(imageView);
            }
        } catch (IllegalArgumentException e) {
            // the screen is already gone
        }
    }
}
