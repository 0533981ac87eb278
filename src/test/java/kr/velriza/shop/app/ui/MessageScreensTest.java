/*
 * Tests the admin message list, the chat screen and the notice list under Robolectric;
 * StandInLogin.login() returns the server whose store the checks compare against. Paging is driven
 * by calling each list's own scroll listener through scrolled(), and results are waited for with
 * StandInLogin.await. The last two tests also bind an MqttService and start MainActivity. Messages
 * the server pushes then reach an open chat, or become notifications while another app is in
 * front, and the objects built there are destroyed in finally.
 */
package kr.velriza.shop.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.lantevo.lib.api.resp.message.Message;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.StandInLogin;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.network.data.ExtNotice;
import kr.velriza.shop.app.service.MqttService;
import kr.velriza.stub.StandIn;

/** Admin users, chats and notices against the stand-in, through the screens' own code. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

	/**
	 * The extras carry the partner's id, owner code and display name, matching what the admin list
	 * is checked to send.
	 */
	private static Intent chatWith(String id, int owner, String name) {
		return new Intent(RuntimeEnvironment.getApplication(), MsgChatActivity.class)
				.putExtra("ext_chat_id", id).putExtra("ext_chat_owner", owner).putExtra("ext_chat_name", name);
	}

	/** A list's own scroll listener told that the user stopped scrolling at the given rows. */
	private static void scrolled(AbsListView list, int first, int visible) throws Exception {
		// AbsListView has no getter for its scroll listener, so the private field is read through
		// reflection.
		java.lang.reflect.Field f = AbsListView.class.getDeclaredField("mOnScrollListener");
		f.setAccessible(true);
		AbsListView.OnScrollListener l = (AbsListView.OnScrollListener) f.get(list);
		// onScroll gets the adapter's count as the total, then the idle state follows, the order a
		// real stop of a scroll delivers them.
		l.onScroll(list, first, visible, list.getAdapter().getCount());
		l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	private static View badge(RecyclerView.ViewHolder row) {
		// img_new is the unread badge of a row.
		return row.itemView.findViewById(R.id.img_new);
	}

	@Test
	public void adminListShowsOnlineStateAndUnreadBadgeAndOpensChat() {
		StandIn server = StandInLogin.login();
		// A fresh message from admin02 is what makes its row show the badge.
		server.adminMessage("admin02", "오늘 배차 확인 부탁드립니다.");
		MsgAdminListActivity list = Robolectric.buildActivity(MsgAdminListActivity.class).setup().get();
		RecyclerView recycler = list.findViewById(R.id.recycler_msg_box);
		StandInLogin.await(list, () -> recycler.getAdapter().getItemCount() == server.store().admins.size());
		// A short idle lets the rows bind and lay out, so findViewHolderForAdapterPosition finds
		// them.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		RecyclerView.ViewHolder admin01 = recycler.findViewHolderForAdapterPosition(0), admin02 = recycler.findViewHolderForAdapterPosition(1);
		assertEquals("본사 관리자", ((TextView) admin01.itemView.findViewById(R.id.txt_name)).getText().toString());
		assertEquals(R.drawable.ico_online, shadowOf(admin01.itemView.findViewById(R.id.img_online).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.ico_offline, shadowOf(admin02.itemView.findViewById(R.id.img_online).getBackground()).getCreatedFromResId());
		assertEquals(View.VISIBLE, badge(admin02).getVisibility());

		admin02.itemView.findViewById(R.id.v_msg_box).performClick();
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(MsgChatActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("admin02", open.getStringExtra("ext_chat_id"));
		assertEquals(1404, open.getIntExtra("ext_chat_owner", -1));
		assertEquals("지사 상황실", open.getStringExtra("ext_chat_name"));

		MsgChatActivity chat = Robolectric.buildActivity(MsgChatActivity.class, open).setup().get();
		ListView messages = chat.findViewById(R.id.list_chat);
		StandInLogin.await(chat, () -> messages.getAdapter() != null && messages.getAdapter().getCount() > 0);
		chat.finish();
		// Even with RESULT_CANCELED, coming back from the chat must refresh the list and clear
		// admin02's badge.
		shadowOf(list).receiveResult(open, Activity.RESULT_CANCELED, null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.GONE, badge(recycler.findViewHolderForAdapterPosition(1)).getVisibility());
	}

	@Test
	public void chatPagesHistoryAndSendsMessage() throws Exception {
		StandIn server = StandInLogin.login();
		for (int i = 0; i < 25; i++)
			server.adminMessage("admin01", "관리자 메시지 " + i);
		// Chats are stored under "owner:id", here "1404:admin01".
		List<Message> stored = server.store().chats.get("1404:admin01");
		int total = stored.size();

		MsgChatActivity chat = Robolectric.buildActivity(MsgChatActivity.class, chatWith("admin01", 1404, "본사 관리자")).setup().get();
		ListView list = chat.findViewById(R.id.list_chat);
		// The first page holds the 20 newest messages, oldest first, so row 19 is the newest.
		StandInLogin.await(chat, () -> list.getAdapter().getCount() == 20);
		assertEquals(stored.get(total - 1).getMessageid(), ((Message) list.getAdapter().getItem(19)).getMessageid());
		assertFalse(UMem.Inst.checkAdminMsgRead("admin01", stored.get(total - 1).getRegdt()));

		scrolled(list, 0, 5); // at the top: the page before the first message
		// The earlier page is prepended; with total 25 it shows all 25, and row 0 is
		// stored.get(0).
		int shown = Math.min(40, total);
		StandInLogin.await(chat, () -> list.getAdapter().getCount() == shown);
		assertEquals(stored.get(total - shown).getMessageid(), ((Message) list.getAdapter().getItem(0)).getMessageid());

		TextView edt = chat.findViewById(R.id.edt_chat);
		chat.findViewById(R.id.txt_send).performClick(); // empty: nothing is sent
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		// An empty send must not add to the server's chat.
		assertEquals(total, stored.size());

		edt.setText("네, 확인했습니다.");
		chat.findViewById(R.id.txt_send).performClick();
		StandInLogin.await(chat, () -> list.getAdapter().getCount() == shown + 1);
		Message sent = stored.get(stored.size() - 1);
		assertEquals("네, 확인했습니다.", sent.getMessage());
		assertEquals(sent.getMessageid(), ((Message) list.getAdapter().getItem(shown)).getMessageid());
		// Passing no convert view builds the row afresh; the app's own message sits in the
		// right-hand group.
		View row = list.getAdapter().getView(shown, null, list);
		assertEquals(View.VISIBLE, row.findViewById(R.id.group_right).getVisibility());
		assertEquals("네, 확인했습니다.", ((TextView) row.findViewById(R.id.txt_right)).getText().toString());
		assertEquals("", edt.getText().toString());
	}

	@Test
	public void noticesPageOnScrollAndExpandingMarksRead() throws Exception {
		StandIn server = StandInLogin.login();
		// Each notice is a title line and a body separated by a newline; total may include notices
		// stored before this test.
		for (int i = 0; i < 21; i++)
			server.notice("공지 " + i + "\n배달 운영 안내 " + i);
		int total = server.store().notices.size();

		NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
		ExpandableListView list = notices.findViewById(R.id.list_notice);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		StandInLogin.await(notices, () -> adapter.getGroupCount() == 20);
		// With 15 as the first visible row and 5 visible, the view reaches row 19, the last of 20
		// groups, which asks for the next page.
		scrolled(list, 15, 5); // at the end: the next page
		int shown = Math.min(40, total);
		StandInLogin.await(notices, () -> adapter.getGroupCount() == shown);

		ExtNotice newest = (ExtNotice) adapter.getGroup(0);
		// Newest first: "공지 20" was the last one registered.
		assertEquals("공지 20", newest.getTitle());
		View group = adapter.getGroupView(0, false, null, list);
		assertEquals(View.VISIBLE, group.findViewById(R.id.img_new).getVisibility());

		// Expanding a group marks it read both in memory and in the NOTICE_READ preference string,
		// and hides its badge.
		list.performItemClick(group, 0, adapter.getGroupId(0));
		assertTrue(list.isGroupExpanded(0));
		assertTrue(UMem.Inst.checkNoticeRead(newest.getNoticeId()));
		assertTrue(UPref.getString(notices, UPref.StringKey.NOTICE_READ).contains(String.valueOf(newest.getNoticeId())));
		assertEquals(View.GONE, adapter.getGroupView(0, true, null, list).findViewById(R.id.img_new).getVisibility());
		assertEquals(newest.getNotice(), ((TextView) adapter.getChildView(0, 0, true, null, list).findViewById(R.id.txt_notice_child)).getText().toString());

		// Clicking group 1 at its flat position must expand it and collapse group 0, leaving one
		// group open at a time.
		list.performItemClick(adapter.getGroupView(1, false, null, list), list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)), 1);
		assertTrue(list.isGroupExpanded(1));
		assertFalse(list.isGroupExpanded(0));
	}

	@Test
	public void driverMessageFromStandInAppearsInOpenChat() {
		StandIn server = StandInLogin.login();
		server.store().chat("1406", "drv01", "배차 확인했습니다.", "김기사"); // a history, so the first wait below sees the first page loaded (an empty list counts 0 before it loads too)
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<MqttService> service = Robolectric.buildService(MqttService.class).create();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.get().onBind(null));
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		ActivityController<MsgChatActivity> chat = Robolectric.buildActivity(MsgChatActivity.class, chatWith("drv01", 1406, "김기사")).setup();
		try {
			ListView list = chat.get().findViewById(R.id.list_chat);
			// The history shown first is capped at one page of 20.
			int before = Math.min(20, server.store().chats.getOrDefault("1406:drv01", new ArrayList<>()).size());
			StandInLogin.await(chat.get(), () -> list.getAdapter().getCount() == before);

			server.driverMessage("drv01", "5분 후 도착합니다.");
			StandInLogin.await(chat.get(), () -> list.getAdapter().getCount() == before + 1);
			Message got = (Message) list.getAdapter().getItem(before);
			assertEquals("5분 후 도착합니다.", got.getMessage());
			assertEquals("김기사", got.getSendernm());
			assertEquals(View.VISIBLE, list.getVisibility());
			for (Intent sent : shadowOf(app).getBroadcastIntents()) // handed on inside the app only, never to the device's other apps
				assertFalse(sent.getAction(), "kr.brzabara.app.config.LOCAL_BROAD_CASTING".equals(sent.getAction()));
		} finally {
			// Torn down in the reverse order of creation, whether or not the checks passed.
			chat.destroy();
			main.destroy();
			service.destroy();
		}
	}

	@Test
	public void chatsArrivingInTheBackgroundEachNotifyTheirOwnMessage() {
		StandIn server = StandInLogin.login();
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<MqttService> service = Robolectric.buildService(MqttService.class).create();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.get().onBind(null));
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// A listed foreground process of another app is what makes the app see itself as in the
		// background.
		ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo("other.app", 2, null);
		other.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND; // another app is on top
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(other));
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		try {
			// Notifications already present are counted first, so only the two new ones are
			// compared.
			int before = shadowOf(notifications).size();
			server.driverMessage("drv01", "첫 번째 메시지");
			StandInLogin.await(main.get(), () -> shadowOf(notifications).size() == before + 1);
			server.driverMessage("drv01", "두 번째 메시지");
			StandInLogin.await(main.get(), () -> shadowOf(notifications).size() == before + 2);
			List<Notification> shown = shadowOf(notifications).getAllNotifications();
			for (int i = 0; i < 2; i++) {
				// Each notification's content intent must carry its own message, so the second
				// does not overwrite the first.
				Intent opens = shadowOf(shown.get(before + i).contentIntent).getSavedIntent();
				assertEquals("발신:김기사\n메시지:" + (i == 0 ? "첫" : "두") + " 번째 메시지", opens.getStringExtra("ext_show_popup_activity_msg"));
			}
		} finally {
			main.destroy();
			service.destroy();
		}
	}
}
