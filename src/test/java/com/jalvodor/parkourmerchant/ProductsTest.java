/*
 * Covers the product screens: the category and product lists, putting products on and off the
 * shelf, deletion, the add and edit form, and category management. openProducts logs in and opens
 * ProductsManagerActivity from the main screen. The local click idles the main looper after each
 * click, so the resulting dialog or list change is visible at once. Rows are found by their text
 * among a RecyclerView's attached children, counts come from the adapter, and icon reports which
 * mipmap the shelf button shows. The form returns result code 12 on a save, and feeding that
 * result back to the list makes it reload.
 */
package com.jalvodor.parkourmerchant;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvodor.parkourmerchant.activity.ProductAddClassActivity;
import com.jalvodor.parkourmerchant.activity.ProductsManagerActivity;
import com.jalvodor.parkourmerchant.activity.ProductsModifyActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.yancy.gallerypick.GalleryPickActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29-J32 the product list, J33 the product form, J34 the categories. */
public class ProductsTest extends AppTestBase {

    /** Logs in and opens the products screen from the main screen's drawer row. */
    private ProductsManagerActivity openProducts(String shopNo) throws Exception {
        loginAs(shopNo);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.linear_one_status));
        return launch(ProductsManagerActivity.class, started(ProductsManagerActivity.class));
    }

    /**
     * Runs the work the click queued on the main looper, such as showing a dialog or updating a
     * list, before the test goes on.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row that shows the text, or null. */
    private static View row(Activity activity, int list, String text) {
        // Only attached children are searched, so rows off screen give null.
        RecyclerView recycler = activity.findViewById(list);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (findText(recycler.getChildAt(i), text) != null) return recycler.getChildAt(i);
        }
        return null;
    }

    private void waitForRow(Activity activity, int list, String text) {
        waitFor("row " + text, () -> row(activity, list, text) != null);
    }

    private static int count(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    private static int icon(View row) {
        // Gives the resource id the shelf button's drawable was created from, which is compared
        // with the mipmap ids of the two shelf states.
        return shadowOf(((ImageView) row.findViewById(R.id.imageview_down)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void takeawayShopSeesCategoriesAndTheirProducts() throws Exception {
        ProductsManagerActivity products = openProducts("shop01");
        waitForRow(products, R.id.recyclerview_conent, "过桥米线");
        assertEquals("商品管理", ((TextView) products.findViewById(R.id.text_main_title_center)).getText());
        // On open there are three categories and three products, one showing its monthly sales;
        // picking 小吃 shows that category's two products instead.
        assertEquals(3, count(products, R.id.recyclerview_left_menu));
        assertEquals(3, count(products, R.id.recyclerview_conent));
        assertNotNull(findText(row(products, R.id.recyclerview_conent, "过桥米线"), "月售 120"));

        click(row(products, R.id.recyclerview_left_menu, "小吃"));
        waitForRow(products, R.id.recyclerview_conent, "炸春卷");
        assertEquals(2, count(products, R.id.recyclerview_conent));
    }

    @Test
    public void supermarketListPagesByTen() throws Exception {
        // The supermarket list hides the left category menu and pages by 10. Its 14 products load
        // as 10, then 4 more, then a no-more toast with the count unchanged.
        ProductsManagerActivity products = openProducts("market01");
        waitFor("page 1", () -> count(products, R.id.recyclerview_conent) == 10);
        assertEquals(View.GONE, products.findViewById(R.id.liiearlayout_left_menu).getVisibility());
        RecyclerView list = products.findViewById(R.id.recyclerview_conent);
        View spring = products.findViewById(R.id.springview_refresh);

        // Scrolling to the last row and idling lays the list out at its bottom, so the up drag
        // loads more; scrolling to position 0 before a down drag refreshes instead.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        drag(spring, -600);
        waitFor("page 2", () -> count(products, R.id.recyclerview_conent) == 14);
        list.scrollToPosition(13);
        shadowOf(Looper.getMainLooper()).idle();
        drag(spring, -600);
        waitForToast("没有更多数据");
        assertEquals(14, count(products, R.id.recyclerview_conent));

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(spring, 600);
        waitFor("page 1 again", () -> count(products, R.id.recyclerview_conent) == 10);

        // Shelf toggles and deletion must change the row in place, so the checks that follow drag
        // no refresh first.
        click(row(products, R.id.recyclerview_conent, "苹果").findViewById(R.id.imageview_down));
        waitForToast("下架成功");
        waitFor("the off-shelf icon without a pull", () -> icon(row(products, R.id.recyclerview_conent, "苹果")) == R.mipmap.product_sold_up);
        click(row(products, R.id.recyclerview_conent, "苹果").findViewById(R.id.imageview_down));
        waitForToast("上架成功");
        waitFor("the on-shelf icon without a pull", () -> icon(row(products, R.id.recyclerview_conent, "苹果")) == R.mipmap.poduct_sold_out);
        click(row(products, R.id.recyclerview_conent, "苹果").findViewById(R.id.button_delect));
        click(((DialogFragment) products.getFragmentManager().findFragmentByTag("deletedialog")).getDialog().findViewById(R.id.hintdialog_positive));
        waitForToast("删除成功！");
        waitFor("the row gone without a pull", () -> row(products, R.id.recyclerview_conent, "苹果") == null);
    }

    @Test
    public void productGoesOffTheShelfAndBack() throws Exception {
        ProductsManagerActivity products = openProducts("shop01");
        waitForRow(products, R.id.recyclerview_conent, "过桥米线");
        // An on-shelf product shows poduct_sold_out. Taking it off stores status 2 and shows
        // product_sold_up, and putting it back stores status 1.
        assertEquals(R.mipmap.poduct_sold_out, icon(row(products, R.id.recyclerview_conent, "过桥米线")));

        click(row(products, R.id.recyclerview_conent, "过桥米线").findViewById(R.id.imageview_down));
        waitForToast("下架成功");
        assertEquals("2", backend.product("1").get("status").getAsString());
        waitFor("the off-shelf icon", () -> icon(row(products, R.id.recyclerview_conent, "过桥米线")) == R.mipmap.product_sold_up);

        click(row(products, R.id.recyclerview_conent, "过桥米线").findViewById(R.id.imageview_down));
        waitForToast("上架成功");
        assertEquals("1", backend.product("1").get("status").getAsString());
        waitFor("the on-shelf icon", () -> icon(row(products, R.id.recyclerview_conent, "过桥米线")) == R.mipmap.poduct_sold_out);
    }

    @Test
    public void productIsDeletedAfterTheDialog() throws Exception {
        ProductsManagerActivity products = openProducts("shop01");
        waitForRow(products, R.id.recyclerview_conent, "酸菜鱼米线");
        click(row(products, R.id.recyclerview_conent, "酸菜鱼米线").findViewById(R.id.button_delect));
        DialogFragment dialog = (DialogFragment) products.getFragmentManager().findFragmentByTag("deletedialog");
        // The delete dialog names the product. Confirming removes product 2 from the backend and
        // one of the three rows.
        assertEquals("您是否确认删除[酸菜鱼米线] 商品？", ((TextView) dialog.getDialog().findViewById(R.id.content_tv)).getText().toString());
        click(dialog.getDialog().findViewById(R.id.hintdialog_positive));
        waitForToast("删除成功！");
        assertNull(backend.product("2"));
        waitFor("the row gone", () -> count(products, R.id.recyclerview_conent) == 2);
        assertNull(row(products, R.id.recyclerview_conent, "酸菜鱼米线"));

        String token = BaseApplication.getSharedHelper().getValue("login_token");
        // Deleting the remaining products and all three categories through the API leaves nothing.
        // A result of 12 then makes the list reload, and it must show no category and no product.
        for (String id : new String[]{"1", "3", "4", "5", "6", "7"}) post("Product/deleteProduct", "token", token, "product_id", id);
        for (String id : new String[]{"1", "2", "3"}) post("Product/delCate", "token", token, "cate_id", id);
        click(products.findViewById(R.id.linearlayout_add_product));
        shadowOf(products).receiveResult(shadowOf(products).getNextStartedActivityForResult().intent, 12, null);
        waitFor("no category and no product left", () -> count(products, R.id.recyclerview_conent) == 0);
        assertEquals(0, ((RecyclerView) products.findViewById(R.id.recyclerview_left_menu)).getChildCount());
    }

    @Test
    public void newProductPassesTheFormChecksAndIsSaved() throws Exception {
        ProductsManagerActivity products = openProducts("shop01");
        waitForRow(products, R.id.recyclerview_left_menu, "小吃");
        click(row(products, R.id.recyclerview_left_menu, "小吃"));
        click(products.findViewById(R.id.linearlayout_add_product));
        // The form is started for a result. Launching it with that intent, and later feeding 12
        // back to the list, completes the round trip.
        ShadowActivity.IntentForResult form = shadowOf(products).getNextStartedActivityForResult();
        ProductsModifyActivity modify = launch(ProductsModifyActivity.class, form.intent);
        View save = modify.findViewById(R.id.linear_main_title_right);

        click(save);
        assertEquals("请选择封面", ShadowToast.getTextOfLatestToast());
        // The cover is picked through the gallery screen: a backend image is saved to the cache
        // and returned as the picked file. The test then waits until the form's private net_cover
        // field holds an uploaded path.
        click(modify.findViewById(R.id.imageview_add_cover));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择"));
        GalleryPickActivity gallery = launch(GalleryPickActivity.class, started(GalleryPickActivity.class));
        File picture = new File(app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "files/p4.png").build())
                    .execute().body().bytes());
        }
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor("the cover uploaded", () -> org.robolectric.util.ReflectionHelpers.<String>getField(modify, "net_cover").contains("/files/up"));

        // Each step holds the toast expected on save, the name of the field to fill next and its
        // value. The step with nulls is the unit, which is picked in a dialog whose confirm sets
        // the unit 份. The toasts must come in this order: name, info, unit, price, box fee.
        String[][] steps = {{"请输入商品名字", "textvewi_products_name", "凉拌木耳"}, {"请输入商品信息", "textvewi_products_info", "爽口开胃"},
                {"请输入规格", null, null}, {"请输入价格", "textvewi_products_price", "9.5"}, {"请输入餐盒费", "textvewi_products_boxprice", "1"}};
        for (String[] step : steps) {
            click(save);
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            if (step[1] != null) {
                ((EditText) modify.findViewById(modify.getResources().getIdentifier(step[1], "id", modify.getPackageName()))).setText(step[2]);
            } else {
                click(modify.findViewById(R.id.textvewi_products_type));
                click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
                assertEquals("份", ((TextView) modify.findViewById(R.id.textvewi_products_type)).getText().toString());
            }
        }
        // With every field set the save succeeds, and the form's result code is 12.
        click(save);
        waitForToast("操作成功");
        assertEquals(12, shadowOf(modify).getResultCode());

        // Fed back, the list reloads on its first category, so 小吃 is picked again to find the new
        // product; its price of 9.5 is shown as 9.50.
        shadowOf(products).receiveResult(form.intent, 12, null);
        waitForRow(products, R.id.recyclerview_conent, "过桥米线");
        click(row(products, R.id.recyclerview_left_menu, "小吃"));
        waitForRow(products, R.id.recyclerview_conent, "凉拌木耳");
        assertNotNull(findText(row(products, R.id.recyclerview_conent, "凉拌木耳"), "9.50"));
    }

    @Test
    public void productEditIsPrefilledAndSaved() throws Exception {
        ProductsManagerActivity products = openProducts("shop01");
        waitForRow(products, R.id.recyclerview_conent, "过桥米线");
        click(row(products, R.id.recyclerview_conent, "过桥米线").findViewById(R.id.imageview_edite));
        ShadowActivity.IntentForResult form = shadowOf(products).getNextStartedActivityForResult();
        ProductsModifyActivity modify = launch(ProductsModifyActivity.class, form.intent);
        EditText price = modify.findViewById(R.id.textvewi_products_price);
        // The form loads the product by itself, and its price arrives with two decimal places.
        waitFor("the product", () -> "28.00".equals(price.getText().toString()));
        assertEquals("骨汤熬制，配料丰富", ((TextView) modify.findViewById(R.id.textvewi_products_info)).getText().toString());

        // Saving 30 stores 30.00 and keeps the product in category 1.
        price.setText("30");
        click(modify.findViewById(R.id.linear_main_title_right));
        waitForToast("操作成功");
        assertEquals("30.00", backend.product("1").get("price").getAsString());
        assertEquals("1", backend.product("1").get("cate_id").getAsString());
    }

    @Test
    public void categoriesAreAddedRenamedAndDeleted() throws Exception {
        ProductsManagerActivity products = openProducts("shop01");
        click(products.findViewById(R.id.linearlayout_add_product_class));
        ProductAddClassActivity classes = launch(ProductAddClassActivity.class, started(ProductAddClassActivity.class));
        waitForRow(classes, R.id.recyclerview_content, "饮品");

        // Adding opens the editex dialog; confirming an empty name gives a toast and leaves the
        // dialog open.
        click(classes.findViewById(R.id.linear_main_title_right));
        Dialog add = ((DialogFragment) classes.getFragmentManager().findFragmentByTag("editex")).getDialog();
        click(add.findViewById(R.id.hintdialog_positive));
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        ((EditText) add.findViewById(R.id.content_tv)).setText("凉菜");
        click(add.findViewById(R.id.hintdialog_positive));
        waitForToast("添加成功");
        waitForRow(classes, R.id.recyclerview_content, "凉菜");

        // Tapping a row opens the same dialog, filled with the row's name, for renaming.
        click(row(classes, R.id.recyclerview_content, "凉菜"));
        Dialog rename = ((DialogFragment) classes.getFragmentManager().findFragmentByTag("editex")).getDialog();
        EditText name = rename.findViewById(R.id.content_tv);
        assertEquals("凉菜", name.getText().toString());
        name.setText("特色凉菜");
        click(rename.findViewById(R.id.hintdialog_positive));
        waitForRow(classes, R.id.recyclerview_content, "特色凉菜");

        // A category that still has products can't be deleted, while the new empty one can; the
        // list goes from 4 back to 3.
        click(row(classes, R.id.recyclerview_content, "饮品").findViewById(R.id.button_delect));
        click(((DialogFragment) classes.getFragmentManager().findFragmentByTag("delectdialog")).getDialog().findViewById(R.id.hintdialog_positive));
        waitForToast("该分类下还有商品，不能删除");
        click(row(classes, R.id.recyclerview_content, "特色凉菜").findViewById(R.id.button_delect));
        click(((DialogFragment) classes.getFragmentManager().findFragmentByTag("delectdialog")).getDialog().findViewById(R.id.hintdialog_positive));
        waitForToast("删除成功");
        waitFor("the row gone", () -> count(classes, R.id.recyclerview_content) == 3);
    }
}
