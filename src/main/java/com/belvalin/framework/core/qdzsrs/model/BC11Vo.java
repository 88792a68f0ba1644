/*
 * Mutable bean with private fields and a get/set pair for each one, and no other logic. Setters
 * store the argument unchanged and getters return it, with no validation, defaults or derived
 * values, so every field reads null until it is set. The numeric keys are boxed Long and two coded
 * fields are boxed Integer. Every other field is a String, including times and coded values, so
 * any text is accepted.
 */
package com.belvalin.framework.core.qdzsrs.model;

/*基本用工信息,对应表BC11*/
public class BC11Vo {
	/**
	 * Declared first but reached through getAaa028/setAaa028 further down; where a field sits in
	 * the class body has no effect on behaviour.
	 */
	private String aaa028;//参保单位名称
	/*AEF003 基本要素识别号*/
	private Long aef003;
	/**
	 * Boxed Long like aef003, so it reads null until set, and unboxing an unset value into a long
	 * throws NullPointerException.
	 */
	private Long aef001;
	private String aef085;
	/**
	 * aaz010 is a Long while aaz519 below is a String. Copying between them needs an explicit
	 * conversion: Long.valueOf("42") gives 42L, and non-numeric text throws NumberFormatException.
	 */
	private Long aaz010;
	private String aaz519;
	private String cle058;
	/*aef113用工形式   1固定期限 2 钟点工 3 无任职期限 4 以完成一项工作任务为期限 */
	private String aef113;
	private String aef086;
	private String aac003;
	private String aac020;
	/*AAC004 性别*/
	private String aac004;
	/*CAA080 民族*/
	private Integer caa080;
	/**
	 * Held as a String, unlike the Integer-typed caa080 and cac220 on either side, so no numeric
	 * or range check applies.
	 */
	private String aac005;
	/*CAC220 学历(学位)文化程度*/
	private Integer cac220;
	/*AAB001 参保单位编码*/
	private String  aab001;
	/*AAB004 参保单位联系人 */
	private String aab004;
	/*AAC147 参保单位联系手机 */
	private String aac147;
	private String aae006;
	/*AAE005 个人联系电话*/
	private String aae005;
	private String aae007;
	//AEF087 户籍类型 1 本市城市户口 2 外地城市户口 3 本市集体户 4 外地集体户 5 本市农村户口6 外地农村户口
	private String aef087;
	//AAC011 业务用名（常用名）
	private String aac011;
	//AAC028 国籍
	private String aac028;
	/*AAC014 文化程度*/
	private String aac014;
	/*主要业务类型  AEF209
	 *AEF208 次要业务类型
	 * */
	private String aef209;
	/**
	 * A free String like aef209; nothing here ties the two values together or checks one against
	 * the other.
	 */
	private String aef208;
	/*AAE013 备注/变更事由*/
	private String aae013;
	/**
	 * A String, so a flag value such as "1" has to be compared with equals; == compares
	 * references.
	 */
	private String  aae100;
	//失业时间
	private  String aef047;
	//单位行业类别
    private String aab007;
	/**
	 * This accessor pair sits between field declarations, but it still acts on aef047 declared
	 * just above.
	 */
	public String getAef047() {
		return aef047;
	}
	/**
	 * Stores the value as given; no format is checked, so any text or null is kept.
	 */
	public void setAef047(String aef047) {
		this.aef047 = aef047;
	}
	//单位所在县市区
    private String aab003;
	/**
	 * dwxzname, zwname and lwpqname are plain name strings; nothing in this class fills them from
	 * the coded fields.
	 */
	private String dwxzname;
	private String zwname;
	private String lwpqname;
	
	/**
	 * aef211, aef210 and lsh also appear with the same Long type in BC12, so values copy between
	 * the two classes without conversion.
	 */
	private Long aef211;
	private Long aef210;
	private Long lsh;

	public String getDwxzname() {
		return dwxzname;
	}

	public void setDwxzname(String dwxzname) {
		this.dwxzname = dwxzname;
	}

	public String getZwname() {
		return zwname;
	}

	public void setZwname(String zwname) {
		this.zwname = zwname;
	}

	public String getLwpqname() {
		return lwpqname;
	}

	public void setLwpqname(String lwpqname) {
		this.lwpqname = lwpqname;
	}

	public Long getAef211() {
		return aef211;
	}

	public void setAef211(Long aef211) {
		this.aef211 = aef211;
	}

	public Long getAef210() {
		return aef210;
	}

	public void setAef210(Long aef210) {
		this.aef210 = aef210;
	}

	public Long getLsh() {
		return lsh;
	}

