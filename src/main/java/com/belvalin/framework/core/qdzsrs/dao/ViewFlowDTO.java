package com.belvalin.framework.core.qdzsrs.dao;

/**
 * Entity for one banner (propaganda) picture, stored by ViewFlowDTODao and also read from the
 * server's reply. img_url is a web address or a drawable name; open_type "1" opens open_url;
 * propaganda_batch names the server's batch and batch_type the banner it belongs to ("A1",
 * "A2", "A3").
 */
public class ViewFlowDTO {

	private Long id;
	private String img_url;
	private String open_type;
	private String open_url;
	private String propaganda_batch;
	private String batch_type;

	public ViewFlowDTO() {
	}

	public ViewFlowDTO(Long id, String img_url, String open_type, String open_url,
			String propaganda_batch, String batch_type) {
		this.id = id;
		this.img_url = img_url;
		this.open_type = open_type;
		this.open_url = open_url;
		this.propaganda_batch = propaganda_batch;
		this.batch_type = batch_type;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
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

	public String getPropaganda_batch() {
		return propaganda_batch;
	}

	public void setPropaganda_batch(String propaganda_batch) {
		this.propaganda_batch = propaganda_batch;
	}

	public String getBatch_type() {
		return batch_type;
	}

	public void setBatch_type(String batch_type) {
		this.batch_type = batch_type;
	}

}
