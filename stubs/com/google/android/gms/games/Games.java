// Stand-in for the games service's leaderboards: keeps the best score per leaderboard id.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class Games {
	public static final class Leaderboards {
		public static final Map<String, Long> scores = new HashMap<String, Long>();

		public static void submitScore(GoogleApiClient client, String id, long score) {
			// Keeps the best score locally; the real call submits it.
			scores.merge(id, score, Math::max);
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
		}
	}
}
