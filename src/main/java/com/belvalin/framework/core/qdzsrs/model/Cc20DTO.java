/*
 * Carries one record as forty-five String fields, each reached through a getter and setter that
 * store and return the value unchanged. Because every field is a String, times, head counts and
 * coded values are neither parsed nor range-checked here, and any text or null passes through. No
 * equals, hashCode or toString is overridden, so two instances holding identical values are still
 * unequal under equals. The class is not Serializable, so it cannot go through default Java
 * serialization.
 */
package com.belvalin.framework.core.qdzsrs.model;

//招聘会信息
public class Cc20DTO
{
	//用人企业用工表
	private String aac001;				//单位代码	
	private String aac147;				//联系电话
	private String cce20s;				//招聘工种
	private String bcc60s;				//时间类型参照bb60
	/**
	 * aac037 and aac048 are independent Strings; nothing checks that the end comes after the
	 * start.
	 */
	private String aac037;				//开始时间
	private String aac048;				//结束时间
	private String aac038;				//招聘日期
	/**
	 * A deadline kept as text; the class never compares it with aac038 or ccc212.
	 */
	private String aac039;				//报名截止日期
	private String aac041;				//考试时间
	private String aac042;				//考试地点
	/**
	 * Kept as text, so comparing it numerically with aac036 needs Integer.parseInt first, which
	 * throws NumberFormatException on input such as "ten".
	 */
	private String aac034;				//需求人数
	private String aac035;				//工种等级
	private String aac036;				//拟聘人数
	private String acc201;				//用工形式
	private String acd231;				//劳动合同期限
	private String aac195;				//工资待遇
	private String acc02i;				//备注
	private String aac014;				//招聘岗位
	private String aac081;				//文化程度
	private String aae005;				//流动电话
	/**
	 * ccc201 and aae043 are separate Strings; setting one never adjusts or checks the other.
	 */
	private String ccc201;				//年龄类型参照sc51
	private String aae043;				//年龄
	private String ace014;				//政治面貌
	private String ace016;				//工作经历
	private String bcc211;				//特殊工种
	private String ccc202;				//是否有经验
	private String aac046;				//联系人
	private String aac045;				//联系地址
	/**
	 * Same name and String type as the acc200 field in Cc21DTO, so records of the two classes can
	 * be matched by comparing these strings with equals.
	 */
	private String acc200;				//中介公司，招聘会关联中介表
	private String cce001;				//招聘会名称
	/**
	 * aae100 and bcc200 are distinct fields; writing one leaves the other untouched.
	 */
	private String aae100;				//有效标志
	private String bcc007;				//职业
	private String ccc208;				//专业
	/**
	 * aaz002 also appears in Cc21DTO with the same String type.
	 */
	private String aaz002;				//isn协议表
	private String bcc200;				//有效标志
	/**
	 * aae011, aae036 and aae017 are filled only by their setters; the class sets no values of its
	 * own.
	 */
	private String aae011;				//录入人
	private String aae036;				//录入时间
	private String aae017;				//录入单位
	private String aae013;				//备注/变更原因
	private String ccc212;				//招聘截止日期
	private String ccc203;				//性别要求
	private String acb208;				//专业代码
	private String acb20y;				//学校名称
	private String acb20e;				//人员当前学习状况	
	private String acb20d;				//特长
	
