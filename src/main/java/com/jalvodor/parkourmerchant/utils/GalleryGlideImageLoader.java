/*
 * Plugs Glide into the gallery picker: the picker calls displayImage for each thumbnail and
 * clearMemoryCache when it frees memory.
 */
package com.jalvodor.parkourmerchant.utils;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

/** Glide as the gallery picker's image loader. */
public class GalleryGlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
        // Scaling to the picker's width and height with a centre crop keeps each decoded thumbnail
        // small; the picker's placeholder shows until it loads.
        Glide.with(context).load(path).placeholder(R.mipmap.gallery_pick_photo).centerCrop()
                .override(width, height).into(galleryImageView);
    }

    @Override
    public void clearMemoryCache() {
        Glide.get(BaseApplication.getInstance()).clearMemory();
    }
}
