// Part of the stand-ins for the Baidu location and map search SDKs (not an SDK class): the small data file
// they answer from. The file is the system property "baidu.places" (default
// stubs/com/baidu/baidu-places.json, from the project's directory): {"location": "latitude,longitude,address",
// "places": [{"name", "address", "tag", "lat", "lng"}]} in map (bd09ll) coordinates; a place's tag is the
// category keyword it is found under.
package com.baidu.mapapi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Reads the stand-ins' data file. */
public final class PlaceData {

	private PlaceData() {
	}

	private static JsonObject read() {
		String file = System.getProperty("baidu.places", "stubs/com/baidu/baidu-places.json");
		try {
			return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8))
					.getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + file, e);
		}
	}

	/** The file's device position: "latitude,longitude,address". */
	public static String deviceLocation() {
		return read().get("location").getAsString();
	}

	/** Every place of the file, with its tag. */
	public static List<Place> places() {
		List<Place> places = new ArrayList<Place>();
		for (JsonElement e : read().getAsJsonArray("places")) {
			JsonObject o = e.getAsJsonObject();
			Place place = new Place();
			place.tag = o.get("tag").getAsString();
			place.info = new PoiInfo();
			place.info.name = o.get("name").getAsString();
			place.info.address = o.get("address").getAsString();
			place.info.location = new LatLng(o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
			places.add(place);
		}
		return places;
	}

	/** One place of the file. */
	public static class Place {
		public String tag;
		public PoiInfo info;
	}

	/** The distance in metres between two points (haversine, on a sphere of the earth's mean radius). */
	public static double distance(LatLng a, LatLng b) {
		double lat1 = Math.toRadians(a.latitude);
		double lat2 = Math.toRadians(b.latitude);
		double dLat = lat2 - lat1;
		double dLng = Math.toRadians(b.longitude - a.longitude);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
	}
}
