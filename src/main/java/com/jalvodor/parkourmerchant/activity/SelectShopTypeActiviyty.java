/*
 * Lets a merchant pick a shop category from a two-level list and submit it. initData binds the
 * views and sets up two vertical lists: top-level entries go in recyclerTypeList and the children
 * of the chosen entry go in recyclerType. It then wires both tap handlers and calls shopType to
 * fetch the entries for the type passed in the intent. Taps on either list update cate_id, the one
 * value both handlers share, and each item's pages field marks whether it is selected (1) or not
 * (0). Pressing ben_login runs cooimt, which posts cate_id with shop_id and, on an ok reply, opens
 * ShopInfoActivity and closes this screen.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.v7.widget.LinearLayoutManager;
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
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.adapter.SelectTypeAdpter;
import com.jalvodor.parkourmerchant.adapter.SelectTypeListAdpter;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.entity.CheckData;
import com.jalvodor.parkourmerchant.entity.ShopTypeData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SelectShopTypeActiviyty extends BaseActivity {


    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.ben_login)
    Button benLogin;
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
    @BindView(R.id.recycler_type_list)
    RecyclerView recyclerTypeList;
    private SelectTypeListAdpter selectTypeListAdpter;
    private SelectTypeAdpter selectTypeAdpter;
    /**
     * Intent extra "type", sent as the only parameter when fetching categories and passed on to
     * ShopInfoActivity.
     */
    private String type;
    /**
     * Intent extra "shop_id", used only when submitting the pick and when opening
     * ShopInfoActivity.
     */
    private String shop_id;
    /**
     * Id of the entry picked, either a child or a top-level entry with use_status 1. It is null
     * until one is tapped, and again when the pick is undone or another list of children shows.
     */
    private String cate_id;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_select_shop_type_activiyty;
    }

    @Override
    protected void initData() {
        // Binding must run before anything else here, since the title text and both lists stay
        // null until it does.
        ButterKnife.bind(this);
        textMainTitleCenter.setText("店铺类型");
        type = getIntent().getStringExtra("type");
        shop_id = getIntent().getStringExtra("shop_id");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerTypeList.setLayoutManager(mLayoutManager);
        selectTypeListAdpter = new SelectTypeListAdpter(this);
        recyclerTypeList.setAdapter(selectTypeListAdpter);

        LinearLayoutManager mLayoutManagers = new LinearLayoutManager(this);
        mLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerType.setLayoutManager(mLayoutManagers);
        selectTypeAdpter = new SelectTypeAdpter(this);
        recyclerType.setAdapter(selectTypeAdpter);

        selectTypeAdpter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                // The tapped child's pages value picks the branch: 0 tries to select it, 1 undoes
                // the pick, and any other value matches no case, so the tap does nothing.
                switch (selectTypeAdpter.getDataList().get(pos).getPages()) {
                    case 0:
                        if (selectTypeAdpter.getDataList().get(pos).getUse_status() == 1) {
                            // Resets every other marked child first so at most one child carries
                            // pages 1. For example, with child 2 marked and child 4 tapped, child
                            // 2 is set to 0 and redrawn before child 4 is set to 1.
                            for (int i = 0; i < selectTypeAdpter.getDataList().size(); i++) {
                                if (selectTypeAdpter.getDataList().get(i).getPages() == 1) {
                                    selectTypeAdpter.getDataList().get(i).setPages(0);
                                    selectTypeAdpter.notifyItemChanged(i);
                                }
                            }
                            selectTypeAdpter.getDataList().get(pos).setPages(1);
                            selectTypeAdpter.notifyItemChanged(pos);
                            cate_id = selectTypeAdpter.getDataList().get(pos).getId();
                        } else {
                            DialogUtils.showToastShort(SelectShopTypeActiviyty.this, "该选项暂时不可以选择哦");
                        }
                        break;
                    case 1:
                        // A second tap on the marked child clears both its mark and the chosen id.
                        selectTypeAdpter.getDataList().get(pos).setPages(0);
                        selectTypeAdpter.notifyItemChanged(pos);
                        cate_id = null;
                        break;
                }

            }
        });

        selectTypeListAdpter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                // use_status 2 marks a grouping entry whose children replace the child list, and
                // use_status 1 marks an entry that is selectable itself, so the child list is
                // emptied and its own id is taken. Any other value changes neither the child list
                // nor cate_id.
                if (selectTypeListAdpter.getDataList().get(pos).getUse_status() == 2) {
                    if (selectTypeListAdpter.getDataList().get(pos).getChild() != null && selectTypeListAdpter.getDataList().get(pos).getChild().size() >= 1) {
                        selectTypeAdpter.ClearData();
                        selectTypeAdpter.addData(selectTypeListAdpter.getDataList().get(pos).getChild());
                        // The chosen category is the child shown selected here, if any.
                        cate_id = null;
                        for (ShopTypeData.ResultBean.ListBean.ChildBean child : selectTypeAdpter.getDataList()) {
                            if (child.getPages() == 1) cate_id = child.getId();
                        }
                    } else {
                        DialogUtils.showToastShort(SelectShopTypeActiviyty.this, "该分类下暂无选项哦");
                    }
                } else if (selectTypeListAdpter.getDataList().get(pos).getUse_status() == 1) {
                    selectTypeAdpter.ClearData();
                    cate_id = selectTypeListAdpter.getDataList().get(pos).getId();
                }


                // The top-level mark moves to the tapped entry in every case, even when only the
                // "no options" toast was shown and the child list kept its old contents.
                for (int i = 0; i < selectTypeListAdpter.getDataList().size(); i++) {
                    if (selectTypeListAdpter.getDataList().get(i).getPages() == 1) {
                        selectTypeListAdpter.getDataList().get(i).setPages(0);
                        selectTypeListAdpter.notifyItemChanged(i);
                    }
                }
                selectTypeListAdpter.getDataList().get(pos).setPages(1);
                selectTypeListAdpter.notifyItemChanged(pos);
            }
        });
        // Categories are fetched here only, once, after both tap handlers are set.
        shopType();

    }

    /**
     * 获取店铺类型
     */
    private void shopType() {
        // The request carries only the type; if the intent had no "type" extra, null is put under
        // that key.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        RxRequestManager.getInstance().postGetShopCate(this, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String json) {
                Log.e("SelectShopTypeActiviyty", "获取店铺类型数据" + json);
                ShopTypeData shopTypeData = JSON.parseObject(json, ShopTypeData.class);
                if (shopTypeData.getResult() != null) {
                    if (shopTypeData.getResult().getList() != null && shopTypeData.getResult().getList().size() >= 1) {
                        // Only index 0 is marked, so the screen opens with the first entry chosen.
                        // cate_id is left null here and is set only by a tap.
                        for (int i = 0; i < shopTypeData.getResult().getList().size(); i++) {
                            if (i == 0) {
                                shopTypeData.getResult().getList().get(i).setPages(1);
                            }
                        }
                        selectTypeListAdpter.addData(shopTypeData.getResult().getList());
                        if (shopTypeData.getResult().getList().get(0).getChild() != null && shopTypeData.getResult().getList().size() >= 1) {
                            // The child list is filled from the first entry's children, matching
                            // the mark just set.
                            selectTypeAdpter.ClearData();
                            selectTypeAdpter.addData(shopTypeData.getResult().getList().get(0).getChild());
                        }
                    }
                }
            }
        });

    }

    @OnClick({R.id.linear_main_title_left, R.id.ben_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                finish();
                break;
            case R.id.ben_login:
                cooimt();
                break;
        }
    }

    private void cooimt() {
        // cate_id is put in as it stands, which is null if nothing was tapped, the pick was
        // undone, or a group with no marked child was opened.
        Map map = new HashMap<>();
        map.put("cate_id", cate_id);
        map.put("shop_id", shop_id);
        Log.e("SelectShopTypeActiviyty", "net_map:" + map.toString());
        RxRequestManager.getInstance().postSetCate(this, map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String s) {
                Log.e("SelectShopTypeActiviyty", "提交类型" + s);
                CheckData checkData = JSON.parseObject(s, CheckData.class);
                // Only a reply with status 1 and msg exactly "ok" moves on. Any other reply leaves
                // the screen open and shows nothing.
                if (checkData.getStatus() == 1 && checkData.getMsg().equals("ok")) {
                    DialogUtils.showToastShort(SelectShopTypeActiviyty.this, "提交店铺分类成功!");
                    Map<String, Object> objects = new HashMap<>();
                    objects.put("shop_id", shop_id);
                    objects.put("type", type);
                    // ShopInfoActivity gets the same shop_id and type this screen received, and
                    // finish() then removes this screen.
                    DialogUtils.switchTo(SelectShopTypeActiviyty.this, ShopInfoActivity.class, objects);
                    finish();
                }
            }
        });
    }
}
