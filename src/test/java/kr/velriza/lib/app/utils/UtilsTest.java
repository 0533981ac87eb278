/*
 * Runs two library helpers under Robolectric. Date text that does not parse as yyyyMMdd comes back
 * unchanged, and its age is 0. checkKeyboardShowing answers true while the content view is shorter
 * than its root, and false once the content fills it again.
 */
package kr.velriza.lib.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library's helpers: dates given as text, and whether the soft keyboard has shrunk the screen. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Test
	public void dateTextNotInTheFormat() {
		assertEquals("미입력", UDate.convertFormatToFormat("미입력", "yyyyMMdd", "yyyy-MM-dd"));
		assertEquals(0, UDate.getAgeFromString("미입력"));
	}

	@Test
	public void keyboardShowingWhenTheContentIsShorterThanItsWindow() {
		Context ctx = RuntimeEnvironment.getApplication();
		FrameLayout root = new FrameLayout(ctx);
		View content = new View(ctx);
		root.addView(content);
		root.layout(0, 0, 480, 800);
		content.layout(0, 0, 480, 400);
		// Content 400 tall inside an 800-tall root counts as the keyboard showing; at the full 800
		// it does not.
		assertTrue(Utils.checkKeyboardShowing(ctx, content));
		content.layout(0, 0, 480, 800);
		assertFalse(Utils.checkKeyboardShowing(ctx, content));
	}
}
