/*
 * Shows a list of product categories and lets the user add, rename or delete them through dialogs,
 * each change being sent to the server with RxRequestManager. initData binds the views, sets up
 * the RecyclerView and adapter, wires the row callbacks and then loads the list. A row tap opens a
 * prefilled rename dialog, a row's delete callback opens a confirmation dialog, and the title
 * bar's right button opens an empty add dialog. Add and rename both go through changeTypeClass,
 * and delete goes through delectTypeClass. After any change the server accepts,
 * getProductClasslist reloads the whole list into the adapter.
 */
package com.jalvodor.parkourmerchant.activity;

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
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.adapter.AddFoodProductLeftAdapter;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.custormview.CommenDialogFragment;
import com.jalvodor.parkourmerchant.custormview.EdittextDialogFragment;
import com.jalvodor.parkourmerchant.entity.ProductCateData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProductAddClassActivity extends BaseActivity {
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
    @BindView(R.id.recyclerview_content)
    RecyclerView recyclerviewContent;

    /**
     * Layout inflated for this screen; it must contain every id that the binding class looks up.
     */
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_product_addtype_layout;
    }

    /**
     * Adapter whose data list holds the categories shown; the positions passed to both row
     * callbacks index into this list.
     */
    private AddFoodProductLeftAdapter m_left_adapter;


    @Override
    protected void initData() {
        // Binding must happen before any bound field is touched below, otherwise
        // textMainTitleCenter and recyclerviewContent would still be null.
        ButterKnife.bind(this);
        textMainTitleCenter.setText("分类管理");
        textRight.setText("添加");
        m_left_adapter = new AddFoodProductLeftAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewContent.setLayoutManager(manager);
        recyclerviewContent.setAdapter(m_left_adapter);

        m_left_adapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Id and name are read once at tap time and captured by the dialog callbacks, so a
                // list refresh while the dialog is open does not change which category is renamed.
                String type_id = m_left_adapter.getDataList().get(position).getId();
                String typname= m_left_adapter.getDataList().get(position).getName();
                EdittextDialogFragment change_dialog = new EdittextDialogFragment();
                change_dialog.setAbOnclickLisetener(change_dialog.new AhintcommenClickMethod() {
                    @Override
                    public void onClickPositive() {
                        String content = change_dialog.getContent();
                        // The empty check returns before super.onClickPositive() is called, so the
                        // base handler only runs for a non-empty name.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.getInstance().showToast("请输入名字");
                            return;
                        }

                            super.onClickPositive();
                        // Passes the row's id, so changeTypeClass adds an "id" entry to the
                        // request; the add path passes an empty string instead.
                        changeTypeClass(type_id,content);
                    }

                    @Override
                    public void onResumeTodo(EdittextDialogFragment fragment) {
                        super.onResumeTodo(fragment);
                        fragment.setContent(typname);

                    }
                });

                change_dialog.show(getFragmentManager(), "editex");

            }
        });
        m_left_adapter.setItemclickListener(new AddFoodProductLeftAdapter.IClickItemCallback() {
            @Override
            public void onDeleteItem(int position) {
                // Both id and name are read by position from the adapter's current list before the
                // confirmation dialog is built.
                showDelecteInfo(m_left_adapter.getDataList().get(position).getId(),m_left_adapter.getDataList().get(position).getName());
            }
        });

        // Initial load; the adapter starts empty until this request succeeds.
        getProductClasslist();
    }

    /**
     * Builds a confirmation dialog whose message embeds the category name; only the positive
     * button leads to delectTypeClass, and the negative button just runs the base handler.
     */
    private void showDelecteInfo(String cate_id,String name ) {
        CommenDialogFragment fragment = new CommenDialogFragment();
        fragment.setAbOnclickLisetener(fragment.new AhintcommenClickMethod() {
            @Override
            public void onClickPositive() {
                super.onClickPositive();
                delectTypeClass(cate_id);
            }

            @Override
            public void onClickNegative() {
                super.onClickNegative();

            }

            @Override
            public void onResumeTodo(CommenDialogFragment dialog) {
                super.onResumeTodo(dialog);
                dialog.setContent("是否删除["+name+"]该类目?");
            }
        });
        fragment.show(getFragmentManager(), "delectdialog");

    }

    /**
     * Title bar clicks: the left container closes the screen and the right container opens an
     * empty name dialog for a new category.
     */
    @OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.linear_main_title_right:
                EdittextDialogFragment dialogfrag = new EdittextDialogFragment();
                dialogfrag.setAbOnclickLisetener(dialogfrag.new AhintcommenClickMethod() {
                    @Override
                    public void onClickPositive() {
                        String content = dialogfrag.getContent();
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.getInstance().showToast("请输入名字");
                            return;
                        }

                        super.onClickPositive();

                        // An empty id makes changeTypeClass leave "id" out of the map, so only
                        // "name" is sent.
                        changeTypeClass("",content);
                    }

                    @Override
                    public void onClickNegative() {
                        super.onClickNegative();

                    }

                    @Override
                    public void onResumeTodo(EdittextDialogFragment fragment) {
                        super.onResumeTodo(fragment);
                    }
                });


                dialogfrag.show(getFragmentManager(), "editex");
                break;
        }
    }




    /**
     * Requests the category list with no parameters and parses the response into ProductCateData
     * with Gson. The adapter is replaced only when data, its result and its list are all non-null;
     * otherwise the rows already shown stay as they are and a toast is shown. It is called again
     * after every successful add, rename or delete.
     */
    public void getProductClasslist() {

        RxRequestManager.getInstance().postProductgetCateList(this, null, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.i("qt", "商品栏目列表" + response);
                ProductCateData data = new Gson().fromJson(response, ProductCateData.class);
                if (data != null && data.getResult() != null && data.getResult().getList() != null) {
                    // Clearing before addData makes a reload replace the rows instead of appending
                    // duplicates.
                    m_left_adapter.getDataList().clear();
                    m_left_adapter.addData(data.getResult().getList());

                } else {
                    ToastUtils.getInstance().showToast("暂时没有分类数据");

                }
            }
        });
    }

    /**
     * Shared by add and rename. The "id" key is sent only when id is non-empty: for example ("",
     * "Drinks") sends {name=Drinks}, while ("12", "Drinks") sends {id=12, name=Drinks}. A loading
     * dialog covers the request.
     */
    public void changeTypeClass(String id, String name) {
        LoadingManager.getInstance().loadingDialogshow(this);
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("name", name);
        RxRequestManager.getInstance().postDoCatePro(this, map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Success is the string "1" in "status"; any other value shows the server's
                    // "msg". A missing key or unparsable body throws inside the try and is caught
                    // below.
                    if (object.getString("status").equals("1")) {
                        ToastUtils.getInstance().showToast("添加成功");
                        getProductClasslist();

                    } else {
                        ToastUtils.getInstance().showToast(object.getString("msg"));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFinallyMethod() {
                super.onFinallyMethod();
                // Pairs with the loadingDialogshow call at the start of the method, so the loading
                // dialog is dismissed whatever the outcome.
                LoadingManager.getInstance().loadingDialogDismiss();
            }
        });
    }


    /**
     * Sends the category id under "cate_id" with the same loading-dialog, status and reload
     * handling as changeTypeClass.
     */
    public void delectTypeClass(String cateId) {
        LoadingManager.getInstance().loadingDialogshow(this);
        Map<String, String> map = new HashMap<>();

        map.put("cate_id", cateId);
        RxRequestManager.getInstance().postDelcatePro(this, map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("status").equals("1")) {
                        ToastUtils.getInstance().showToast("删除成功");
                        getProductClasslist();

                    } else {
                        ToastUtils.getInstance().showToast(object.getString("msg"));
                    }
                } catch (Exception e) {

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
