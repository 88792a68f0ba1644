/*
 * Plain entity that DaoSession registers with Home4ItemDao, holding a Long id, an Integer
 * wd_item_src and seven strings. It has an empty constructor, one setting only the id, and one
 * setting all nine fields in declaration order; accessors read and write fields directly.
 */
package com.belvalin.framework.core.qdzsrs.dao;

public class Home4Item {

	/**
	 * Boxed types let id and wd_item_src hold null, which a primitive could not, so an instance
	 * built with the empty constructor has every field null.
	 */
	private Long id;
	private Integer wd_item_src;
	private String wd_item_title;
	private String wd_item_txt;
	private String wd_item_01;
	private String wd_item_02;
	private String wd_item_03;
	private String wd_item_04;
	private String wd_item_05;

	public Home4Item() {
	}

	public Home4Item(Long id) {
		this.id = id;
	}

	/**
	 * Parameters map to fields by position, so swapping two string arguments still compiles and
	 * stores each in the other's field.
	 */
	public Home4Item(Long id, Integer wd_item_src, String wd_item_title,
			String wd_item_txt, String wd_item_01, String wd_item_02,
			String wd_item_03, String wd_item_04, String wd_item_05) {
		this.id = id;
		this.wd_item_src = wd_item_src;
		this.wd_item_title = wd_item_title;
		this.wd_item_txt = wd_item_txt;
		this.wd_item_01 = wd_item_01;
		this.wd_item_02 = wd_item_02;
		this.wd_item_03 = wd_item_03;
		this.wd_item_04 = wd_item_04;
		this.wd_item_05 = wd_item_05;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getWd_item_src() {
		return wd_item_src;
	}

	public void setWd_item_src(Integer wd_item_src) {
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

	public String getWd_item_05() {
		return wd_item_05;
	}

	public void setWd_item_05(String wd_item_05) {
		this.wd_item_05 = wd_item_05;
	}

}
