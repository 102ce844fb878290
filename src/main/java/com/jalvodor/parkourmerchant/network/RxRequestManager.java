/*
 * Sends every shop request through one shared manager: each named method builds or forwards a form
 * map, and post copies that map and adds the token before handing it to requestPost. Replies are
 * wrapped in a FilterObserverImpInterfaceImp built around the caller's AbstractNetCallBack, so
 * every screen gets the same filtering. Uploads go through the same token step but use
 * requestUpload, with the file under the field name file. getBaseUrl reads the system property
 * each time it is called.
 */
package com.jalvodor.parkourmerchant.network;

import android.content.Context;
import android.text.TextUtils;

import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.utils.ToastUtils;
import com.sctengsen.sent.basic.CustomView.LoadingManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The shop's calls to the platform's server. Each posts its map as form fields, with the stored
 * login_token as "token" once a shop is logged in, to getBaseUrl() + its path, and hands the
 * reply to the filter of BaseRxRequestMana.
 */
public class RxRequestManager extends BaseRxRequestMana {
    /** System property that points the app at another server (tests, the start command). */
    public static final String BASE_URL_SETTING = "merchant.api.url";
    /**
     * Created lazily by getInstance; because getInstance is synchronized, two threads calling it
     * at once still end up with one instance.
     */
    private static RxRequestManager instance;

    /**
     * Returns the one shared manager, creating it on the first call and returning that same object
     * on every later call.
     */
    public static synchronized RxRequestManager getInstance() {
        if (instance == null) {
            instance = new RxRequestManager();
        }
        return instance;
    }

    @Override
    public String getBaseUrl() {
        // The property wins when it is set; otherwise the parent's URL is used, so clearing the
        // property returns to the default on the next call.
        return System.getProperty(BASE_URL_SETTING, super.getBaseUrl());
    }

    /** Posts the map with the session token to getBaseUrl() + path. */
    public void post(Context context, String path, Map<String, String> map, AbstractNetCallBack callBack) {
        // withToken works on a copy, so the caller's map is not changed here and can be reused;
        // the observer wraps callBack so the filtered reply reaches the caller's methods.
        requestPost(context, path, withToken(map), new FilterObserverImpInterfaceImp(callBack));
    }

    private Map<String, String> withToken(Map<String, String> map) {
        // A null map becomes an empty one, and any other map is copied into a new HashMap.
        Map<String, String> params = map == null ? new HashMap<String, String>() : new HashMap<>(map);
        // Read from shared storage on every call, so a fresh login takes effect on the next
        // request.
        String token = BaseApplication.getSharedHelper().getValue("login_token");
        // With no stored token, no token field is added, so login and register calls go out with
        // only the caller's fields. When a token is stored, it replaces any token key the caller
        // passed in.
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        return params;
    }

