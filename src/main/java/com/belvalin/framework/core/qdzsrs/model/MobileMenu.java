/*
 * Holds one menu entry of eight String values and a Long. It is built either empty or through a
 * five-argument constructor, with the remaining values filled through setters.
 */
package com.belvalin.framework.core.qdzsrs.model;

public class MobileMenu {
	private String name;
	private String opey_url;
	private String img_url;
	private String groupid;
	private String groupid_name;
	/**
	 * Boxed Long, so it is null until set and must be checked before unboxing into a long.
	 */
	private Long aac001;
	private String sii_busiid;
	private String aae036;
	private String aae100;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getOpey_url() {
		return opey_url;
	}
	public void setOpey_url(String opey_url) {
		this.opey_url = opey_url;
	}
	public String getImg_url() {
		return img_url;
	}
	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}
	public String getGroupid() {
		return groupid;
	}
	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}
	public Long getAac001() {
		return aac001;
	}
	public void setAac001(Long aac001) {
		this.aac001 = aac001;
	}
	public String getSii_busiid() {
		return sii_busiid;
	}
	public void setSii_busiid(String sii_busiid) {
		this.sii_busiid = sii_busiid;
	}
	public String getAae036() {
		return aae036;
	}
	public void setAae036(String aae036) {
		this.aae036 = aae036;
	}
	public String getAae100() {
		return aae100;
	}
	public void setAae100(String aae100) {
		this.aae100 = aae100;
	}
	public String getGroupid_name() {
		return groupid_name;
	}
	public void setGroupid_name(String groupid_name) {
		this.groupid_name = groupid_name;
	}
	public MobileMenu() {
		super();
	}
	/**
	 * Parameters run opey_url, img_url, groupid, groupid_name, name, whereas name is the first
	 * field. All five are Strings, so passing them in a different order compiles and silently
	 * stores swapped values. aac001, sii_busiid, aae036 and aae100 remain unset.
	 */
	public MobileMenu(String opey_url, String img_url, String groupid,String groupid_name, String name) {
		super();
		this.opey_url = opey_url;
		this.img_url = img_url;
		this.groupid = groupid;
		this.groupid_name = groupid_name;
		this.name = name;
	}
	
	
}
