/*
 * Checks the online screen: its play button opens the multiplayer room and lays players out in
 * slots, and its invite button goes back through Splash to the main menu.
 */
package com.GaldaRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.GaldaRix.objects.Player;
import com.GaldaRix.screens.MainMenu;
import com.GaldaRix.screens.MultiTest;
import com.GaldaRix.screens.MultiplyerScreen;
import com.GaldaRix.screens.Splash;
import com.GaldaRix.utils.Assets;
import org.junit.Test;

public class OnlineJobsTest extends GameHarness {

	private void openOnlineScreen() {
		frames(125);
		// (537, 475) lands on the online-play button, to the right of single play at 397.
		tap(537, 475);
		screen(MultiplyerScreen.class);
	}

	@Test
	public void playOpensTheRoomAndDrawsItsPlayersOnTheirSpots() {
		openOnlineScreen();
		tap(150, 450);
		screen(MultiTest.class);
		assertEquals(2, MultiTest.players.size);
		assertEquals(MultiTest.myId, MultiTest.players.first().getID());
		assertNotEquals(MultiTest.myId, MultiTest.players.get(1).getID());
		// A third player added after the room opens must take the next slot.
		MultiTest.players.add(new Player(-350, 0, 65, 65, "third", Assets.splashScreen));
		frames(3);
		// All slots sit at x -350, and each slot is 100 lower than the one before, starting at y
		// 50.
		float[] spots = { 50, -50, -150 };
		for (int i = 0; i < spots.length; i++) {
			assertEquals(-350, MultiTest.players.get(i).position.x, 0);
			assertEquals(spots[i], MultiTest.players.get(i).position.y, 0);
		}
	}

	@Test
	public void inviteOpensSplashThenTheMainMenu() {
		openOnlineScreen();
		// Tapping invite goes to Splash, and 125 frames later to the main menu.
		tap(487, 450);
		screen(Splash.class);
		frames(125);
		screen(MainMenu.class);
	}
}
