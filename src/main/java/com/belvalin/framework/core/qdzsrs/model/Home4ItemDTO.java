/*
 * Mutable holder for one detail item with seven String fields and one int. Each field has a plain
 * getter and setter that store and return the value as given, with no checks and nothing derived.
 */
package com.belvalin.framework.core.qdzsrs.model;

//服务详情实体
public class Home4ItemDTO {

	//详情标题
	private String wd_item_title;
	//详情内容
	private String wd_item_txt;
	//详情id
	private String wd_item_id;
	/**
	 * The four numbered slots carry no rules here and start as null, like the other String fields.
	 * Any meaning they have is set by whoever fills them.
	 */
	private String wd_item_01;
	private String wd_item_02;
	private String wd_item_03;
	private String wd_item_04;
	/**
	 * This is the only primitive field, so an item whose src was never set reads back as 0 rather
	 * than null. Callers cannot tell "unset" apart from an explicit 0.
	 */
	private int wd_item_src;
	
	public int getWd_item_src() {
		return wd_item_src;
	}


	public void setWd_item_src(int wd_item_src) {
		this.wd_item_src = wd_item_src;
	}


	public String getWd_item_title() {
		return wd_item_title;
	}


	public void setWd_item_title(String wd_item_title) {
		this.wd_item_title = wd_item_title;
	}


	public String getWd_item_txt() {
		return wd_item_txt;
	}


	public void setWd_item_txt(String wd_item_txt) {
		this.wd_item_txt = wd_item_txt;
	}


	public String getWd_item_id() {
		return wd_item_id;
	}


	public void setWd_item_id(String wd_item_id) {
		this.wd_item_id = wd_item_id;
	}


	public String getWd_item_01() {
		return wd_item_01;
	}


	public void setWd_item_01(String wd_item_01) {
		this.wd_item_01 = wd_item_01;
	}


	public String getWd_item_02() {
		return wd_item_02;
	}


	public void setWd_item_02(String wd_item_02) {
		this.wd_item_02 = wd_item_02;
	}


	public String getWd_item_03() {
		return wd_item_03;
	}


	public void setWd_item_03(String wd_item_03) {
		this.wd_item_03 = wd_item_03;
	}


	public String getWd_item_04() {
		return wd_item_04;
	}


	public void setWd_item_04(String wd_item_04) {
		this.wd_item_04 = wd_item_04;
	}
	
}
