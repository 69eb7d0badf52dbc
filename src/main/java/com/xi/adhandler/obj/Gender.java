package com.xi.adhandler.obj;

/**
 * The user's gender as the house network's ad request names it.
 */
public enum Gender {
	UNKNOWN("u");

	private final String mGenderString;

	Gender(String genderString) {
		mGenderString = genderString;
	}

	public String getGenderString() {
		return mGenderString;
	}
}
