/*
 * Checks the home layout's first views and two file calls on RxRequestManager: a QR-code post
 * saved to a file and a file download shown with a progress dialog. keep builds a callback that
 * stores the success string or failure message in AtomicReferences, which the test polls because
 * the callbacks run on OkHttp's thread. The saved QR image is decoded with ZXing, the download is
 * compared byte for byte with a fresh fetch, and a download from an unreachable port must fail and
 * close its own dialog.
 */
package com.jalvodor.parkourmerchant;

import android.app.Dialog;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalvodor.parkourmerchant.activity.DeliciousHomeActivity;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.sctengsen.sent.basic.CustomView.WheelProgressDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** J44 the home-layout screen, J45 the network base's file calls. */
public class NetworkBaseTest extends AppTestBase {

    @Test
    public void homeScreenShowsTheListLayout() {
        DeliciousHomeActivity home = launch(DeliciousHomeActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.spring_fragment_one).getVisibility());
        assertNotNull(home.findViewById(R.id.recycler_fragment_one));
        assertEquals(View.GONE, home.findViewById(R.id.linear_no_have).getVisibility());
    }

    /** Keeps what the network base hands back, from OkHttp's thread. */
    private static RxRequestManager.AbstractNetCallBack keep(AtomicReference<String> path, AtomicReference<String> failure) {
        // AbstractNetCallBack is an inner class of the manager, so it is created on the instance;
        // for these file calls the success string is the saved file's path.
        return RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String json) {
                path.set(json);
            }

            @Override
            public void OnFiled(String msg) {
                failure.set(msg);
            }
        };
    }

    @Test
    public void qrCodeAndDownloadsAreSavedToFiles() throws Exception {
        DeliciousHomeActivity home = launch(DeliciousHomeActivity.class);
        // One pair of references serves all three calls; path is cleared before the download, and
        // failure stays null until the last call.
        AtomicReference<String> path = new AtomicReference<>(), failure = new AtomicReference<>();
        File qr = new File(app().getCacheDir(), "qr.png");
        // Posts content=shop01 and writes the response to qr.png; success hands back that path.
        RxRequestManager.getInstance().postGetQrcode(home, backend.apiUrl() + "Shop/getQrcode", qr.getPath(),
                Collections.singletonMap("content", "shop01"), keep(path, failure));
        waitFor("the QR code", () -> path.get() != null);
        assertEquals(qr.getPath(), path.get());
        java.awt.image.BufferedImage image = ImageIO.read(qr);
        // Reads the ARGB pixels row by row with the image width as stride, the layout
        // RGBLuminanceSource takes; decoding back to shop01 shows the saved file is the encoded
        // code.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        assertEquals("shop01", new QRCodeReader().decode(bitmap).getText());

        path.set(null);
        File copy = new File(app().getCacheDir(), "p1.png");
        String url = backend.baseUrl() + "files/p1.png";
        RxRequestManager.getInstance().getDownFiles(home, url, copy.getPath(), keep(path, failure));
        // getDownFiles shows a WheelProgressDialog while the request runs, and the wait below
        // expects it dismissed on success.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof WheelProgressDialog && progress.isShowing());
        waitFor("the download", () -> path.get() != null && !progress.isShowing());
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(served, Files.readAllBytes(copy.toPath()));

        // A new home screen is launched before the first finishes, and the failing download is
        // tied to it, so it gets its own dialog.
        DeliciousHomeActivity next = launch(DeliciousHomeActivity.class);
        home.finish();
        // Port 1 has no listener, so this download fails.
        RxRequestManager.getInstance().getDownFiles(next, "http://127.0.0.1:1/files/p1.png", copy.getPath(), keep(path, failure));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotSame(progress, shown);
        waitFor("the failure", () -> failure.get() != null && !shown.isShowing());
        assertEquals("下载失败！", failure.get());
    }
}
