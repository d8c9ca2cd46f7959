package com.GaldaRix.desktop;

import com.GaldaRix.ActionResolver;
import com.GaldaRix.GameActivity;
import com.GaldaRix.objects.Player;
import com.GaldaRix.screens.MultiTest;
import com.GaldaRix.utils.Assets;
import com.badlogic.gdx.Gdx;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the platform's game services, which the desktop does not have: it keeps the
 * unlocked achievements and the best score for this run and logs them, and matches a quick
 * online game at once.
 */
public class GameServicesStandIn implements ActionResolver {

	private static final String TAG = "GAME SERVICES";
	private final Set<String> achievements = new LinkedHashSet<String>();
	private int best;

	@Override
	public void unlockAchievement(String achievementId) {
		if (achievements.add(achievementId))
			Gdx.app.log(TAG, "achievement unlocked: " + achievementId);
	}

	@Override
	public void getAchievements() {
		Gdx.app.log(TAG, "achievements: " + achievements);
	}

	@Override
	public void getLeaderboard() {
		Gdx.app.log(TAG, "leaderboard: best score " + best);
	}

	@Override
	public void submitScore(int score) {
		if (score > best) {
			best = score;
			Gdx.app.log(TAG, "best score submitted: " + score);
		}
	}

	/**
	 * A stand-in matchmaker: a room of two forms at once, this player and one auto-matched
	 * opponent. Then it does what the platform does with a connected room: it hands the room to
	 * MultiTest and opens it.
	 */
	@Override
	public void quickMultiGame() {
		String[] room = { "local-" + UUID.randomUUID(), "auto-" + UUID.randomUUID() };
		Gdx.app.log(TAG, "quick game: room of " + room[0] + " and " + room[1]);
		MultiTest.myId = room[0];
		MultiTest.players.clear();
		for (String id : room)
			MultiTest.players.add(new Player(-350, 0, 65, 65, id, Assets.splashScreen));
		GameActivity game = (GameActivity) Gdx.app.getApplicationListener();
		game.setScreen(new MultiTest(game));
	}
}
