package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.liaoinstan.springview.container.BaseContainer;

/**
 * Stand-in for the SpringView pull-to-refresh library (com.liaoinstan.springview): a vertical
 * container around one list. Dragging down while the list cannot scroll up, and letting go past a
 * threshold, calls onRefresh(); dragging up while it cannot scroll down calls onLoadmore(). The
 * header (or footer) shows during the drag and stays until onFinishFreshAndLoad().
 */
public class SpringView extends LinearLayout {

    public enum Type { FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int touchSlop;
    private final int threshold;
    private BaseContainer header;
    private BaseContainer footer;
    private View content;
    private OnFreshListener listener;
    private Type type = Type.FOLLOW;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int direction;
    private boolean refreshing;
    private boolean loading;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    public void setHeader(BaseContainer newHeader) {
        if (header != null) removeView(header);
        header = newHeader;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooter(BaseContainer newFooter) {
        if (footer != null) removeView(footer);
        footer = newFooter;
        footer.setVisibility(loading ? VISIBLE : GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Only FOLLOW exists here: the header and footer sit in line with the list. */
    public void setType(Type type) {
        this.type = type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Ends refreshing and loading and hides the header and footer. */
    public void onFinishFreshAndLoad() {
        refreshing = false;
        loading = false;
        if (header != null) header.setVisibility(GONE);
        if (footer != null) footer.setVisibility(GONE);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && child != header && child != footer) {
            // The list takes the height left between header and footer.
            content = child;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - downY);
            default:
                return direction != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (direction != 0 || startDrag(dy)) follow(dy);
                break;
            case MotionEvent.ACTION_UP:
                if (direction != 0 || startDrag(dy)) release(dy);
                break;
            case MotionEvent.ACTION_CANCEL:
                release(0);
                break;
            default:
                break;
        }
        return true;
    }

    /** Starts a drag when the finger moved past the slop towards an end the list has reached. */
    private boolean startDrag(float dy) {
        if (direction == 0 && listener != null) {
            if (dy > touchSlop && !canScroll(-1)) {
                direction = 1;
            } else if (dy < -touchSlop && !canScroll(1)) {
                direction = -1;
            }
        }
        return direction != 0;
    }

    private boolean canScroll(int way) {
        return content != null && content.canScrollVertically(way);
    }

    private void follow(float dy) {
        BaseContainer shown = direction > 0 ? header : footer;
        boolean busy = direction > 0 ? refreshing : loading;
        if (shown == null || busy) return;
        shown.setVisibility(VISIBLE);
        shown.setState(Math.abs(dy) >= threshold ? BaseContainer.READY : BaseContainer.PULLING);
    }

    private void release(float dy) {
        int way = direction;
        direction = 0;
        if (way == 0) return;
        BaseContainer shown = way > 0 ? header : footer;
        if (Math.abs(dy) >= threshold && listener != null) {
            if (way > 0) refreshing = true; else loading = true;
            if (shown != null) {
                shown.setVisibility(VISIBLE);
                shown.setState(BaseContainer.WORKING);
            }
            if (way > 0) listener.onRefresh(); else listener.onLoadmore();
        } else if (shown != null && !(way > 0 ? refreshing : loading)) {
            shown.setVisibility(GONE);
        }
    }
}
