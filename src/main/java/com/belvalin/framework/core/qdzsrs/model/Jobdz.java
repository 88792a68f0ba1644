/*
 * Serializable holder of five String values, each stored and returned unchanged by its getter and
 * setter.
 */
package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * renaming a field changes it, and older serialized copies then fail to deserialize.
 */
public class Jobdz implements Serializable{
	private String cab004;
	private String cab001;
	private String aab018;
	private String aab019;
	private String aab020;

	public String getCab001() {
		return cab001;
	}
	public void setCab001(String cab001) {
		this.cab001 = cab001;
	}
	public String getCab004() {
		return cab004;
	}
	public void setCab004(String cab004) {
		this.cab004 = cab004;
	}
	public String getAab018() {
		return aab018;
	}
	public void setAab018(String aab018) {
		this.aab018 = aab018;
	}
	public String getAab019() {
		return aab019;
	}
	public void setAab019(String aab019) {
		this.aab019 = aab019;
	}
	public String getAab020() {
		return aab020;
	}
	public void setAab020(String aab020) {
		this.aab020 = aab020;
	}
	

}
