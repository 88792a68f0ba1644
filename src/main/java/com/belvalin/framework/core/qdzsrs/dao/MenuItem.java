package com.belvalin.framework.core.qdzsrs.dao;

/**
 * Entity for one home menu entry, stored by MenuItemDao. selected is 1 for entries on the home
 * screen and 0 for the others; orderId is the position they are shown in; status 2 marks the
 * fixed "更多" entry; src_img is a drawable name and menuid the menu's code (e.g. "AA00").
 */
public class MenuItem {

	private Long id;
	private String name;
	private Integer orderId;
	private Integer selected;
	private Integer status;
	private String src_img;
	private String menuid;

	public MenuItem() {
	}

	public MenuItem(Long id, String name, Integer orderId, Integer selected,
			Integer status, String src_img, String menuid) {
		this.id = id;
		this.name = name;
		this.orderId = orderId;
		this.selected = selected;
		this.status = status;
		this.src_img = src_img;
		this.menuid = menuid;
	}

	/**
	 * A new, not yet stored entry: id stays null until the row is inserted.
	 */
	public MenuItem(String name, Integer orderId, Integer selected,
			Integer status, String src_img, String menuid) {
		this(null, name, orderId, selected, status, src_img, menuid);
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public Integer getSelected() {
		return selected;
	}

	public void setSelected(Integer selected) {
		this.selected = selected;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getSrc_img() {
		return src_img;
	}

	public void setSrc_img(String src_img) {
		this.src_img = src_img;
	}

	public String getMenuid() {
		return menuid;
	}

	public void setMenuid(String menuid) {
		this.menuid = menuid;
	}

}
