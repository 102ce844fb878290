/*
 * Shows a web page whose address arrives in the launching intent's "url" extra, inside a WebView
 * under a standard title bar. initData binds the views, starts the load, keeps link navigation
 * inside the WebView and turns on JavaScript, DOM storage and cache-first loading. A
 * WebChromeClient replaces the header text with each page title and drives a horizontal progress
 * dialog: progress below 100 creates or updates it, and 100 dismisses it. The back area in the
 * title bar ends the activity.
 */
package com.jalvodor.parkourmerchant.activity;

import android.app.ProgressDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseActivity;

public class MessageWebDetailsActivity extends BaseActivity {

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
    @BindView(R.id.web_details)
    WebView webDetails;
    /**
     * Read only once, to start the load; later navigation inside the WebView never updates it.
     */
    private String web_url;
    /**
     * Null whenever no progress dialog is open; openDialog and closeDialog share it so one dialog
     * serves a whole load.
     */
    private ProgressDialog dialog;

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // Fallback header text, shown until onReceivedTitle supplies the page title.
        textMainTitleCenter.setText("消息详情");
        web_url = getIntent().getStringExtra("url");
        webDetails.loadUrl(web_url);//加载url  
        webDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true; //返回值是true的时候控制网页在WebView中去打开，如果为false调用系统浏览器或第三方浏览器去打开  
            }
        });
        // 声明设置类的对象  
        WebSettings webSettings = webDetails.getSettings();
        // 设置缓存  
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);//使用js  
        // 设置支持local storage  
        webSettings.setDomStorageEnabled(true);
        webDetails.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null title leaves the current header text in place.
                if (title != null)
                    textMainTitleCenter.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: reports of 10, 60 and 100 create the dialog at 10, move its bar to 60,
                // then dismiss it.
                if (newProgress == 100) {
                    // 网页加载完成  
                    closeDialog();
                } else {
                    // 加载中  
                    openDialog(newProgress);
                }
            }

            private void openDialog(int newProgress) {
                // Built only once per load; later progress values just move the bar of the dialog
                // already showing.
                if (dialog == null) {
                    dialog = new ProgressDialog(MessageWebDetailsActivity.this);
                    dialog.setTitle("正在加载");
                    dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    dialog.setProgress(newProgress);
                    dialog.setCancelable(true);    //允许取消对话框
                    dialog.show();
                } else {
                    dialog.setProgress(newProgress);
                }

            }

            private void closeDialog() {
                // Resetting the field after dismiss lets the next page load build a new dialog, also
                // when the user has cancelled this one.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }

        });
    }

    @Override
    protected int getContentViewResId() {
        // Layout that must contain every id bound above, because each of those bindings is
        // required.
        return R.layout.activity_message_web_details;
    }

    @OnClick(R.id.linear_main_title_left)
    public void onViewClicked() {
        // Bound to the title bar's left area; finishing the activity returns to the screen beneath
        // it.
        finish();
    }
}
