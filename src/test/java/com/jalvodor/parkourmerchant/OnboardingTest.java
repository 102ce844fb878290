/*
 * Walks two onboarding paths end to end: an unfinished shop resuming from login through category
 * choice and shop info with an icon upload, and a new supermarket registered from login through
 * platform, category and shop info to review. Each step clicks, launches the activity from the
 * intent the click started, and checks the backend's record for the shop. CambodiaGeocoder and a
 * last-known network location feed registration, after which the backend holds area_id 2 for the
 * account. tap clicks a list row by its text, and fillOperator fills the operator fields both
 * paths need.
 */
package com.jalvodor.parkourmerchant;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvodor.parkourmerchant.activity.EnterImmediatelyActivity;
import com.jalvodor.parkourmerchant.activity.EnterImmediatelyResgisterActivity;
import com.jalvodor.parkourmerchant.activity.LoginActivity;
import com.jalvodor.parkourmerchant.activity.SelectShopTypeActiviyty;
import com.jalvodor.parkourmerchant.activity.ShopInfoActivity;
import com.jalvodor.parkourmerchant.network.RxRequestManager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J04 resume onboarding at login, J05 register, J06 platform, J07 category, J08 shop info. */
public class OnboardingTest extends AppTestBase {

    /** The phone's geocoder places every location in Cambodia. */
    @Implements(Geocoder.class)
    public static class CambodiaGeocoder {
        /**
         * Ignores the coordinates and max and returns one English address carrying only the
         * country name.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.ENGLISH);
            address.setCountryName("Cambodia");
            return Collections.singletonList(address);
        }
    }

    /** Taps the list row showing the text, then lets the button debounce pass. */
    private void tap(Activity screen, String text) {
        // Waits for the text, then climbs from it to the RecyclerView's direct child, the row, and
        // clicks that.
        waitFor("the row " + text, () -> findText(screen.getWindow().getDecorView(), text) != null);
        View view = findText(screen.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
    }

    private void fillOperator(Activity info) {
        fill(info, R.id.ed_name, "赵六");
        fill(info, R.id.ed_phone, "85512345678");
        fill(info, R.id.ed_ic_card_number, "110101199909091234");
        fill(info, R.id.ed_bank_card_number, "6222020200155556666");
        fill(info, R.id.ed_start_price, "12");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unfinishedShopResumesAtItsStepAndSubmitsWithIcon() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        fill(login, R.id.ed_login_accout, "shop03");
        fill(login, R.id.ed_login_password, "123456");
        click(login, R.id.ben_login);
        // The resume prompt is a DialogFragment found by the tag comitinfo once the login reply
        // arrives.
        waitFor("the resume dialog", () -> login.getFragmentManager().findFragmentByTag("comitinfo") != null);
        View dialog = ((DialogFragment) login.getFragmentManager().findFragmentByTag("comitinfo")).getDialog().getWindow().getDecorView();
        assertEquals("是否立即完善信息？", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());
        dialog.findViewById(R.id.hintdialog_positive).performClick();
        // The resume step carries type 1 and shop_id 3 into the category screen.
        Intent step = started(SelectShopTypeActiviyty.class);
        assertEquals("1", step.getStringExtra("type"));
        assertEquals("3", step.getStringExtra("shop_id"));

        Activity category = launch(SelectShopTypeActiviyty.class, step);
        // A disabled category only shows a toast; tapping an enabled one twice deselects it, so
        // submitting then fails until a third tap selects it again.
        tap(category, "火锅烧烤");
        assertEquals("该选项暂时不可以选择哦", ShadowToast.getTextOfLatestToast());
        tap(category, "快餐简餐");
        tap(category, "快餐简餐");
        click(category, R.id.ben_login);
        waitForToast("请选择店铺分类");
        tap(category, "快餐简餐");
        click(category, R.id.ben_login);
        Activity info = launch(ShopInfoActivity.class, started(ShopInfoActivity.class));
        // Submitting the category saves cate_id 101 before the info screen opens.
        assertEquals("101", backend.shop("shop03").get("cate_id").getAsString());

        fillOperator(info);
        fill(info, R.id.ed_shop_name, "赵记小馆");
        fill(info, R.id.ed_shop_address, "金边市一号路");
        click(info, R.id.linear_main_title_right);
        // Without an icon the form is refused; the toast log is reset so later checks do not see
        // this toast.
        assertEquals("请设置店铺的图标", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // With the API unreachable the icon upload fails and cover stays unset, so submitting is
        // refused again.
        System.setProperty(RxRequestManager.BASE_URL_SETTING, "http://127.0.0.1:1/");
        click(info, R.id.images_head);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择").performClick();
        pickFromGallery();
        waitForToast("网络错误，请稍后重试！");
        System.setProperty(RxRequestManager.BASE_URL_SETTING, backend.apiUrl());
        click(info, R.id.linear_main_title_right);
        assertEquals("请设置店铺的图标", ShadowToast.getTextOfLatestToast());

        click(info, R.id.images_head);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择").performClick();
        pickFromGallery();
        // Success shows nothing on screen, so the wait reads the cover field until it holds a URL.
        waitFor("the icon upload", () -> uploadedCover(info).startsWith("http"));
        click(info, R.id.linear_main_title_right);
        waitForToast("申请已经提交，请等待审核!");
        assertEquals("review", backend.shop("shop03").get("step").getAsString());
        // The stored cover points at the backend's uploaded files.
        assertTrue(backend.shop("shop03").get("cover").getAsString().startsWith(backend.baseUrl() + "files/up"));
    }

    /** The screen shows nothing when the upload is done: its cover turns into the uploaded image's URL. */
    static String uploadedCover(Activity screen) throws ReflectiveOperationException {
        // Reads the private cover field by reflection; String.valueOf turns null into "null",
        // which does not start with http.
        java.lang.reflect.Field cover = screen.getClass().getDeclaredField("cover");
        cover.setAccessible(true);
        return String.valueOf(cover.get(screen));
    }

    @Test
    @Config(shadows = CambodiaGeocoder.class)
    public void registerSupermarketThroughToReview() {
        // The coarse permission, an enabled network provider and a last-known location give the
        // register screen a position to geocode.
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(11.5564);
        here.setLongitude(104.916);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.text_login_check_now);
        Activity register = launch(EnterImmediatelyResgisterActivity.class, started(EnterImmediatelyResgisterActivity.class));
        // Validation checks the account first, then the password.
        click(register, R.id.ben_enter_immediately_resgister);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        fill(register, R.id.ed_account, "market09");
        click(register, R.id.ben_enter_immediately_resgister);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        fill(register, R.id.ed_password, "abc123");
        click(register, R.id.ben_enter_immediately_resgister);
        Intent platform = started(EnterImmediatelyActivity.class);
        assertEquals("2", backend.shop("market09").get("area_id").getAsString());

        // Choosing the supermarket platform passes type 2 to the category step.
        click(launch(EnterImmediatelyActivity.class, platform), R.id.linear_left_super_market);
        Intent step = started(SelectShopTypeActiviyty.class);
        assertEquals("2", step.getStringExtra("type"));
        Activity category = launch(SelectShopTypeActiviyty.class, step);
        // A category with no options shows a toast; the next two taps open a category and pick its
        // subcategory, saved as cate_id 501.
        tap(category, "日用百货");
        assertEquals("该分类下暂无选项哦", ShadowToast.getTextOfLatestToast());
        tap(category, "生鲜果蔬");
        tap(category, "水果");
        click(category, R.id.ben_login);
        Activity info = launch(ShopInfoActivity.class, started(ShopInfoActivity.class));
        // The supermarket form hides the icon picker, so it submits without an upload.
        assertEquals(View.GONE, info.findViewById(R.id.images_head).getVisibility());

        // An empty form fails first on the operator's name.
        click(info, R.id.linear_main_title_right);
        assertEquals("请输入店铺经营者姓名", ShadowToast.getTextOfLatestToast());
        fillOperator(info);
        click(info, R.id.linear_main_title_right);
        waitForToast("申请已经提交，请等待审核!");
        assertEquals("review", backend.shop("market09").get("step").getAsString());
        assertEquals("501", backend.shop("market09").get("cate_id").getAsString());
    }
}
