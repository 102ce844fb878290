package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

import com.yancy.gallerypick.GalleryPickActivity;
import com.yancy.gallerypick.inter.IHandlerCallBack;

/**
 * Stand-in for the GalleryPick image picker (com.yancy.gallerypick): holds the current config
 * and opens GalleryPickActivity with it, which answers through the config's IHandlerCallBack.
 */
public class GalleryPick {
    private static final GalleryPick INSTANCE = new GalleryPick();
    private GalleryConfig config;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig config) {
        this.config = config;
        return this;
    }

    /** Does nothing unless the config has an image loader, a callback and a provider. */
    public void open(Activity activity) {
        GalleryConfig.Builder b = config == null ? null : config.builder;
        if (b == null || b.imageLoader == null || b.iHandlerCallBack == null
                || b.provider == null || b.provider.isEmpty()) {
            return;
        }
        b.iHandlerCallBack.onStart();
        Intent intent = new Intent(activity, GalleryPickActivity.class)
                .putExtra(GalleryPickActivity.EXTRA_OPEN_CAMERA, b.isOpenCamera)
                .putExtra(GalleryPickActivity.EXTRA_PROVIDER, b.provider)
                .putExtra(GalleryPickActivity.EXTRA_FILE_PATH, b.filePath)
                .putExtra(GalleryPickActivity.EXTRA_CROP, b.crop)
                .putExtra(GalleryPickActivity.EXTRA_ASPECT, new float[]{b.aspectX, b.aspectY})
                .putExtra(GalleryPickActivity.EXTRA_OUTPUT, new int[]{b.outputX, b.outputY});
        b.isOpenCamera = false; // the shared builder opens the album again unless asked anew
        activity.startActivity(intent);
    }

    /** Drops the callback, so a picker still open reports to no one. */
    public void clearHandlerCallBack() {
        if (config != null) config.builder.iHandlerCallBack = null;
    }

    /** The callback of the current config, for GalleryPickActivity. */
    public IHandlerCallBack getHandlerCallBack() {
        return config == null ? null : config.builder.iHandlerCallBack;
    }
}
