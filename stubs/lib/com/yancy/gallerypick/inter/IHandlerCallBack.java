package com.yancy.gallerypick.inter;

import java.util.List;

/**
 * Stand-in for the GalleryPick image picker (com.yancy.gallerypick): told when picking starts,
 * the absolute paths of the picked images, a cancel, the end, or a failure.
 */
public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
