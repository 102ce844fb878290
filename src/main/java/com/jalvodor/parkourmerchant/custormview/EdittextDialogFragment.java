/*
 * Dialog with an editable text field, built on BaseDialogFragment. It inflates a layout with a
 * title, image, EditText, two buttons and a content container, binds them through
 * HintDialogContent in init, and centres the window at full width on a transparent background.
 * Button clicks are forwarded to an optional AhintcommenClickMethod that dismisses by default, and
 * onResume lets that object narrow the container to a share of the screen width. getContent reads
 * back what the user typed. Setters and getContent act only after init has built m_contentview.
 */
package com.jalvodor.parkourmerchant.custormview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sctengsen.sent.basic.CustomView.BaseDialogFragment;
import com.sctengsen.sent.basic.utils.ScreenTools;
import com.jalvodor.parkourmerchant.R;

public class EdittextDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Null until init, so each accessor guards against it.
     */
    private HintDialogContent m_contentview;
    /**
     * Optional. When it is absent, clicks do nothing and no resizing happens on resume.
     */
    private AhintcommenClickMethod mClickMethod;


    @Override
    public View createInflateContentView(LayoutInflater inflater) {
        /**
         * 初始化UI界面
         */
        return inflater.inflate(R.layout.dialog_edittext_common_layout,null);
    }

    @Override
    public void init(View view) {
        /**
         * 初始化View
         */
        m_contentview = new HintDialogContent(view);
        // One listener serves both buttons, and onClick separates them by view id.
        m_contentview.hintdialogPositive.setOnClickListener(this);
        m_contentview.hintdialogNagative.setOnClickListener(this);
        // The handler gets the holder only if it was set before init ran.
        if (m_contentview != null && mClickMethod != null) {
            mClickMethod.setContentview(m_contentview);
        }
    }

    @Override
    public void setLayoutMargin() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full window width with a transparent background, so the visible width is whatever
        // onResumeTodo gives contentLayout.
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mClickMethod != null) {
            // Called on every resume, so the width is recalculated each time.
            mClickMethod.onResumeTodo(this);
        }
    }
    /**
     * ButterKnife fills these annotated fields from the inflated view via the generated binding
     * class.
     */
    static class  HintDialogContent{
        @BindView(R.id.textview_title)
        TextView textviewTitle;
        @BindView(R.id.content_img)
        ImageView contentImg;
        @BindView(R.id.content_tv)
        EditText contentTv;
        @BindView(R.id.hintdialog_nagative)
        Button hintdialogNagative;
        @BindView(R.id.hintdialog_positive)
        Button hintdialogPositive;
        @BindView(R.id.content_layout)
        LinearLayout contentLayout;
        HintDialogContent(View view) {
            ButterKnife.bind(this, view);
            ///对创建的界面进行初始化
        }
    }
    public void setContent(CharSequence content){
        if(m_contentview != null) {
            m_contentview.contentTv.setText(content);
        }
    }
    /**
     * Returns "" before init instead of throwing, so a caller cannot tell "not yet shown" from an
     * empty field.
     */
    public String getContent(){
        if(m_contentview != null) {
           return m_contentview.contentTv.getText().toString();
        }
        return "";
    }
    public void setTitleContent(String title){
     // A null or empty title keeps the layout's current title.
     if(m_contentview != null && !TextUtils.isEmpty(title)){
         m_contentview.textviewTitle.setText(title);
     }
    }
    /**
     * Non-static inner class, so dismiss() and m_contentview belong to the enclosing fragment that
     * created the object, not to the one passed to onResumeTodo.
     */
    public abstract class AhintcommenClickMethod {
        /**
         * 基类中的方法最好不要为抽象的
         * 你可以抽象一些子类必须重写的方法
         */
        public void onClickPositive(){
            dismiss();
        }
        public void onClickNegative(){
            dismiss();
        }

        /**
         * 在onResume方法中调用
         * @param commenDialogFragment
         */
        public void onResumeTodo(EdittextDialogFragment commenDialogFragment) {
            //1、设置弹出框大小
            int screen = ScreenTools.instance(commenDialogFragment.getActivity()).getScreenWidth();

            // The cast assumes contentLayout sits directly inside a RelativeLayout in the layout;
            // otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) m_contentview.contentLayout.getLayoutParams();
            // The exact brand string gives two thirds of the screen width; all other brands get
            // four fifths. For example, 1080 px becomes 720 or 864, with the remainder truncated.
            if(Build.BRAND.equals("ErenEben")){
                lp.width = (screen * 2) / 3;
            }else{
                lp.width = (screen * 4) / 5;
            }
            m_contentview.contentLayout.setLayoutParams(lp);
        }

        /**
         * No-op hook that subclasses can override to receive the holder.
         */
        public void setContentview(HintDialogContent m_contentview) {


        }
    }
    public void setContenttvGravity(int gravity){
        if(m_contentview != null){
            m_contentview.contentTv.setGravity(gravity);
        }
    }
    public void setImageResouce(int drawalbeid){
        if(m_contentview != null){
            m_contentview.contentImg.setImageResource(drawalbeid);
        }
    }
    public void setImageVisibility(int visibility){
        if(m_contentview != null){
            m_contentview.contentImg.setVisibility(visibility);
        }
    }
    public void setPositiveHint(CharSequence hint){
        if(m_contentview != null){
            m_contentview.hintdialogPositive.setText(hint);
        }
    }
    @Override
    public void onClick(View v) {
        // Any id other than the two buttons is ignored.
        switch (v.getId()){
            case R.id.hintdialog_nagative:
                if(mClickMethod != null){
                    mClickMethod.onClickNegative();
                }
                 break;
            case R.id.hintdialog_positive:
                if(mClickMethod != null){
                    mClickMethod.onClickPositive();
                }
                break;
        }
    }

    public void setAbOnclickLisetener(AhintcommenClickMethod abOnclickLisetener) {
        this.mClickMethod = abOnclickLisetener;
    }
    public interface ClickPositiveCallBackI{
        void callBack(Object ...obiect);
    }
}
