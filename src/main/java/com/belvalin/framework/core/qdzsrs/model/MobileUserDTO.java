/*
 * Holds the logged-in user's record as eleven text fields, each with a getter and a setter and no
 * checks. Screens such as the address binding change one field in place and then pass the whole
 * object back as JSON to AppContext.login.
 */
package com.belvalin.framework.core.qdzsrs.model;

/**
 * The logged-in user as the server returns it at login. userkey is the personal number
 * sent with most requests, loginname the ID card number and passwords the stored password digest.
 */
public class MobileUserDTO {
	private String userkey;
	private String loginname;
	private String name;
	private String sexcode;
	private String phone;
	private String mail;
	private String address;
	private String sbkkh;
	private String bankId;
	private String passwords;
	private String uers_id;

	public String getUserkey() {
		return userkey;
	}

	public void setUserkey(String userkey) {
		this.userkey = userkey;
	}

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSexcode() {
		return sexcode;
	}

	public void setSexcode(String sexcode) {
		this.sexcode = sexcode;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * DZBDActivity calls this after a successful binding, before it hands the whole user back to
	 * AppContext.login as JSON.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public String getSbkkh() {
		return sbkkh;
	}

	public void setSbkkh(String sbkkh) {
		this.sbkkh = sbkkh;
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getPasswords() {
		return passwords;
	}

	public void setPasswords(String passwords) {
		this.passwords = passwords;
	}

	/**
	 * uers_id is spelt as it stands, and its getter and setter keep the same spelling.
	 */
	public String getUers_id() {
		return uers_id;
	}

	public void setUers_id(String uers_id) {
		this.uers_id = uers_id;
	}

}
