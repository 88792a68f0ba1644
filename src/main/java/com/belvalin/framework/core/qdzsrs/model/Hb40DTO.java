package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

/**
 * A training organisation (hb40 row): its id ahb400 and its name ahb401.
 */
public class Hb40DTO implements Serializable {

	private String ahb400;
	private String ahb401;

	public String getAhb400() {
		return ahb400;
	}

	public String getAhb401() {
		return ahb401;
	}
}
