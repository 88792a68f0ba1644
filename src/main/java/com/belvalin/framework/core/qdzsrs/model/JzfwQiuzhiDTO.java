/*
 * Carries one job seeker's post as thirteen text fields, filled one by one through setters. Only
 * name, phone, money, yixiang and zhiwei can be read back through getters here. No field is
 * checked or converted, so age and money keep whatever text was set.
 */
package com.belvalin.framework.core.qdzsrs.model;

/**
 * A job seeker's post to the domestic-service job host (qiuzhiActivity). The field names are
 * the names the host reads in the posted JSON.
 */
public class JzfwQiuzhiDTO {
	/**
	 * Renaming any of these fields changes the JSON key the host receives for it.
	 */
	private String name;
	private String sex;
	private String age;
	private String phone;
	private String email;
	private String jiguan;
	private String xueli;
	private String place;
	private String money;
	private String yixiang;
	private String zhiwei;
	private String jingli;
	private String jieshao;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * sex, age and the other fields with only a setter are written for the post and are never read
	 * back in this class.
	 */
	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setJiguan(String jiguan) {
		this.jiguan = jiguan;
	}

	public void setXueli(String xueli) {
		this.xueli = xueli;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getYixiang() {
		return yixiang;
	}

	public void setYixiang(String yixiang) {
		this.yixiang = yixiang;
	}

	public String getZhiwei() {
		return zhiwei;
	}

	public void setZhiwei(String zhiwei) {
		this.zhiwei = zhiwei;
	}

	public void setJingli(String jingli) {
		this.jingli = jingli;
	}

	public void setJieshao(String jieshao) {
		this.jieshao = jieshao;
	}
}
