/*
 * Five-star rating row. It inflates a layout of five star images into itself and shows the first n
 * stars filled and the rest empty. setSelectNumber maps a float onto 1 to 5 by rounding up, so
 * code can display fractional ratings; values outside (0, 5] change nothing. Tapping a star
 * selects that many stars and reports the count to the registered ISelectCallBack. Taps are
 * ignored while m_iscan_select is false, which is its initial value.
 */
package com.jalvodor.parkourmerchant.custormview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvodor.parkourmerchant.R;

public class StarLinearLayout extends LinearLayout {
    /**
     * The count last shown: 0 before any successful setSelectNumber, then 1 to 5.
     */
    private int m_select_number = 0;
    /**
     * Gates every tap handler; it starts false.
     */
    private boolean m_iscan_select = false;
    private ImageView mstar1;
    private ImageView mstar2;
    private ImageView mstar4;
    private ImageView mstar3;
    private ImageView mstar5;
    private ISelectCallBack callBack;
    public StarLinearLayout(Context context) {
        super(context);
        initView(context);
    }

    public StarLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StarLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * Keeps a single listener, replacing any earlier one. Passing null stops notifications.
     */
    public void addSelectListiner(ISelectCallBack callBack){
        this.callBack = callBack;
    }
    public void  initView(Context context){
        // Inflated without a parent and then added as one child, so the stars sit inside an extra
        // view under this LinearLayout.
        View view = inflate(context, R.layout.star_layout,null);
        mstar1 = view.findViewById(R.id.image_star1);
        mstar2 = view.findViewById(R.id.image_star2);
        mstar3 = view.findViewById(R.id.image_star3);
        mstar4 = view.findViewById(R.id.image_star4);
        mstar5 = view.findViewById(R.id.image_star5);
        addView(view);
       mstar1.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               // While taps are disabled, the handler returns before changing stars or notifying.
               if(!m_iscan_select){
                   return;
               }
               setSelectNumber(1);
               if(callBack != null){
                   // Reports the stored count, which setSelectNumber has just set to 1; each
                   // handler below does the same with its own number.
                   callBack.onSelectTime(m_select_number);
               }
           }
       });
        mstar2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!m_iscan_select){
                    return;
                }
                setSelectNumber(2);
                if(callBack != null){
                    callBack.onSelectTime(m_select_number);
                }
            }
        });
        mstar3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!m_iscan_select){
                    return;
                }
                setSelectNumber(3);
                if(callBack != null){
                    callBack.onSelectTime(m_select_number);
                }
            }
        });
        mstar4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!m_iscan_select){
                    return;
                }
                setSelectNumber(4);
                if(callBack != null){
                    callBack.onSelectTime(m_select_number);
                }
            }
        });
        mstar5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!m_iscan_select){
                    return;
                }
                setSelectNumber(5);
                if(callBack != null){
                    callBack.onSelectTime(m_select_number);
                }
            }
        });
    }
    /**
     * Each branch covers a half-open range (n-1, n]. So 2.3 fills three stars and stores 3, while
     * 2.0 fills two. Zero, negatives, values above 5 and NaN match no branch, leaving both the
     * stars and m_select_number as they were.
     */
    public void setSelectNumber(float number){
        if(number >0 && number <=1){
            mstar1.setImageResource(R.mipmap.ic_star_select_all);
            mstar2.setImageResource(R.mipmap.ic_star_empty_all);
            mstar3.setImageResource(R.mipmap.ic_star_empty_all);
            mstar4.setImageResource(R.mipmap.ic_star_empty_all);
            mstar5.setImageResource(R.mipmap.ic_star_empty_all);
            m_select_number = 1;
        }else if(number > 1 && number <=2){
            mstar1.setImageResource(R.mipmap.ic_star_select_all);
            mstar2.setImageResource(R.mipmap.ic_star_select_all);
            mstar3.setImageResource(R.mipmap.ic_star_empty_all);
            mstar4.setImageResource(R.mipmap.ic_star_empty_all);
            mstar5.setImageResource(R.mipmap.ic_star_empty_all);
            m_select_number = 2;
        }else if(number > 2 && number <=3){
            mstar1.setImageResource(R.mipmap.ic_star_select_all);
            mstar2.setImageResource(R.mipmap.ic_star_select_all);
            mstar3.setImageResource(R.mipmap.ic_star_select_all);
            mstar4.setImageResource(R.mipmap.ic_star_empty_all);
            mstar5.setImageResource(R.mipmap.ic_star_empty_all);
            m_select_number = 3;
        }else if(number > 3 && number <=4){
            mstar1.setImageResource(R.mipmap.ic_star_select_all);
            mstar2.setImageResource(R.mipmap.ic_star_select_all);
            mstar3.setImageResource(R.mipmap.ic_star_select_all);
            mstar4.setImageResource(R.mipmap.ic_star_select_all);
            mstar5.setImageResource(R.mipmap.ic_star_empty_all);
            m_select_number = 4;
        }else if(number > 4 && number <=5){
            mstar1.setImageResource(R.mipmap.ic_star_select_all);
            mstar2.setImageResource(R.mipmap.ic_star_select_all);
            mstar3.setImageResource(R.mipmap.ic_star_select_all);
            mstar4.setImageResource(R.mipmap.ic_star_select_all);
            mstar5.setImageResource(R.mipmap.ic_star_select_all);
            m_select_number = 5;
        }
    }
   /**
    * Receives the star count, 1 to 5, after an enabled tap.
    */
   public interface ISelectCallBack{
        void onSelectTime(int number);
    }
}
