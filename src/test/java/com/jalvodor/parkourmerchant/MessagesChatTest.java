/*
 * Exercises the shop comment list, the system message list and its web detail page, and the RongIM
 * chat list and private chat screens under Robolectric against the test backend. Each test logs a
 * shop in through main, opens a screen by clicking a view on the home screen, and launches the
 * activity that click started with its intent. The system message test points BASE_URL_SETTING at
 * an unreachable port to force a failed refresh, then sets it back. The chat tests depend on
 * RongIM's connection and the stored Rong_token, and change both in a set order. staticField
 * reaches RongIM's static listeners so typing and connection events can be fired by hand.
 */
package com.jalvodor.parkourmerchant;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.jalvodor.parkourmerchant.activity.ChatListActivity;
import com.jalvodor.parkourmerchant.activity.MessageWebDetailsActivity;
import com.jalvodor.parkourmerchant.activity.PrivateChatActivity;
import com.jalvodor.parkourmerchant.activity.ShopCommentListActivity;
import com.jalvodor.parkourmerchant.activity.SystemMessageActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.TokenUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.rong.imkit.RongIM;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.jalvodor.parkourmerchant.MoneyTest.day;
import static com.jalvodor.parkourmerchant.MoneyTest.pullList;
import static com.jalvodor.parkourmerchant.MoneyTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J40-J43: comments, system messages, chat. */
@Config(qualifiers = "w411dp-h891dp")
public class MessagesChatTest extends AppTestBase {

    /**
     * Logs in as the given shop and launches the home screen, which the other helpers click
     * through.
     */
    private MainActivity main(String shopNo) throws Exception {
        loginAs(shopNo);
        return launch(MainActivity.class);
    }

    /**
     * Clicks the view with the given id on the home screen, then launches the requested screen
     * from the intent that click started, so the screen gets the extras the app passed.
     */
    private <T extends android.app.Activity> T open(MainActivity main, int row, Class<T> screen) {
        main.findViewById(row).performClick();
        return launch(screen, started(screen));
    }

    /**
     * Counts the lit stars: a star is lit only when its drawable came from the fully selected star
     * image, so the result runs from 0 to 5 and any other image counts as dark.
     */
    private static int stars(View starLayout) {
        int lit = 0;
        for (int id : new int[]{R.id.image_star1, R.id.image_star2, R.id.image_star3, R.id.image_star4, R.id.image_star5}) {
            ImageView star = starLayout.findViewById(id);
            if (shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.ic_star_select_all) lit++;
        }
        return lit;
    }

