package com.jalvodor.parkourmerchant.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** The app's Glide module, from which Glide's compiler makes GlideApp. */
@GlideModule
public final class MerchantGlideModule extends AppGlideModule {
}
