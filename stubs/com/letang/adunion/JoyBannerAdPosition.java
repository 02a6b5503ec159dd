// Stand-in for the JoyAd SDK's banner positions.
package com.letang.adunion;

public enum JoyBannerAdPosition {
	POS_LEFT_TOP, POS_RIGHT_TOP, POS_LEFT_BOTTOM, POS_RIGHT_BOTTOM
}
