/*
 * Lets the user change an order's goods category and weight. initData reads order_id and type from
 * the intent, fills a three-column grid with categories from one request and fetches the price
 * rule for that type with another. A category item counts as selected when its flag is 2 and
 * unselected when it is 1. The plus and minus images step the weight text, which never goes below
 * 1. Confirm turns the weight and price rule into a money value, posts it with the order id and
 * chosen category, and on an ok reply returns result 1021 and closes.
 */
package com.jalvodor.parkourmerchant.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.adapter.EditeinfoStyleAdpter;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.entity.EditeinfoStyleData;
import com.jalvodor.parkourmerchant.entity.ExpressStyleData;
import com.jalvodor.parkourmerchant.entity.GoodPriceMoneyData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EditeInfoActivity extends BaseActivity {

    @BindView(R.id.images_main_title_left)
    ImageView imagesMainTitleLeft;
    @BindView(R.id.linear_main_title_left)
    LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_title_center)
    TextView textMainTitleCenter;
    @BindView(R.id.images_main_title_right)
    ImageView imagesMainTitleRight;
    @BindView(R.id.text_title_right_mess_null)
    TextView textTitleRightMessNull;
    @BindView(R.id.linear_title_right_mess)
    LinearLayout linearTitleRightMess;
    @BindView(R.id.linear_main_title_right)
    RelativeLayout linearMainTitleRight;
    @BindView(R.id.main_title_linear)
    LinearLayout mainTitleLinear;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.images_lower_goods_w)
    ImageView imagesLowerGoodsW;
    @BindView(R.id.text_view_goods_w)
    TextView textViewGoodsW;
    @BindView(R.id.images_add_goods_w)
    ImageView imagesAddGoodsW;
    @BindView(R.id.btn_confirm_entry)
    Button btnConfirmEntry;
    /**
     * Built from the category reply and handed to the adapter; the adapter's list is what the taps
     * and confirm read.
     */
    private List<EditeinfoStyleData> editeinfoStyleDataList;
    private EditeinfoStyleAdpter styleAdpter;
    /**
     * Taken from the intent and sent with the changed goods on confirm.
     */
    private String order_id;
    /**
     * Taken from the intent and sent as the only parameter of the price-rule request.
     */
    private String type;
    /**
     * Stays null until the price-rule request returns a result, and confirm does nothing while it
     * is null.
     */
    private GoodPriceMoneyData.ResultBean resultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_edite_info;
    }

    @Override
    protected void initData() {
        // Binding here sets the view fields before the lines below use them.
        ButterKnife.bind(this);
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        textMainTitleCenter.setText("修改物品");
        order_id = getIntent().getStringExtra("order_id");
        type = getIntent().getStringExtra("type");
        // Three categories per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerGoods.setLayoutManager(manager);
        styleAdpter = new EditeinfoStyleAdpter(this);
        recyclerGoods.setAdapter(styleAdpter);
        // flag 2 marks the selected category, flag 1 an unselected one
        styleAdpter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Flag values other than 1 and 2 fall through and the tap is ignored.
                switch (styleAdpter.getDataList().get(position).getFlag()) {
                    // Tapping an unselected item clears any selected one and selects it, so at
                    // most one stays selected; for example flags [2,1,1] become [1,1,2] when the
                    // third item is tapped.
                    case 1:
                        for (int i = 0; i < styleAdpter.getDataList().size(); i++) {
                            if (styleAdpter.getDataList().get(i).getFlag() == 2) {
                                styleAdpter.getDataList().get(i).setFlag(1);
                                styleAdpter.notifyItemChanged(i);
                            }
                        }
                        styleAdpter.getDataList().get(position).setFlag(2);
                        styleAdpter.notifyItemChanged(position);
                        break;
                    // Tapping the selected item unselects it, leaving no category selected.
                    case 2:
                        styleAdpter.getDataList().get(position).setFlag(1);
                        styleAdpter.notifyItemChanged(position);
                        break;
                }
            }
        });
        // The two requests run independently, and their replies may arrive in either order.
        haveGoosStyle();
        haveGoosMoney();
    }

    private void haveGoosMoney() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        RxRequestManager.getInstance().psotGetPriceMsg(this, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String result) {
                Log.e("EditeInfoActivity", "获取物品的价格计算方式" + result);
                // The category request's reply is checked for status, msg and list, but this reply
                // is only checked for a result.
                GoodPriceMoneyData goodPriceMoneyData = JSON.parseObject(result, GoodPriceMoneyData.class);
                // A missing result leaves resultBean as it was, which is null on first load, and
                // confirming does nothing then.
                if (goodPriceMoneyData.getResult() != null) {
                    resultBean = goodPriceMoneyData.getResult();
                }
            }
        });
    }

    private void haveGoosStyle() {
        HashMap<String, String> map = new HashMap<>();
        RxRequestManager.getInstance().psotGetExpressGoods(this, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String result) {
                Log.e("EditeInfoActivity", "获取物品分类信息" + result);
                ExpressStyleData styleData = JSON.parseObject(result, ExpressStyleData.class);
                // The grid is replaced only when status is 1, msg is "ok" and the list has at
                // least one name; otherwise it keeps what it had, which is nothing on first load.
                if (styleData.getStatus() == 1) {
                    if (styleData.getMsg().equals("ok")) {
                        if (styleData.getResult() != null && styleData.getResult().getList() != null && styleData.getResult().getList().size() >= 1) {
                            editeinfoStyleDataList = new ArrayList<>();
                            for (int i = 0; i < styleData.getResult().getList().size(); i++) {
                                // The first category starts selected, so confirm has a category
                                // even if the user taps nothing.
                                if (i == 0) {
                                    EditeinfoStyleData editeinfo = new EditeinfoStyleData();
                                    editeinfo.setName(styleData.getResult().getList().get(i));
                                    editeinfo.setFlag(2);
                                    editeinfoStyleDataList.add(editeinfo);
                                } else {
                                    EditeinfoStyleData editeinfo = new EditeinfoStyleData();
                                    editeinfo.setName(styleData.getResult().getList().get(i));
                                    editeinfo.setFlag(1);
                                    editeinfoStyleDataList.add(editeinfo);
                                }
                            }
                            // Clearing first makes a repeated reply replace the grid instead of
                            // adding the names a second time.
                            styleAdpter.ClearData();
                            styleAdpter.addData(editeinfoStyleDataList);
                        }
                    }
                }
            }
        });
    }


    @OnClick({R.id.linear_main_title_left, R.id.images_lower_goods_w, R.id.images_add_goods_w, R.id.btn_confirm_entry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.images_lower_goods_w:
                // The weight lives only in this text, so both buttons parse it and write it back.
                String op = textViewGoodsW.getText().toString();
                int odCount = Integer.parseInt(op);
                // At 1 the weight stays and a toast is shown; at 2 or more it drops by one, for
                // example 3 becomes 2, so the lowest value is 1.
                if (odCount == 1) {
                    DialogUtils.showToastShort(EditeInfoActivity.this, "物品重量不能为0哦");
                } else {
                    if (odCount >= 2) {
                        odCount = odCount-1;
                        textViewGoodsW.setText(odCount + "");
                    }
                }
                break;
            case R.id.images_add_goods_w:
                String string = textViewGoodsW.getText().toString();
                // There is no upper limit; each tap adds one.
                int count = Integer.parseInt(string) + 1;
                textViewGoodsW.setText(count + "");
                break;
            case R.id.btn_confirm_entry:
                commint();
                break;
        }
    }

    /**
     * Works out the charge on the device and sends it with the order id, weight and category.
     */
    private void commint() {
        // Without the price rule no money can be worked out.
        if (resultBean == null) return;
        LoadingManager.getInstance().loadingDialogshow(this);
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        String style = null;
        // Takes the name of the item with flag 2; the tap handler leaves at most one such item.
        for (int i = 0; i < styleAdpter.getDataList().size(); i++) {
            if (styleAdpter.getDataList().get(i).getFlag() == 2) {
                style = styleAdpter.getDataList().get(i).getName();
            }
        }
        // Parses the same text the plus and minus buttons maintain, so it is a whole number of at
        // least 1.
        int weight = Integer.parseInt(textViewGoodsW.getText().toString());
        int money = 0;
        // weight above the first step is charged in whole steps, rounded up
        if (weight > resultBean.getFirst().getWeight()) {
            int extraWeight = weight - resultBean.getFirst().getWeight();
            // The later-step weight must not be 0, or this division throws an ArithmeticException.
            int steps = extraWeight / resultBean.getLast().getWeight();
            steps = extraWeight % resultBean.getLast().getWeight() > 0 ? 1 + steps : steps;
            Log.e("EditeInfoActivity", "number:" + steps);
            money = resultBean.getFirst().getMoney() + (steps * resultBean.getLast().getMoney());
        } else {
            if (weight <= resultBean.getFirst().getWeight()) {
                // Any weight up to the first step's weight pays only the first step's money.
                money = resultBean.getFirst().getMoney();
            }
        }
        map.put("weight", weight + "");
        map.put("goods", style + "");
        map.put("money", money + "");
        RxRequestManager.getInstance().psotSetGoods(this, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String result) {
                Log.e("EditeInfoActivity", "确认物品修改" + result);
                CheckData checkData = JSON.parseObject(result, CheckData.class);
                // Only status 1 with msg "ok" counts as saved; any other reply leaves the screen
                // open.
                if (checkData.getStatus() == 1) {
                    if (checkData.getMsg().equals("ok")) {
                        DialogUtils.showToastShort(EditeInfoActivity.this, "物品信息修改成功");
                        // The result code 1021 lets the calling screen tell that the goods were
                        // changed.
                        setResult(1021);
                        finish();
                    }
                }
            }
        });
    }
}
