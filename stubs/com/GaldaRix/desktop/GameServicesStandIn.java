package com.GaldaRix.desktop;

import com.GaldaRix.ActionResolver;
import com.badlogic.gdx.Gdx;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the platform's game services, which the desktop does not have: it keeps the
 * unlocked achievements and the best score for this run and logs them.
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

	@Override
	public void quickMultiGame() {
		Gdx.app.log(TAG, "quick game: no online play on the desktop");
	}
}