	/**
	 * Accessors begin with acc200 rather than following field order; order in the class body has
	 * no effect.
	 */
	public String getAcc200() {
		return acc200;
	}
	public void setAcc200(String acc200) {
		this.acc200 = acc200;
	}
	/**
	 * Returns the String as stored; no trimming or normalising happens on the way out.
	 */
	public String getAac001() {
		return aac001;
	}
	public void setAac001(String aac001) {
		this.aac001 = aac001;
	}
	public String getAac147() {
		return aac147;
	}
	public void setAac147(String aac147) {
		this.aac147 = aac147;
	}
	public String getCce20s() {
		return cce20s;
	}
	public void setCce20s(String cce20s) {
		this.cce20s = cce20s;
	}
	public String getBcc60s() {
		return bcc60s;
	}
	public void setBcc60s(String bcc60s) {
		this.bcc60s = bcc60s;
	}
	public String getAac037() {
		return aac037;
	}
	public void setAac037(String aac037) {
		this.aac037 = aac037;
	}
	public String getAac048() {
		return aac048;
	}
	public void setAac048(String aac048) {
		this.aac048 = aac048;
	}
	public String getAac038() {
		return aac038;
	}
	public void setAac038(String aac038) {
		this.aac038 = aac038;
	}
	public String getAac039() {
		return aac039;
	}
	public void setAac039(String aac039) {
		this.aac039 = aac039;
	}
	public String getAac041() {
		return aac041;
	}
	public void setAac041(String aac041) {
		this.aac041 = aac041;
	}
	public String getAac042() {
		return aac042;
	}
	public void setAac042(String aac042) {
		this.aac042 = aac042;
	}
	public String getAac034() {
		return aac034;
	}
	public void setAac034(String aac034) {
		this.aac034 = aac034;
	}
	public String getAac035() {
		return aac035;
	}
	public void setAac035(String aac035) {
		this.aac035 = aac035;
	}
	public String getAac036() {
		return aac036;
	}
	public void setAac036(String aac036) {
		this.aac036 = aac036;
	}
	public String getAcc201() {
		return acc201;
	}
	public void setAcc201(String acc201) {
		this.acc201 = acc201;
	}
	public String getAcd231() {
		return acd231;
	}
	public void setAcd231(String acd231) {
		this.acd231 = acd231;
	}
	public String getAac195() {
		return aac195;
	}
	public void setAac195(String aac195) {
		this.aac195 = aac195;
	}
	public String getAcc02i() {
		return acc02i;
	}
	public void setAcc02i(String acc02i) {
		this.acc02i = acc02i;
	}
	/**
	 * aac014 here is a String, and BC11Vo also declares a String aac014.
	 */
	public String getAac014() {
		return aac014;
	}
	public void setAac014(String aac014) {
		this.aac014 = aac014;
	}
	public String getAac081() {
		return aac081;
	}
	public void setAac081(String aac081) {
		this.aac081 = aac081;
	}
	public String getAae005() {
		return aae005;
	}
	public void setAae005(String aae005) {
		this.aae005 = aae005;
	}
	public String getCcc201() {
		return ccc201;
	}
	public void setCcc201(String ccc201) {
		this.ccc201 = ccc201;
	}
	public String getAae043() {
		return aae043;
	}
	public void setAae043(String aae043) {
		this.aae043 = aae043;
	}
	public String getAce014() {
		return ace014;
	}
	public void setAce014(String ace014) {
		this.ace014 = ace014;
	}
	public String getAce016() {
		return ace016;
	}
	public void setAce016(String ace016) {
		this.ace016 = ace016;
	}
	public String getBcc211() {
		return bcc211;
	}
	public void setBcc211(String bcc211) {
		this.bcc211 = bcc211;
	}
	public String getCcc202() {
		return ccc202;
	}
	public void setCcc202(String ccc202) {
		this.ccc202 = ccc202;
	}
	public String getAac046() {
		return aac046;
	}
	public void setAac046(String aac046) {
		this.aac046 = aac046;
	}
	public String getAac045() {
		return aac045;
	}
	public void setAac045(String aac045) {
		this.aac045 = aac045;
	}
	public String getCcc203() {
		return ccc203;
	}
	public void setCcc203(String ccc203) {
		this.ccc203 = ccc203;
	}
	public String getAcb208() {
		return acb208;
	}
	public void setAcb208(String acb208) {
		this.acb208 = acb208;
	}
	public String getAcb20y() {
		return acb20y;
	}
	public void setAcb20y(String acb20y) {
		this.acb20y = acb20y;
	}
	public String getAcb20e() {
		return acb20e;
	}
	public void setAcb20e(String acb20e) {
		this.acb20e = acb20e;
	}
	public String getAcb20d() {
		return acb20d;
	}
	public void setAcb20d(String acb20d) {
		this.acb20d = acb20d;
	}
	/**
	 * Under java.beans naming this pair maps to the property cce001, matching the field name.
	 */
	public String getCce001() {
		return cce001;
	}
	public void setCce001(String cce001) {
		this.cce001 = cce001;
	}
	public String getAae100() {
		return aae100;
	}
	public void setAae100(String aae100) {
		this.aae100 = aae100;
	}
	public String getBcc007() {
		return bcc007;
	}
	public void setBcc007(String bcc007) {
		this.bcc007 = bcc007;
	}
	public String getCcc208() {
		return ccc208;
	}
	public void setCcc208(String ccc208) {
		this.ccc208 = ccc208;
	}
	public String getAaz002() {
		return aaz002;
	}
	public void setAaz002(String aaz002) {
		this.aaz002 = aaz002;
	}
	public String getBcc200() {
		return bcc200;
	}
	public void setBcc200(String bcc200) {
		this.bcc200 = bcc200;
	}
	public String getAae011() {
		return aae011;
	}
	public void setAae011(String aae011) {
		this.aae011 = aae011;
	}
	public String getAae036() {
		return aae036;
	}
	public void setAae036(String aae036) {
		this.aae036 = aae036;
	}
	public String getAae017() {
		return aae017;
	}
	public void setAae017(String aae017) {
		this.aae017 = aae017;
	}
	public String getAae013() {
		return aae013;
	}
	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}
	/**
	 * Last accessor pair; ccc212 is not cross-checked against aac039 or any other date field.
	 */
	public String getCcc212() {
		return ccc212;
	}
	public void setCcc212(String ccc212) {
		this.ccc212 = ccc212;
	}

	
	
}
