/*
 * Runs the merchant's product management screen in one of two modes, chosen by the "login_type"
 * preference read in initView. Mode "1" loads a category tree: the left list shows categories and
 * the right list shows the products of the one selected category. Mode "2" hides the category pane
 * and shows a flat, paged product list driven by pull-to-refresh and load-more. Edit, take-down,
 * put-up and delete actions from the product adapter send requests, and each success reloads
 * through the path that matches the mode. Add and edit open ProductsModifyActivity with request
 * code 1, and a result code of 12 triggers the same reload.
 */
package com.jalvodor.parkourmerchant.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.adapter.AddFoodProductAdapter;
import com.jalvodor.parkourmerchant.adapter.AddFoodProductLeftAdapterMenu;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.custormview.CommenDialogFragment;
import com.jalvodor.parkourmerchant.entity.FoodProductListData;
import com.jalvodor.parkourmerchant.entity.MarketListsData;
import com.jalvodor.parkourmerchant.entity.ProductCateData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProductsManagerActivity extends BaseActivity {
    @BindView(R.id.images_main_title_left)
    ImageView imagesMainTitleLeft;
    @BindView(R.id.linear_main_title_left)
    LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_title_center)
    TextView textMainTitleCenter;
    @BindView(R.id.images_main_title_right)
    ImageView imagesMainTitleRight;
    @BindView(R.id.linear_images)
    LinearLayout linearImages;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.text_title_right_mess_null)
    TextView textTitleRightMessNull;
    @BindView(R.id.linear_title_right_mess)
    LinearLayout linearTitleRightMess;
    @BindView(R.id.linear_main_title_right)
    RelativeLayout linearMainTitleRight;
    @BindView(R.id.main_title_linear)
    LinearLayout mainTitleLinear;
    @BindView(R.id.recyclerview_left_menu)
    RecyclerView recyclerviewLeftMenu;
    @BindView(R.id.recyclerview_conent)
    RecyclerView recyclerviewConent;
    @BindView(R.id.springview_refresh)
    SpringView springviewRefresh;
    @BindView(R.id.textview_add_products_class)
    TextView textviewAddProductsClass;
    @BindView(R.id.linearlayout_add_product_class)
    LinearLayout linearlayoutAddProductClass;
    @BindView(R.id.textview_add_products)
    TextView textviewAddProducts;
    @BindView(R.id.linearlayout_add_product)
    LinearLayout linearlayoutAddProduct;
    @BindView(R.id.liiearlayout_left_menu)
    LinearLayout liiearlayoutLeftMenu;
    /**
     * Category rows; each row's selectflag marks the category whose products fill the right pane.
     */
    private AddFoodProductLeftAdapterMenu m_left_adapter;
    /**
     * Shared by both modes: category children in mode "1", market product pages in mode "2".
     */
    private AddFoodProductAdapter m_product_lists_adapter;
    /**
     * Last category tree fetched in mode "1"; read by refreshLeftAdapter and getSelectClassId.
     */
    private FoodProductListData m_show_productdata;// 商品列表数据；
    /**
     * Starts empty so the equals checks in callbacks have a value before initView reads the
     * preference.
     */
    private String m_login_type="";// 登录的类型
    /**
     * Page last requested for the market list; it is set when the request is sent, not when the
     * response arrives.
     */
    private int m_page_num = 1;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_products_manager_layout;
    }

    @Override
    protected void initData() {
        // Must run before any bound field is touched: it fills the @BindView fields through
        // ProductsManagerActivity_ViewBinding.
        ButterKnife.bind(this);
        // init left menu
        m_left_adapter = new AddFoodProductLeftAdapterMenu(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewLeftMenu.setLayoutManager(manager);
        recyclerviewLeftMenu.setAdapter(m_left_adapter);
        // Single selection: the clicked row is flagged and every other row is cleared, then the
        // right pane is refilled; any exception, such as a stale position, is swallowed.
        m_left_adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                try {
                    for (int n = 0; n < m_left_adapter.getDataList().size(); n++) {
                        if (n == position) {
                            m_left_adapter.getDataList().get(n).setSelectflag(true);
                        } else {
                            m_left_adapter.getDataList().get(n).setSelectflag(false);
                        }
                    }
                    m_left_adapter.notifyDataSetChanged();
                    // Replaces the product list with the clicked category's children, or clears it
                    // if they are null.
                    setRightInfo(m_left_adapter.getDataList().get(position).getChild());
                } catch (Exception e) {

                }
            }
        });
        m_product_lists_adapter = new AddFoodProductAdapter(this);
        LinearLayoutManager manager_productlist_recyclview = new LinearLayoutManager(this);
        manager_productlist_recyclview.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewConent.setLayoutManager(manager_productlist_recyclview);
        recyclerviewConent.setAdapter(m_product_lists_adapter);
        m_product_lists_adapter.setCallBackView(new AddFoodProductAdapter.IselectCallback() {
            @Override
            public void onClickEditposition(int position) {
                // 编辑；
                Intent intent=new Intent(ProductsManagerActivity.this,ProductsModifyActivity.class);
                // Only category mode sends the category id, taken from the currently selected row,
                // or the first row if none is selected.
                if(m_login_type.equals("1")){
                    intent.putExtra("id",getSelectClassId());
                }
                // The whole product row goes over as a JSON string, and its id is also sent
                // separately.
                intent.putExtra("content",new Gson().toJson(m_product_lists_adapter.getDataList().get(position)));
                intent.putExtra("productid",m_product_lists_adapter.getDataList().get(position).getId());
                // Request code 1 is the only code onActivityResult reacts to.
                startActivityForResult(intent,1);
            }

            @Override
            public void onClickDownposition(int position) {
                // 下架
                LoadingManager.getInstance().loadingDialogshow(ProductsManagerActivity.this);
                Map<String,String> map_params=new HashMap<>();
                map_params.put("product_id",m_product_lists_adapter.getDataList().get(position).getId());
                // "2" is sent to take the product down; the put-up handler below sends "1". A
                // response status of "1" means success, and any other status shows the server's
                // "msg".
                map_params.put("status","2");
                RxRequestManager.getInstance().postSwitchProduct(ProductsManagerActivity.this, map_params,RxRequestManager.getInstance().new AbstractNetCallBack(){
                    @Override
                    public void onSuccessResponse(String result) {
                        try{
                            JSONObject jsonObject=new JSONObject(result);
                            if(jsonObject.getString("status").equals("1")){
                                ToastUtils.getInstance().showToast("下架成功");
                                // Market mode reloads from page 1; other modes refetch the whole
                                // tree, which re-selects the first category through
                                // refreshLeftAdapter.
                                if(m_login_type.equals("2")){ getMarketProductList(1); }else{ getProductLists(); }
                            }else{
                                ToastUtils.getInstance().showToast(jsonObject.getString("msg"));
                            }
                        }catch (Exception w ){

                        }
                    }

                    @Override
                    public void onFinallyMethod() {
                        super.onFinallyMethod();
                        // Hides the loading dialog that was opened just before this request.
                        LoadingManager.getInstance().loadingDialogDismiss();
                    }
                });
            }

            @Override
            public void onClickUpPostion(int position) {
                LoadingManager.getInstance().loadingDialogshow(ProductsManagerActivity.this);
                Map<String,String> map_params=new HashMap<>();
                map_params.put("product_id",m_product_lists_adapter.getDataList().get(position).getId());
                map_params.put("status","1");
                // 上架
                RxRequestManager.getInstance().postSwitchProduct(ProductsManagerActivity.this, map_params,RxRequestManager.getInstance().new AbstractNetCallBack(){
                    @Override
                    public void onSuccessResponse(String result) {
                        try{
                            JSONObject jsonObject=new JSONObject(result);
                            if(jsonObject.getString("status").equals("1")){
                                ToastUtils.getInstance().showToast("上架成功");
                                if(m_login_type.equals("2")){ getMarketProductList(1); }else{ getProductLists(); }
                            }else{
                                ToastUtils.getInstance().showToast(jsonObject.getString("msg"));
                            }
                        }catch (Exception w ){

                        }
                    }

                    @Override
                    public void onFinallyMethod() {
                        super.onFinallyMethod();
                        LoadingManager.getInstance().loadingDialogDismiss();
                    }
                });
            }

            @Override
            public void onclickDelete(int position) {
                //删除当前项
                CommenDialogFragment commenDialogFragment=new CommenDialogFragment();
                // Delete waits for confirmation: only the positive button calls
                // delectProductsById, and a negative press just closes the dialog.
                commenDialogFragment.setAbOnclickLisetener(commenDialogFragment.new AhintcommenClickMethod(){
                    @Override
                    public void onClickPositive() {
                        super.onClickPositive();
                        // Position is the one captured at click time, read from the adapter list
                        // again when the user confirms.
                        delectProductsById(m_product_lists_adapter.getDataList().get(position).getId());
                    }

                    @Override
                    public void onClickNegative() {
                        super.onClickNegative();
                    }

                    @Override
                    public void onResumeTodo(CommenDialogFragment commenDialogFragment) {
                        super.onResumeTodo(commenDialogFragment);
                        // Message text is set when the dialog resumes, naming the product about to
                        // be deleted.
                        commenDialogFragment.setContent("您是否确认删除["+m_product_lists_adapter.getDataList().get(position).getName()+"] 商品？");
                    }
                });
                commenDialogFragment.show(getFragmentManager(),"deletedialog");
            }
        });
        // Runs last because the loads it starts feed the adapters created above.
        initView();
    }
    private void initView(){
        textMainTitleCenter.setText("商品管理");
        // Empty value hides both add buttons and loads nothing; "1" and "2" choose the mode, and
        // any other value loads nothing but leaves both buttons visible.
        m_login_type= BaseApplication.getSharedHelper().getValue("login_type");
        if(TextUtils.isEmpty(m_login_type)){
            linearlayoutAddProductClass.setVisibility(View.GONE);
            linearlayoutAddProduct.setVisibility(View.GONE);
        }else{
            if(m_login_type.equals("1")){
                // 外卖处理；
                getProductLists();
            }else if(m_login_type.equals("2")){
                // 超市；
                linearlayoutAddProductClass.setVisibility(View.GONE);
                liiearlayoutLeftMenu.setVisibility(View.GONE);
                // Header and footer enable the pull gestures. Refresh restarts at page 1, and
                // load-more asks for m_page_num + 1; for example, after page 3 has been requested,
                // load-more requests page 4.
                springviewRefresh.setHeader(new DefaultHeader(this));
                springviewRefresh.setFooter(new DefaultFooter(this));
                springviewRefresh.setListener(new SpringView.OnFreshListener() {
                    @Override
                    public void onRefresh() {
                        getMarketProductList(1);
                        // 刷新
                    }

                    @Override
                    public void onLoadmore() {
                        getMarketProductList(m_page_num + 1);
                        // 分页；
                    }
                });
                getMarketProductList(1);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 combined with result code 12 reloads; every other combination is
        // ignored.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 12:
                        if(m_login_type.equals("2")){ getMarketProductList(1); }else{ getProductLists(); }
                        break;
                    default:
                }
                break;
            default:
        }
    }

    /**
     * Clicks arrive through the debounced listeners installed by the view binding.
     */
    @OnClick({R.id.linear_main_title_left, R.id.linearlayout_add_product_class, R.id.linearlayout_add_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linearlayout_add_product_class:
                startActivity(new Intent(this, ProductAddClassActivity.class));
                break;
            case R.id.linearlayout_add_product:
                Intent intent=new Intent(this,ProductsModifyActivity.class);
                // New products in category mode are filed under the selected category; market mode
                // sends no id.
                if(m_login_type.equals("1")){
                    intent.putExtra("id",getSelectClassId());
                }
                startActivityForResult(intent,1);
                break;
        }
    }


    /**
     * Parses the category list but acts only when it is missing, by showing a toast; a non-empty
     * result is not used.
     */
    @Deprecated
    public void getProductClasslist() {
        RxRequestManager.getInstance().postProductgetCateList(this,null ,RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String result) {
                Log.i("qt", "商品栏目列表" + result);
                ProductCateData productCateData = new Gson().fromJson(result, ProductCateData.class);
                if (null != productCateData && null != productCateData.getResult() && null != productCateData.getResult().getList()) {
                } else {
                    ToastUtils.getInstance().showToast("暂时没有分类数据");
                }
            }
        });
    }

    /**
     * Fetches the full category tree for mode "1", keeps it in m_show_productdata and rebuilds
     * both panes. Parse errors, and a null result from an empty response, are caught and leave the
     * screen unchanged.
     */
    public void getProductLists() {
        RxRequestManager.getInstance().postProductGetProductlists(this,RxRequestManager.getInstance().new AbstractNetCallBack(){
            @Override
            public void onSuccessResponse(String result) {
                Log.i("qt", "获取到的商品里列表为---->" + result);
                try {
                    m_show_productdata = new Gson().fromJson(result, FoodProductListData.class);
                    if (null != m_show_productdata.getResult() && null != m_show_productdata.getResult().getList()) {
                        refreshLeftAdapter();
                    }
                } catch (Exception p) {

                }
            }
        });
    }
