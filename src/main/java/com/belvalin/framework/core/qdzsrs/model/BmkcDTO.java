/*
 * Plain holder for five String values, chz001 to chz005, each behind a getter and setter that
 * store and return the value unchanged, with no validation.
 */
package com.belvalin.framework.core.qdzsrs.model;

/**
 * Not Serializable, unlike CardProgressDTO and CodeType in the same package.
 */
public class BmkcDTO {
	private String chz001;
	private String chz002;
	private String chz003;
	private String chz004;
	private String chz005;
	
	public String getChz001() {
		return chz001;
	}
	public void setChz001(String chz001) {
		this.chz001 = chz001;
	}
	public String getChz002() {
		return chz002;
	}
	public void setChz002(String chz002) {
		this.chz002 = chz002;
	}
	public String getChz003() {
		return chz003;
	}
	public void setChz003(String chz003) {
		this.chz003 = chz003;
	}
	public String getChz004() {
		return chz004;
	}
	public void setChz004(String chz004) {
		this.chz004 = chz004;
	}
	public String getChz005() {
		return chz005;
	}
	public void setChz005(String chz005) {
		this.chz005 = chz005;
	}
}
