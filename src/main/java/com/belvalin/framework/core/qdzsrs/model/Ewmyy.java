package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;
import java.sql.Date;

/**
 * One payment made with the card's QR code: amount in fen (txnamt), the code number, the time
 * (aae036), the answer text and the merchant.
 */
public class Ewmyy implements Serializable {
	private static final long serialVersionUID = 1L;

	private String txnamt;
	private String qrno;
	private Date aae036;
	private String origrespmsg;
	private String mername;

	public String getTxnamt() {
		return txnamt;
	}

	public void setTxnamt(String txnamt) {
		this.txnamt = txnamt;
	}

	public String getQrno() {
		return qrno;
	}

	public void setQrno(String qrno) {
		this.qrno = qrno;
	}

	public Date getAae036() {
		return aae036;
	}

	public void setAae036(Date aae036) {
		this.aae036 = aae036;
	}

	public String getOrigrespmsg() {
		return origrespmsg;
	}

	public void setOrigrespmsg(String origrespmsg) {
		this.origrespmsg = origrespmsg;
	}

	public String getMername() {
		return mername;
	}

	public void setMername(String mername) {
		this.mername = mername;
	}
}
