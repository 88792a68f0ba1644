/*
 * Describes one menu entry with five String values and an int. It is filled either by the
 * four-argument constructor or through setters after the no-argument constructor.
 */
package com.belvalin.framework.core.qdzsrs.model;

//社保卡菜单实体
public class Menu4SocialSecurityCardDTO {
	
	//菜单标题
	private String menu_sbk_item_title;
	//目标地址
	private String menu_sbk_item_target;
	//文字说明
	private String menu_sbk_item_txt;
	/**
	 * Primitive int, so an entry built with the no-argument constructor and never given a src
	 * reads 0.
	 */
	private int menu_sbk_item_src;
	//菜单id
	private String menu_sbk_menuid;
	
	/**
	 * Besides its setter, this is filled only by the four-argument constructor.
	 */
	private String menu_sbk_item_url;
	
	/**
	 * Arguments run id, src, title, url, which does not match the field order. target and txt are
	 * left null, so they must be set separately when they are needed.
	 */
	public Menu4SocialSecurityCardDTO(String menu_sbk_menuid, int menu_sbk_item_src, String menu_sbk_item_title,
			String menu_sbk_item_url) {
		super();
		this.menu_sbk_item_src = menu_sbk_item_src;
		this.menu_sbk_menuid = menu_sbk_menuid;
		this.menu_sbk_item_title = menu_sbk_item_title;
		this.menu_sbk_item_url = menu_sbk_item_url;
	}
	
	

	/**
	 * Leaves every String null and src at 0, for callers that fill the entry field by field
	 * through the setters.
	 */
	public Menu4SocialSecurityCardDTO() {
		super();
	}



	public int getMenu_sbk_item_src() {
		return menu_sbk_item_src;
	}



	public void setMenu_sbk_item_src(int menu_sbk_item_src) {
		this.menu_sbk_item_src = menu_sbk_item_src;
	}



	public String getMenu_sbk_menuid() {
		return menu_sbk_menuid;
	}



	public void setMenu_sbk_menuid(String menu_sbk_menuid) {
		this.menu_sbk_menuid = menu_sbk_menuid;
	}



	public String getMenu_sbk_item_title() {
		return menu_sbk_item_title;
	}

	public void setMenu_sbk_item_title(String menu_sbk_item_title) {
		this.menu_sbk_item_title = menu_sbk_item_title;
	}

	public String getMenu_sbk_item_target() {
		return menu_sbk_item_target;
	}

	public void setMenu_sbk_item_target(String menu_sbk_item_target) {
		this.menu_sbk_item_target = menu_sbk_item_target;
	}

	public String getMenu_sbk_item_txt() {
		return menu_sbk_item_txt;
	}

	public void setMenu_sbk_item_txt(String menu_sbk_item_txt) {
		this.menu_sbk_item_txt = menu_sbk_item_txt;
	}



	public String getMenu_sbk_item_url() {
		return menu_sbk_item_url;
	}



	public void setMenu_sbk_item_url(String menu_sbk_item_url) {
		this.menu_sbk_item_url = menu_sbk_item_url;
	}
	
	
	
}