	public void setLsh(Long lsh) {
		this.lsh = lsh;
	}

	/**
	 * Returns null, not 0, when aef003 was never set.
	 */
	public Long getAef003() {
		return aef003;
	}

	public void setAef003(Long aef003) {
		this.aef003 = aef003;
	}

	public Long getAef001() {
		return aef001;
	}

	public void setAef001(Long aef001) {
		this.aef001 = aef001;
	}

	public String getAef085() {
		return aef085;
	}

	public void setAef085(String aef085) {
		this.aef085 = aef085;
	}

	public String getAaa028() {
		return aaa028;
	}

	public void setAaa028(String aaa028) {
		this.aaa028 = aaa028;
	}

	public Long getAaz010() {
		return aaz010;
	}

	public void setAaz010(Long aaz010) {
		this.aaz010 = aaz010;
	}

	public String getAaz519() {
		return aaz519;
	}

	public void setAaz519(String aaz519) {
		this.aaz519 = aaz519;
	}

	public String getCle058() {
		return cle058;
	}

	public void setCle058(String cle058) {
		this.cle058 = cle058;
	}

	public String getAef113() {
		return aef113;
	}

	/**
	 * Accepts any string; a value outside the codes listed on the field, for example "5", is
	 * stored without complaint.
	 */
	public void setAef113(String aef113) {
		this.aef113 = aef113;
	}

	public String getAef086() {
		return aef086;
	}

	public void setAef086(String aef086) {
		this.aef086 = aef086;
	}

	public String getAac003() {
		return aac003;
	}

	public void setAac003(String aac003) {
		this.aac003 = aac003;
	}

	public String getAac020() {
		return aac020;
	}

	public void setAac020(String aac020) {
		this.aac020 = aac020;
	}

	public String getAac004() {
		return aac004;
	}

	public void setAac004(String aac004) {
		this.aac004 = aac004;
	}

	/**
	 * Returns the boxed Integer; assigning it to an int while caa080 is unset throws
	 * NullPointerException.
	 */
	public Integer getCaa080() {
		return caa080;
	}

	public void setCaa080(Integer caa080) {
		this.caa080 = caa080;
	}

	public String getAac005() {
		return aac005;
	}

	public void setAac005(String aac005) {
		this.aac005 = aac005;
	}

	/**
	 * Same unboxing rule as getCaa080: null comes back when cac220 was never set.
	 */
	public Integer getCac220() {
		return cac220;
	}

	public void setCac220(Integer cac220) {
		this.cac220 = cac220;
	}

	public String getAab001() {
		return aab001;
	}

	public void setAab001(String aab001) {
		this.aab001 = aab001;
	}

	public String getAab004() {
		return aab004;
	}

	public void setAab004(String aab004) {
		this.aab004 = aab004;
	}

	public String getAac147() {
		return aac147;
	}

	public void setAac147(String aac147) {
		this.aac147 = aac147;
	}

	public String getAae006() {
		return aae006;
	}

	public void setAae006(String aae006) {
		this.aae006 = aae006;
	}

	public String getAae005() {
		return aae005;
	}

	public void setAae005(String aae005) {
		this.aae005 = aae005;
	}

	public String getAae007() {
		return aae007;
	}

	public void setAae007(String aae007) {
		this.aae007 = aae007;
	}

	public String getAef087() {
		return aef087;
	}

	/**
	 * No check against the codes listed on the field; "7" is stored unchanged.
	 */
	public void setAef087(String aef087) {
		this.aef087 = aef087;
	}

	public String getAac011() {
		return aac011;
	}

	public void setAac011(String aac011) {
		this.aac011 = aac011;
	}

	public String getAac028() {
		return aac028;
	}

	public void setAac028(String aac028) {
		this.aac028 = aac028;
	}

	public String getAac014() {
		return aac014;
	}

	public void setAac014(String aac014) {
		this.aac014 = aac014;
	}

	public String getAef209() {
		return aef209;
	}

	public void setAef209(String aef209) {
		this.aef209 = aef209;
	}

	public String getAef208() {
		return aef208;
	}

	public void setAef208(String aef208) {
		this.aef208 = aef208;
	}

	public String getAae013() {
		return aae013;
	}

	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}

	public String getAae100() {
		return aae100;
	}

	public void setAae100(String aae100) {
		this.aae100 = aae100;
	}

	public String getAab007() {
		return aab007;
	}

	public void setAab007(String aab007) {
		this.aab007 = aab007;
	}

	public String getAab003() {
		return aab003;
	}

	public void setAab003(String aab003) {
		this.aab003 = aab003;
	}

	
	
	
}
