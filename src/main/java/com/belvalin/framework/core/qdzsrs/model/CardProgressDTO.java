/*
 * Serializable holder for two String values, aae301 and aaz514, with plain getters and setters and
 * no other behaviour.
 */
package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

public class CardProgressDTO implements Serializable{
	private String aae301;
	private String aaz514;

	public String getAaz514() {
		return aaz514;
	}

	public void setAaz514(String aaz514) {
		this.aaz514 = aaz514;
	}

	public String getAae301() {
		return aae301;
	}

	public void setAae301(String aae301) {
		this.aae301 = aae301;
	}


}
