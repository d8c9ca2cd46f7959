/*
 * Declares the calls the game makes into the platform's game services; screens reach the instance
 * through the public GameActivity.gameAction field.
 */
package com.GaldaRix;

/**
 * The platform's game services, handed to {@link GameActivity}: achievements, the leaderboard
 * and online play.
 */
public interface ActionResolver {
	void unlockAchievement(String achievementId);

	void getAchievements();

	void getLeaderboard();

	void submitScore(int score);

	void quickMultiGame();
}
