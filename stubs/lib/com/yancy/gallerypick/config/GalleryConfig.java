package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.util.List;

/**
 * Stand-in for the GalleryPick image picker (com.yancy.gallerypick): the picker's settings. A
 * config reads them from its Builder, and getBuilder() hands out the builder of the last config
 * built, so changing it (e.g. isOpenCamera(true).build()) changes that config too.
 */
public class GalleryConfig {
    private static Builder lastBuilder;
    final Builder builder;

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    public static Builder getBuilder() {
        return lastBuilder;
    }

    public static class Builder {
        ImageLoader imageLoader;
        IHandlerCallBack iHandlerCallBack;
        List<String> pathList;
        String provider;
        boolean multiSelect;
        int maxSize = 1;
        boolean crop;
        float aspectX;
        float aspectY;
        int outputX;
        int outputY;
        boolean isShowCamera;
        String filePath = "/Gallery/Pictures";
        boolean isOpenCamera;
        private GalleryConfig config;

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            this.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        /** The paths picked before (kept, not shown: this picker returns one image). */
        public Builder pathList(List<String> pathList) {
            this.pathList = pathList;
            return this;
        }

        /** Authority of the app's FileProvider, for the camera's output file. */
        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            this.multiSelect = multiSelect;
            this.maxSize = maxSize;
            return this;
        }

        public Builder maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /** Crops the centre to aspectX:aspectY and scales it to outputX x outputY pixels. */
        public Builder crop(boolean crop, float aspectX, float aspectY, int outputX, int outputY) {
            this.crop = crop;
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder isShowCamera(boolean isShowCamera) {
            this.isShowCamera = isShowCamera;
            return this;
        }

        /** Folder, under the app's files folder, where photos and crops are written. */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /** Opens the camera instead of the album, for the next open() only. */
        public Builder isOpenCamera(boolean isOpenCamera) {
            this.isOpenCamera = isOpenCamera;
            return this;
        }

        public GalleryConfig build() {
            if (config == null) config = new GalleryConfig(this);
            lastBuilder = this;
            return config;
        }
    }
}