    /**
     * Reads a private field by reflection; get(null) works only for a static field.
     */
    private static Object staticField(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    @Test
    public void commentsShowTheAverageAndEachComment() throws Exception {
        ShopCommentListActivity comments = open(main("shop01"), R.id.linear_main_shop_comments, ShopCommentListActivity.class);
        waitFor("the comments", () -> rows(comments, R.id.myrcyclerview_records_lists) == 4);
        assertEquals(5, stars(comments.findViewById(R.id.starlinearlayout_star)));   // 4.3 rounds up
        RecyclerView list = comments.findViewById(R.id.myrcyclerview_records_lists);
        // rows counts adapter items, but child views exist only after layout, so the row views get
        // a separate wait.
        waitFor("the rows", () -> list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("王五", text(first, R.id.textview_name));
        assertEquals(day(-1) + " 20:30:00", text(first, R.id.textview_datetime));
        assertEquals("味道不错，就是有点咸", text(first, R.id.textview_content));
        assertEquals(4, stars(first.findViewById(R.id.startlinealayout_startnumber)));
        ImageView avatar = first.findViewById(R.id.imageview_headimg);
        // The avatar counts as loaded only once its drawable is set and is no longer the launcher
        // icon, so this wait covers the image load.
        waitFor("the avatar", () -> avatar.getDrawable() != null
                && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.ic_launcher);

        // Pulling up past the last of the four rows asks for the next page; the toast and the
        // unchanged count show there is none.
        pullList(comments.findViewById(R.id.spring_refresh), -400);
        waitForToast("没有更多数据啦");
        assertEquals(4, rows(comments, R.id.myrcyclerview_records_lists));
    }

    @Test
    public void systemMessagesOpenTheirPage() throws Exception {
        SystemMessageActivity messages = open(main("shop01"), R.id.linear_main_title_right, SystemMessageActivity.class);
        assertEquals("系统提醒", text(messages, R.id.text_main_title_center));
        waitFor("the messages", () -> rows(messages, R.id.recycler_system_message) == 3);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.linear_have_message).getVisibility());
        assertEquals(View.GONE, messages.findViewById(R.id.linear_no_have_message).getVisibility());
        pullList(messages.findViewById(R.id.spring_system_message), -400);
        waitForToast("没有更多数据啦");
        // Port 1 on localhost has no listener, so the next pull-down refresh fails; the property
        // is set back once the failure toast is seen.
        System.setProperty(RxRequestManager.BASE_URL_SETTING, "http://127.0.0.1:1/");
        ViewGroup spring = messages.findViewById(R.id.spring_system_message);
        pullList(spring, 400);
        // The spring layout's first child is the refresh header, visible while the refresh runs.
        assertEquals(View.VISIBLE, spring.getChildAt(0).getVisibility());
        waitForToast("网络错误，请稍后重试！");
        assertEquals(View.GONE, spring.getChildAt(0).getVisibility()); // a failed refresh ends its header too
        System.setProperty(RxRequestManager.BASE_URL_SETTING, backend.apiUrl());

        RecyclerView list = messages.findViewById(R.id.recycler_system_message);
        // The pulls may have scrolled the list, and findViewHolderForAdapterPosition returns null
        // until row 0 is laid out again.
        list.scrollToPosition(0);
        waitFor("the first row", () -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("自下月起平台提成比例保持10%不变，感谢您的支持。", text(first, R.id.text_system_title));
        assertEquals(day(-1) + " 09:00:00", text(first, R.id.text_system_item));
        first.performClick();
        MessageWebDetailsActivity page = launch(MessageWebDetailsActivity.class, started(MessageWebDetailsActivity.class));
        WebView web = page.findViewById(R.id.web_details);
        // Robolectric's WebView shadow records the loaded URL without fetching it.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(backend.baseUrl() + "pages/message/1.html", url);
        // the web view gets the page and reports its title
        String html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        // The capture group does not cross line breaks, so the served page must keep its title
        // element on one line.
        Matcher title = Pattern.compile("<title>(.*)</title>").matcher(html);
        assertTrue(title.find());
        // Calling onReceivedTitle directly replays what a loading WebView would report; the screen
        // copies that title into its header.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, title.group(1));
        assertEquals("平台服务费调整通知", text(page, R.id.text_main_title_center));
    }

    @Test
    public void aNewShopHasNoCommentsNorMessages() throws Exception {
        // The shop is approved before it logs in, then used as a shop with no comments or
        // messages.
        backend.approveShop("shop04");
        MainActivity main = main("shop04");
        ShopCommentListActivity comments = open(main, R.id.linear_main_shop_comments, ShopCommentListActivity.class);
        waitForToast("还没有评论哦");
        assertEquals(0, rows(comments, R.id.myrcyclerview_records_lists));
        // With no comments the average row still shows five lit stars.
        assertEquals(5, stars(comments.findViewById(R.id.starlinearlayout_star)));

        SystemMessageActivity messages = open(main, R.id.linear_main_title_right, SystemMessageActivity.class);
        // The empty panel appears only after the request returns, so the test waits for it before
        // checking the list panel.
        waitFor("the empty state", () -> messages.findViewById(R.id.linear_no_have_message).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, messages.findViewById(R.id.linear_have_message).getVisibility());
    }

    /** Logs shop01 in and gets its chat token and connection as the login screen does. */
    private MainActivity chatLogin() throws Exception {
        MainActivity main = main("shop01");
        // The wait ends only when the token is stored under Rong_token and RongIM reports
        // CONNECTED, so callers start from a live connection.
        TokenUtils.getInstance().requestToken(main, "1B", "老街米线", "");
        waitFor("the chat connection", () -> BaseApplication.getSharedHelper().getValue("Rong_token") != null
                && RongIM.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        return main;
    }

    @Test
    public void chatListReconnectsWithTheStoredTokenOrCloses() throws Exception {
        // RongIM keeps its connection status listener in a static field; this clears it before the
        // chat login.
        RongIM.setConnectionStatusListener(null);
        MainActivity main = chatLogin();
        // Logging out keeps the stored token, so opening the chat list should reconnect with it
        // and stay open.
        RongIM.getInstance().logout();

        ChatListActivity chats = open(main, R.id.linear_chat_message, ChatListActivity.class);
        assertEquals("会话列表", text(chats, R.id.textview_centertitle));
        assertEquals(ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
        assertFalse(chats.isFinishing());

        // Second case: logged out with an empty stored token, the list has nothing to connect with
        // and finishes itself while the status stays DISCONNECTED.
        RongIM.getInstance().logout();
        BaseApplication.getSharedHelper().setValue("Rong_token", "");
        // Advances the main looper a second so pending work runs before the row is clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ChatListActivity none = open(main, R.id.linear_chat_message, ChatListActivity.class);
        assertTrue(none.isFinishing());
        assertEquals(ConnectionStatus.DISCONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }

    /**
     * Starts the chat through RongIM; the assertion checks the manifest resolves RongIM's intent
     * to PrivateChatActivity, then the intent is made explicit so Robolectric can launch it.
     */
    private PrivateChatActivity startPrivateChat(MainActivity main, String targetId, String title) {
        RongIM.getInstance().startPrivateChat(main, targetId, title);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(),
                app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return launch(PrivateChatActivity.class, intent.setClassName(app(), PrivateChatActivity.class.getName()));
    }

    @Test
    public void privateChatTitleTypingAndConnection() throws Exception {
        MainActivity main = chatLogin();
        PrivateChatActivity named = startPrivateChat(main, "2A", "李四");
        assertEquals("李四", text(named, R.id.textview_centertitle));

        // With an empty title the screen looks the name up itself, which arrives later, hence the
        // wait.
        PrivateChatActivity chat = startPrivateChat(main, "3A", "");
        waitFor("the looked-up name", () -> text(chat, R.id.textview_centertitle).equals("王五"));

        // The typing listener sits in a private static field of RongIMClient; reading it lets the
        // test fire typing events by hand.
        RongIMClient.TypingStatusListener typing = (RongIMClient.TypingStatusListener) staticField(RongIMClient.class, "typingStatusListener");
        // Each row pairs a typing status's message type with the expected title: text typing,
        // voice recording, and null for an empty status list, which restores the plain name.
        String[][] states = {{TextMessage.class.getAnnotation(MessageTag.class).value(), "王五正在输入中"},
                {VoiceMessage.class.getAnnotation(MessageTag.class).value(), "王五正在录音中"}, {null, "王五"}};
        for (String[] state : states) {
            typing.onTypingStatusChanged(Conversation.ConversationType.PRIVATE, "3A", state[0] == null
                    ? Collections.<TypingStatus>emptyList() : Collections.singletonList(new TypingStatus(state[0])));
            // The title change is posted to the main looper, so it is idled before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(state[1], text(chat, R.id.textview_centertitle));
        }
        // A typing event for the other conversation, 2A, must leave this screen's title unchanged.
        typing.onTypingStatusChanged(Conversation.ConversationType.PRIVATE, "2A",
                Collections.singletonList(new TypingStatus(TextMessage.class.getAnnotation(MessageTag.class).value())));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王五", text(chat, R.id.textview_centertitle));

        RongIM.getInstance().logout();   // the screen reconnects with the stored token
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
        RongIMClient.ConnectionStatusListener connection =
                (RongIMClient.ConnectionStatusListener) staticField(RongIM.class, "connectionStatusListener");
        // Each status fired at the static listener shows its own toast.
        connection.onChanged(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        waitForToast("账户在其他设备登录");
        connection.onChanged(ConnectionStatus.NETWORK_UNAVAILABLE);
        waitForToast("网络不可用");
    }
}
