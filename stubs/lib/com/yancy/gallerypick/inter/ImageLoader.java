package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;

import com.yancy.gallerypick.widget.GalleryImageView;

import java.io.Serializable;

/**
 * Stand-in for the GalleryPick image picker (com.yancy.gallerypick): the app's way of drawing an
 * image file into a picker view. A picker opens only when one is configured.
 */
public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView,
                      int width, int height);

    void clearMemoryCache();
}
