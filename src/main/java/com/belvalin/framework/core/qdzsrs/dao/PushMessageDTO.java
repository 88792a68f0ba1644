/*
 * Holds one row of PUSH_MESSAGE_DTO as plain mutable fields with no checks or defaults, so every
 * field starts null. PushMessageDTODao builds instances through the full constructor when reading
 * a cursor, fills existing ones through the setters, and writes the new row id back into id after
 * an insert.
 */
package com.belvalin.framework.core.qdzsrs.dao;

/**
 * Entity for one received push message, stored by PushMessageDTODao. isread is "1" once the
 * message has been read and "0" before; open_type says what tapping the notification does
 * ("0" the app, "1" open_url inside, "2" open_url outside, "3" the component in
 * open_pkg_content); date is the day heading the message is listed under.
 */
public class PushMessageDTO {

	/**
	 * Null until the row is inserted; a null id is left unbound on insert, so SQLite assigns the
	 * key, which the DAO then copies back here.
	 */
	private Long id;
	private String title;
	private String description;
	private String message_type;
	private String open_type;
	private String open_url;
	private String open_pkg_content;
	private String isread;
	/**
	 * Persisted as milliseconds since the epoch in an INTEGER column and rebuilt with new
	 * Date(long) on read, so precision below one millisecond never survives a round trip.
	 */
	private java.util.Date create_time;
	private String date;

	public PushMessageDTO() {
	}

	/**
	 * Argument order matches the column order the DAO reads, from 0 for id to 9 for date. Most
	 * neighbouring parameters are Strings, so swapping two of them still compiles but stores
	 * values in the wrong fields.
	 */
	public PushMessageDTO(Long id, String title, String description, String message_type,
			String open_type, String open_url, String open_pkg_content, String isread,
			java.util.Date create_time, String date) {
		this.id = id;
		this.title = title;
		this.description = description;
		this.message_type = message_type;
		this.open_type = open_type;
		this.open_url = open_url;
		this.open_pkg_content = open_pkg_content;
		this.isread = isread;
		this.create_time = create_time;
		this.date = date;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMessage_type() {
		return message_type;
	}

	public void setMessage_type(String message_type) {
		this.message_type = message_type;
	}

	public String getOpen_type() {
		return open_type;
	}

	public void setOpen_type(String open_type) {
		this.open_type = open_type;
	}

	public String getOpen_url() {
		return open_url;
	}

	public void setOpen_url(String open_url) {
		this.open_url = open_url;
	}

	public String getOpen_pkg_content() {
		return open_pkg_content;
	}

	public void setOpen_pkg_content(String open_pkg_content) {
		this.open_pkg_content = open_pkg_content;
	}

	public String getIsread() {
		return isread;
	}

	public void setIsread(String isread) {
		this.isread = isread;
	}

	public java.util.Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(java.util.Date create_time) {
		this.create_time = create_time;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

}
