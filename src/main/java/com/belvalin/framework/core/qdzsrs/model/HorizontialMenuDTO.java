package com.belvalin.framework.core.qdzsrs.model;

/**
 * An entry of the horizontal menu: its title and its icon drawable id.
 */
public class HorizontialMenuDTO {
	private String name;
	private int img;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getImg() {
		return img;
	}

	public void setImg(int img) {
		this.img = img;
	}

}