    /**
     * Builds a fresh, mutable one-entry map, so callers such as postGetTurnover can add more keys
     * before posting.
     */
    private static Map<String, String> single(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public void postCheckVerison(Context context, AbstractNetCallBack callBack) {
        // Sends no fields of its own, so the body holds only the token when one is stored.
        post(context, "Index/checkVersion", null, callBack);
    }

    public void postuploadImag(Context context, String moudle, String action, String filePath,
                               Map<String, String> map, AbstractNetCallBack callBack) {
        // The path is moudle and action joined by a slash, so Product and upload give
        // Product/upload; the file goes under the field name file next to the copied map.
        requestUpload(context, moudle + "/" + action, "file", new File(filePath), withToken(map),
                new FilterObserverImpInterfaceImp(callBack));
    }

    public void postDdelOrder(Context context, String orderId, AbstractNetCallBack callBack) {
        // The id goes in a one-key map under order_id.
        post(context, "Order/cancelOrder", single("order_id", orderId), callBack);
    }

    public void postProductGetProductlists(Context context, AbstractNetCallBack callBack) {
        post(context, "Product/getProductLists", null, callBack);
    }

    public void postProductGetMarkProductLists(Context context, int page, AbstractNetCallBack callBack) {
        // page is turned into text with String.valueOf, so page 3 is sent as the field page with
        // the value 3.
        post(context, "Product/getMarketProductLists", single("page", String.valueOf(page)), callBack);
    }

    public void getProductUnit(Context context, AbstractNetCallBack callBack) {
        post(context, "Product/getUnit", null, callBack);
    }

    public void postGetProductInfo(Context context, String productId, AbstractNetCallBack callBack) {
        post(context, "Product/getProductInfo", single("product_id", productId), callBack);
    }

    public void postGetDateBillList(Context context, String date, AbstractNetCallBack callBack) {
        post(context, "Account/getDateBillList", single("date", date), callBack);
    }

    public void postGetTurnover(Context context, String type, String date, AbstractNetCallBack callBack) {
        // single adds type, then date is added to the same map, so the body holds type, date and
        // the token.
        Map<String, String> map = single("type", type);
        map.put("date", date);
        post(context, "Account/getTurnover", map, callBack);
    }

    public void postLogin(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        // When no token is stored yet, only the caller's fields go out.
        post(context, "Shop/login", map, callBack);
    }

    public void postWxLogin(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/wxLogin", map, callBack);
    }

    public void postDoForgetShopPwd(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/forgetPassword", map, callBack);
    }

    public void postCreateAccount(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/createAccount", map, callBack);
    }

    public void postSetType(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        // Like the methods below it, this passes the caller's map straight to post; the fields
        // each path needs are not checked here.
        post(context, "Shop/setType", map, callBack);
    }

    public void postGetShopCate(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/getShopCate", map, callBack);
    }

    public void postSetCate(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/setCate", map, callBack);
    }

    public void postDoPrefect(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/doPerfect", map, callBack);
    }

    public void postChangePassword(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/changePassword", map, callBack);
    }

    public void postWxBinding(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/wxBinding", map, callBack);
    }

    public void psotGetShopMsg(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/getShopMsg", map, callBack);
    }

    public void psotDoEditShop(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/editShop", map, callBack);
    }

    public void postMainPok(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/mainInfo", map, callBack);
    }

    public void psotPersonRate(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/rate", map, callBack);
    }

    public void psotGetCommentList(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Shop/getCommentList", map, callBack);
    }

    public void psotGetFoodOrderList(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Order/getFoodOrderList", map, callBack);
    }

    public void psotFoodOrderTaking(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Order/foodOrderTaking", map, callBack);
    }

    public void psotDoSureBack(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Order/sureBack", map, callBack);
    }

    public void psotGetFoodHistoryOrder(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Order/getFoodHistoryOrder", map, callBack);
    }

    public void psotGetExpressOrderInfo(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Express/getOrderInfo", map, callBack);
    }

    public void psotSetCode(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Express/setCode", map, callBack);
    }

    public void psotExpressOrderTaking(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Express/orderTaking", map, callBack);
    }

    public void psotTakeExpressGoods(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Express/takeGoods", map, callBack);
    }

    public void psotDoFinishExpressOrder(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Express/finishOrder", map, callBack);
    }

    public void psotGetPriceMsg(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Express/getPriceMsg", map, callBack);
    }

    public void psotGetExpressGoods(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Express/getGoods", map, callBack);
    }

    public void psotSetGoods(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Express/setGoods", map, callBack);
    }

    public void postSwitchProduct(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Product/switchProduct", map, callBack);
    }

    public void postDeleteProductsPro(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Product/deleteProduct", map, callBack);
    }

    public void postProductgetCateList(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Product/getCateList", map, callBack);
    }

    public void postDoCatePro(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Product/doCate", map, callBack);
    }

    public void postDelcatePro(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Product/delCate", map, callBack);
    }

    public void postdoProduct(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Product/doProduct", map, callBack);
    }

    public void psotGetAccountMsg(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Account/getAccountMsg", map, callBack);
    }

    public void psotGetDateBill(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Account/getDateBill", map, callBack);
    }

    public void psotDoWithdrawals(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        // Goes through the same token step as every other call; nothing here checks the amount or
        // the other fields before sending.
        post(context, "Account/doWithdrawals", map, callBack);
    }

    public void psotGetWithdrawalsList(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Account/getWithdrawalsList", map, callBack);
    }

    public void psotGetWithdrawalsInfo(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Account/getWithdrawalsInfo", map, callBack);
    }

    public void psotSystemMessages(Context context, Map<String, String> map, AbstractNetCallBack callBack) {
        post(context, "Message/systemMessages", map, callBack);
    }

    /** The callback every caller hands in; only onSuccessResponse has to be written. */
    public abstract class AbstractNetCallBack implements INetCallBack {

        /**
         * AbstractNetCallBack is an inner, non-static class, so callers create it through an
         * instance, as in getInstance().new AbstractNetCallBack() {...}. By default a failure
         * shows msg as a toast.
         */
        @Override
        public void OnFiled(String msg) {
            ToastUtils.getInstance().showToast(msg);
        }

        @Override
        public void onFinallyMethod() {
            // Closes the shared loading dialog, so a screen that opened it through LoadingManager
            // needs no cleanup of its own; an override must call super or dismiss the dialog
            // itself.
            LoadingManager.getInstance().loadingDialogDismiss();
        }

        @Override
        public void onNetError() {
        }

        @Override
        public void onProgress(int progress, String pro) {
        }

        /** A reply that the filter does not treat as success or failure (code 2: unfinished shop). */
        public void onSpecialDeal(int code, String json) {
        }
    }
}
