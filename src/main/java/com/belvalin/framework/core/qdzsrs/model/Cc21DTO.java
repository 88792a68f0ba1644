/*
 * Mutable bean of twenty-one String fields, each with a getter and setter that store and return
 * the value exactly as passed, with no other logic. Like Cc20DTO it overrides neither equals nor
 * hashCode and is not Serializable.
 */
package com.belvalin.framework.core.qdzsrs.model;

public class Cc21DTO
{
	//招聘会个人关联表
	private String aac001;			//个人ID
	private String aca111;			//通讯地址
	/**
	 * Shares its name and String type with acc200 in Cc20DTO, so the two classes can be linked by
	 * equal acc200 strings.
	 */
	private String acc200;			//招聘会ID
	private String acc217;			//申请岗位
	private String acc301;			//面试	
	private String acc034;			//求职方式
	private String acc211;			//求职设置
	/**
	 * Time held as a String; no parsing or format check takes place.
	 */
	private String acd1d1;			//求职时间
	private String acc02i;			//备注
    /**
     * bcc310 and bce203 are separate fields; nothing keeps them consistent.
     */
    private String bcc310;			//人员情况
    /**
     * acb208, acb20e and acb20d match field names in Cc20DTO, so copying between the two needs no
     * conversion.
     */
    private String acb208;			//专业代码
    private String acb20e;			//人员当前学习状况
    private String acb20d;			//特长
    private String aae100;			//有效标志
    private String bce203;			//人员情况
    private String aae011;			//录入人
    private String aae036;			//录入时间
    private String aae017;			//录入单位
    private String aaz002;			//ISN协议
    private String aae013;			//备注/变更事由
    /**
     * Declared last but given the first accessor pair below.
     */
    private String acc300;			//企业ID
    
	/**
	 * Accessors begin with acc300; the order of declaration has no effect.
	 */
	public String getAcc300() {
		return acc300;
	}
	public void setAcc300(String acc300) {
		this.acc300 = acc300;
	}
	public String getAcc200() {
		return acc200;
	}
	public void setAcc200(String acc200) {
		this.acc200 = acc200;
	}
	public String getAac001() {
		return aac001;
	}
	public void setAac001(String aac001) {
		this.aac001 = aac001;
	}
	public String getAca111() {
		return aca111;
	}
	public void setAca111(String aca111) {
		this.aca111 = aca111;
	}
	public String getAcc217() {
		return acc217;
	}
	public void setAcc217(String acc217) {
		this.acc217 = acc217;
	}
	public String getAcc301() {
		return acc301;
	}
	public void setAcc301(String acc301) {
		this.acc301 = acc301;
	}
	public String getAcc034() {
		return acc034;
	}
	public void setAcc034(String acc034) {
		this.acc034 = acc034;
	}
	public String getAcc211() {
		return acc211;
	}
	public void setAcc211(String acc211) {
		this.acc211 = acc211;
	}
	public String getAcd1d1() {
		return acd1d1;
	}
	public void setAcd1d1(String acd1d1) {
		this.acd1d1 = acd1d1;
	}
	public String getAcc02i() {
		return acc02i;
	}
	public void setAcc02i(String acc02i) {
		this.acc02i = acc02i;
	}
	public String getBcc310() {
		return bcc310;
	}
	public void setBcc310(String bcc310) {
		this.bcc310 = bcc310;
	}
	public String getAcb208() {
		return acb208;
	}
	public void setAcb208(String acb208) {
		this.acb208 = acb208;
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
	public String getAae100() {
		return aae100;
	}
	public void setAae100(String aae100) {
		this.aae100 = aae100;
	}
	public String getBce203() {
		return bce203;
	}
	public void setBce203(String bce203) {
		this.bce203 = bce203;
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
	/**
	 * Same field name and type as aaz002 in Cc20DTO.
	 */
	public String getAaz002() {
		return aaz002;
	}
	public void setAaz002(String aaz002) {
		this.aaz002 = aaz002;
	}
	public String getAae013() {
		return aae013;
	}
	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}

	
}
