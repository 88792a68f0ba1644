package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

/**
 * A message of the server's message list. json_obj is "1" once the message has been read;
 * push_msg_device_id identifies the message to the server.
 */
public class PushMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long push_msg_device_id;
	private String title;
	private String description;
	private String createtime;
	private String json_obj;

	public Long getPush_msg_device_id() {
		return push_msg_device_id;
	}

	public void setPush_msg_device_id(Long push_msg_device_id) {
		this.push_msg_device_id = push_msg_device_id;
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

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getJson_obj() {
		return json_obj;
	}

	public void setJson_obj(String json_obj) {
		this.json_obj = json_obj;
	}

}
