/*
 * Lists system messages in a RecyclerView inside a SpringView that supports pull-to-refresh and
 * load-more, fetching pages of 10 items from the server. initData binds the views, attaches the
 * adapter and its item-click handler, requests page 1 and then configures the SpringView listener.
 * netWork(page) posts the page number. On success it stops the spring animation and either fills
 * the list or shows the empty-state layout, and page 1 replaces the adapter's data while later
 * pages append to it. The adapter's item count is the only record of how many pages have been
 * loaded.
 */
package com.jalvodor.parkourmerchant.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.adapter.BaseItemClickAdapter;
import com.jalvodor.parkourmerchant.adapter.SystemMessageRecyclerAdpter;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.entity.SystemMessageData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

public class SystemMessageActivity extends BaseActivity {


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
    @BindView(R.id.linear_no_have_message)
    LinearLayout linearNoHaveMessage;
    @BindView(R.id.recycler_system_message)
    RecyclerView recyclerSystemMessage;
    @BindView(R.id.spring_system_message)
    SpringView springSystemMessage;
    @BindView(R.id.linear_have_message)
    LinearLayout linearHaveMessage;

    /**
     * Holds every page loaded so far; its list size decides which page load-more requests next.
     */
    private SystemMessageRecyclerAdpter systemMessageRecyclerAdpter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initData() {
        // Must run before any view field is touched below.
        ButterKnife.bind(this);

        textMainTitleCenter.setText("系统提醒");

        imagesMainTitleLeft.setImageResource(R.mipmap.btn_back);

        //消息recycleview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SystemMessageActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSystemMessage.setLayoutManager(linearLayoutManager);

        systemMessageRecyclerAdpter = new SystemMessageRecyclerAdpter(SystemMessageActivity.this);
        recyclerSystemMessage.setAdapter(systemMessageRecyclerAdpter);
        // The position indexes the adapter's current data list, so the tapped item's url is read
        // from that same list.
        systemMessageRecyclerAdpter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {

                Map<String,Object> stringMap =new HashMap<>();

                // The item's url goes to the web detail screen under the "url" key.
                stringMap.put("url",systemMessageRecyclerAdpter.getDataList().get(position).getUrl());

                // The map entries are handed to the detail screen, which opens the url stored
                // under the "url" key.
                DialogUtils.switchTo(SystemMessageActivity.this, MessageWebDetailsActivity.class,stringMap);

            }
        });


        // The first page is requested as soon as the adapter exists, so a result can be shown even
        // if the user never pulls to refresh.
        netWork(1);

        springSystemMessage.setHeader(new DefaultHeader(SystemMessageActivity.this));
        springSystemMessage.setFooter(new DefaultFooter(SystemMessageActivity.this));
        springSystemMessage.setType(SpringView.Type.FOLLOW);

        springSystemMessage.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                // Offline refreshes send no request; the animation is ended here, because no
                // callback would otherwise end it.
                if (isNetWork()) {
                    netWork(1);
                } else {
                    // The null checks cover callbacks that arrive after unbind has cleared the
                    // view fields.
                    if (springSystemMessage != null) {
                        springSystemMessage.onFinishFreshAndLoad();
                        DialogUtils.showToast(SystemMessageActivity.this, getString(R.string.no_net_msg));
                    }
                }
            }

            @Override
            public void onLoadmore() {
                if (isNetWork()) {
                    // pages hold 10 items; a full last page means there may be more
                    if (systemMessageRecyclerAdpter.getDataList().size() % 10 == 0) {
                        netWork(systemMessageRecyclerAdpter.getDataList().size() / 10 + 1);
                    } else {
                        if (springSystemMessage != null) {
                            springSystemMessage.onFinishFreshAndLoad();
                            DialogUtils.showToast(SystemMessageActivity.this, SystemMessageActivity.this.getString(R.string.prompt));
                        }
                    }
                } else {
                    if (springSystemMessage != null) {
                        springSystemMessage.onFinishFreshAndLoad();
                        DialogUtils.showToast(SystemMessageActivity.this, getString(R.string.no_net_msg));
                    }
                }
            }
        });

    }


    private void netWork(int page) {

        Map<String, String> stringMap = new HashMap<>();
        // The page number is sent as a decimal string under "page", counting from 1.
        stringMap.put("page", "" + page);

        RxRequestManager.getInstance().psotSystemMessages(this, stringMap, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("SystemMessageActivity","获取的系统消息"+response);
                // The animation is ended before parsing, so it stops even when the response turns
                // out empty.
                if (springSystemMessage != null) {
                    springSystemMessage.onFinishFreshAndLoad();
                }
                SystemMessageData systemMessageData = JSON.parseObject(response, SystemMessageData.class);

                // This if has no braces, so the else below pairs with the inner list check; a
                // reply that fails the status check changes nothing on screen.
                if (systemMessageData.getStatus()==1&&systemMessageData.getMsg().equals("ok"))
                    if (systemMessageData.getResult()!=null&&systemMessageData.getResult().getList()!=null&&systemMessageData.getResult().getList().size()>=1){
                        linearHaveMessage.setVisibility(View.VISIBLE);
                        linearNoHaveMessage.setVisibility(View.GONE);

                        // A refresh brings back page 1, which replaces the list instead of
                        // appending duplicates of the existing items.
                        if (page==1){
                            systemMessageRecyclerAdpter.ClearData();
                        }

                        systemMessageRecyclerAdpter.addData(systemMessageData.getResult().getList());
                    }else {
                        // An empty first page switches to the empty-state layout, while an empty
                        // later page only means the end of the list has been reached and shows a
                        // prompt toast.
                        if (page == 1) {
                            linearHaveMessage.setVisibility(View.GONE);
                            linearNoHaveMessage.setVisibility(View.VISIBLE);

                        } else {
                            DialogUtils.showToast(SystemMessageActivity.this, SystemMessageActivity.this.getString(R.string.prompt));
                        }
                    }
            }

            @Override
            public void onFinallyMethod() {
                super.onFinallyMethod();
                // A failed request ends the refresh or load animation too.
                if (springSystemMessage != null) {
                    springSystemMessage.onFinishFreshAndLoad();
                }
            }
        });
    }


    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked() {
        finish();
    }
}