/**
 * Page 1 replaces the market list, a later page is appended, and an empty later page shows "no
 * more data". m_page_num is set before the request so the callback checks the requested page.
 */
public void getMarketProductList(int p){
    m_page_num=p;
    RxRequestManager.getInstance().postProductGetMarkProductLists(this,m_page_num,RxRequestManager.getInstance().new AbstractNetCallBack(){
        @Override
        public void onSuccessResponse(String result) {
            try{
                Log.i("qt", "获取到超市的商品列表---->" + result);
                MarketListsData marketListsData= new Gson().fromJson(result, MarketListsData.class);
                if (marketListsData != null&& marketListsData.getResult() != null&& marketListsData.getResult().getList() != null) {
                    if (m_page_num == 1) {
                        // Clearing first keeps a refresh from duplicating rows already shown.
                        m_product_lists_adapter.getDataList().clear();
                        m_product_lists_adapter.addData(marketListsData.getResult().getList());
                    } else {
                        if (marketListsData.getResult().getList() != null&& marketListsData.getResult().getList().size() > 0) {
                            m_product_lists_adapter.addData(marketListsData.getResult().getList());
                        } else {
                            ToastUtils.getInstance().showToast("没有更多数据");
                        }
                    }
                }
            }catch (Exception y){

            }
        }

        @Override
        public void onFinallyMethod() {
            super.onFinallyMethod();
            // The bound field is null once the binding has been cleared, and this callback can
            // arrive after that.
            if(null!=springviewRefresh){
                // One call ends both the refresh and the load-more animation, whichever started
                // the request.
                springviewRefresh.onFinishFreshAndLoad();
            }
        }
    });
}
    /**
     * Rebuilds the left menu from m_show_productdata with the first category selected and its
     * children on the right. It is only called after the result and its list were checked
     * non-null.
     */
    private void refreshLeftAdapter() {
        if (null != m_show_productdata) {
            m_left_adapter.getDataList().clear();
            // No category left: both panes are emptied.
            if (m_show_productdata.getResult().getList().isEmpty()) {
                m_left_adapter.notifyDataSetChanged();
                setRightInfo(null);
                return;
            }
            // Flagged before addData so the first row already shows as selected.
            m_show_productdata.getResult().getList().get(0).setSelectflag(true);
            m_left_adapter.addData(m_show_productdata.getResult().getList());
            if(m_show_productdata.getResult().getList().get(0)!=null){
                setRightInfo(m_show_productdata.getResult().getList().get(0).getChild());
            }
        }
    }

    /**
     * A null child list clears the right pane and notifies the adapter; otherwise the list is
     * replaced through addData.
     */
    private void setRightInfo(List<FoodProductListData.ResultBean.ListBean.ChildBean> child) {
        if (null != child) {
            m_product_lists_adapter.getDataList().clear();
            m_product_lists_adapter.addData(child);
        } else {
            m_product_lists_adapter.getDataList().clear();
            m_product_lists_adapter.notifyDataSetChanged();
        }


    }
    /**
     * Returns the id of the first flagged category, or the first category's id if none is flagged.
     * It returns "" when no tree is loaded or the list is empty, because get(0) throws and the
     * exception is caught.
     */
    public String getSelectClassId(){
        String selcect_id="";
        try{
            if(null!=m_show_productdata&&null!=m_show_productdata.getResult()&&null!=m_show_productdata.getResult().getList()){
                for(int m=0;m<m_show_productdata.getResult().getList().size();m++){
                    if(m_show_productdata.getResult().getList().get(m).isSelectflag()){
                        return m_show_productdata.getResult().getList().get(m).getId();
                    }
                }
                // Reaching this point means no category was flagged, because a match returns
                // directly from the loop.
                if(TextUtils.isEmpty(selcect_id)){
                    selcect_id=m_show_productdata.getResult().getList().get(0).getId();
                }
            }
        }catch (Exception f){

        }
        return selcect_id;
    }
    /**
     * Deletes one product by id. On status "1" it reloads the list; any other status
     * shows a fixed failure toast.
     */
    private void delectProductsById(String p_id){
        // The dialog opened here is dismissed in onFinallyMethod below.
        LoadingManager.getInstance().loadingDialogshow(this);
        Map<String,String> map_params=new HashMap<>();
        map_params.put("product_id",p_id);
        RxRequestManager.getInstance().postDeleteProductsPro(this,map_params,RxRequestManager.getInstance().new AbstractNetCallBack(){
            @Override
            public void onSuccessResponse(String result) {
                try{
                    JSONObject jsonObject=new JSONObject(result);
                    if(jsonObject.getString("status").equals("1")){
                        // 删除成功；
                        ToastUtils.getInstance().showToast("删除成功！");
                        // Same mode-dependent reload used by the put-up and take-down handlers.
                        if(m_login_type.equals("2")){ getMarketProductList(1); }else{ getProductLists(); }
                    }else{
                        ToastUtils.getInstance().showToast("删除失败");
                    }
                }catch (Exception w){

                }
            }

            @Override
            public void onFinallyMethod() {
                super.onFinallyMethod();
                LoadingManager.getInstance().loadingDialogDismiss();
            }
        });
}
}
