/*
 * Mutable bean that pairs Long keys with an attachment: the content is held as a java.sql.Blob and
 * its names as Strings, behind plain getters and setters with no logic.
 */
package com.belvalin.framework.core.qdzsrs.model;

import java.sql.Blob;

/*对应表BC12*/
public class BC12 {
	
	/*这个属性对应表的aef220*/
	private Long aef220;
	/**
	 * aef210, aef211 and lsh share names and Long types with the fields in BC11Vo.
	 */
	private Long aef210;
	private Long aef211;
	
	
	/*AAC001 个人编码*/
	private Long aac001;

	/*AEB122 附件内容*/
	private Blob aeb122;
	/*AEB123 附件名*/
	private String aeb123;
	/*页面显示对应的路径字段 */
	private String filepath;
	/*返回的文件名称*/
	private String filename;
	private Long lsh;
	
	public Long getAef220() {
		return aef220;
	}

	public void setAef220(Long aef220) {
		this.aef220 = aef220;
	}

	public Long getAef210() {
		return aef210;
	}

	public void setAef210(Long aef210) {
		this.aef210 = aef210;
	}

	public Long getAef211() {
		return aef211;
	}

	public void setAef211(Long aef211) {
		this.aef211 = aef211;
	}

	public Long getAac001() {
		return aac001;
	}

	public void setAac001(Long aac001) {
		this.aac001 = aac001;
	}

	/**
	 * Returns the stored Blob reference itself. Under JDBC a Blob is valid only within the
	 * transaction that produced it, so its bytes should be read before that transaction ends.
	 */
	public Blob getAeb122() {
		return aeb122;
	}

	public void setAeb122(Blob aeb122) {
		this.aeb122 = aeb122;
	}

	public String getAeb123() {
		return aeb123;
	}

	public void setAeb123(String aeb123) {
		this.aeb123 = aeb123;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public Long getLsh() {
		return lsh;
	}

	public void setLsh(Long lsh) {
		this.lsh = lsh;
	}

	
}
