/*
 * Pairs each id string that is passed to ActionResolver.unlockAchievement with a public unlocked
 * flag, which is false on a new instance; only the string values reach the services, not the field
 * names.
 */
package com.GaldaRix.utils;

/** The achievement ids that the game services know, and whether this game unlocked each. */
public class Achievements {

	public final String kamikaze = "kamikaze";
	public final String survivor = "survivor";
	public final String sugerRush = "sugar_rush";
	public final String halloweenParty = "halloween_party";
	public final String jellyBean = "jelly_bean";
	public final String flyingLooney = "flying_looney";

	public boolean kamikazeUnlocked, survivorUnlocked, sugerRushUnlocked, halloweenPartyUnlocked,
			jellyBeanUnlocked, flyingLooneyUnlocked;
}
