package com.belvalin.framework.core.weatherutils.WeatherBeans.Suggestions;

import java.io.Serializable;

/**
 * The reply's "suggestion" object: living advice for the day, one item per topic (comfort, car
 * washing, dressing, flu, sport, travel, ultraviolet).
 */
public class Suggestion implements Serializable {
	private static final long serialVersionUID = 1L;

	private Item comf;
	private Item cw;
	private Item drsg;
	private Item flu;
	private Item sport;
	private Item trav;
	private Item uv;

	public Item getComf() {
		return comf;
	}

	public Item getCw() {
		return cw;
	}

	public Item getDrsg() {
		return drsg;
	}

	public Item getFlu() {
		return flu;
	}

	public Item getSport() {
		return sport;
	}

	public Item getTrav() {
		return trav;
	}

	public Item getUv() {
		return uv;
	}

	/**
	 * One topic's advice text.
	 */
	public static class Item implements Serializable {
		private static final long serialVersionUID = 1L;

		private String txt;

		public String getTxt() {
			return txt;
		}
	}
}
