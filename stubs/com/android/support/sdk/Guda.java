package com.android.support.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host SDK's side of the game: it keeps the ad data and reports it is handed. */
public final class Guda {
	public static JSONObject otherAdJson;
	public static final List<String> reports = new ArrayList<>();

	public static void setOtherAdJsonObect(JSONObject json, ClassLoader loader) {
		otherAdJson = json;
	}

	public static void report(String placement, int event, String slotId) {
		reports.add(placement + " " + event + " " + slotId);
	}
}
