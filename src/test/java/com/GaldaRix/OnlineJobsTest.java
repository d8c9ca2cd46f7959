package com.GaldaRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.GaldaRix.objects.Player;
import com.GaldaRix.screens.MainMenu;
import com.GaldaRix.screens.MultiTest;
import com.GaldaRix.screens.MultiplyerScreen;
import com.GaldaRix.screens.Splash;
import org.junit.Test;

public class OnlineJobsTest extends GameHarness {

	private void openOnlineScreen() {
		frames(125);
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
		frames(3);
		assertEquals(-350, Player.position.x, 0);
		assertEquals(-150, Player.position.y, 0);
	}

	@Test
	public void inviteOpensSplashThenTheMainMenu() {
		openOnlineScreen();
		tap(487, 450);
		screen(Splash.class);
		frames(125);
		screen(MainMenu.class);
	}
}
