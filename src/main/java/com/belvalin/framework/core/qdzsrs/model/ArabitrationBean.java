/*
 * Mutable holder of twenty-seven values, twenty-four declared together and three more below, each
 * with a getter and setter that read or write the field directly. The class declares no
 * constructor, so every field starts as null. Unlike Aa05 and AppVersionDTO, it does not implement
 * Serializable.
 */
package com.belvalin.framework.core.qdzsrs.model;

//仲裁业务Bean
public class ArabitrationBean {
	
/**
 * Numeric fields use Long and Integer rather than primitives, so null can mark an unset value;
 * unboxing a null one into long or int throws NullPointerException.
 */
private Long aef210;
private Long lsh;
private Long aac001;
private Integer aef033;
private Long aea101;
/**
 * String fields keep text as given; empty and null stay distinct, since nothing here converts one
 * into the other.
 */
private String aac147;
private String aac003;
private String aef040;
private String aef041;
private String aac011;
private String aac014;
private String aae005;
private String aae006;
private String aae007;
private String aac028;
private String aef070;
private String aef185;
private String aef166;
private Integer aef187;
private String aae013;
private String aea111;
/**
 * aef058 to aef060 are three Integer fields in a row, each nullable like the other numeric fields.
 */
private Integer aef058;
private Integer aef059;
private Integer aef060;

/**
 * These three sit apart from the list above but follow the same getter and setter pattern.
 */
private String spzt;
private String sqbm;
private String aae012;
/**
 * Getters return the stored reference itself; a null field comes back as null with no default.
 */
public Long getAef210() {
	return aef210;
}
/**
 * Setters store the argument without checks, including null.
 */
public void setAef210(Long aef210) {
	this.aef210 = aef210;
}
public Long getLsh() {
	return lsh;
}
public void setLsh(Long lsh) {
	this.lsh = lsh;
}
public Long getAac001() {
	return aac001;
}
public void setAac001(Long aac001) {
	this.aac001 = aac001;
}
/**
 * Returns an Integer, so two values are compared with equals; == compares references and can be
 * false for equal numbers outside the small cached range.
 */
public Integer getAef033() {
	return aef033;
}
public void setAef033(Integer aef033) {
	this.aef033 = aef033;
}
public Long getAea101() {
	return aea101;
}
public void setAea101(Long aea101) {
	this.aea101 = aea101;
}
public String getAac147() {
	return aac147;
}
public void setAac147(String aac147) {
	this.aac147 = aac147;
}
public String getAac003() {
	return aac003;
}
public void setAac003(String aac003) {
	this.aac003 = aac003;
}
public String getAef040() {
	return aef040;
}
public void setAef040(String aef040) {
	this.aef040 = aef040;
}
public String getAef041() {
	return aef041;
}
public void setAef041(String aef041) {
	this.aef041 = aef041;
}
public String getAac011() {
	return aac011;
}
public void setAac011(String aac011) {
	this.aac011 = aac011;
}
public String getAac014() {
	return aac014;
}
public void setAac014(String aac014) {
	this.aac014 = aac014;
}
public String getAae005() {
	return aae005;
}
public void setAae005(String aae005) {
	this.aae005 = aae005;
}
public String getAae006() {
	return aae006;
}
public void setAae006(String aae006) {
	this.aae006 = aae006;
}
public String getAae007() {
	return aae007;
}
public void setAae007(String aae007) {
	this.aae007 = aae007;
}
public String getAac028() {
	return aac028;
}
public void setAac028(String aac028) {
	this.aac028 = aac028;
}
public String getAef070() {
	return aef070;
}
public void setAef070(String aef070) {
	this.aef070 = aef070;
}
public String getAef185() {
	return aef185;
}
public void setAef185(String aef185) {
	this.aef185 = aef185;
}
public String getAef166() {
	return aef166;
}
public void setAef166(String aef166) {
	this.aef166 = aef166;
}
public Integer getAef187() {
	return aef187;
}
public void setAef187(Integer aef187) {
	this.aef187 = aef187;
}
public String getAae013() {
	return aae013;
}
public void setAae013(String aae013) {
	this.aae013 = aae013;
}
public String getAea111() {
	return aea111;
}
public void setAea111(String aea111) {
	this.aea111 = aea111;
}
public Integer getAef058() {
	return aef058;
}
public void setAef058(Integer aef058) {
	this.aef058 = aef058;
}
public Integer getAef059() {
	return aef059;
}
public void setAef059(Integer aef059) {
	this.aef059 = aef059;
}
public Integer getAef060() {
	return aef060;
}
public void setAef060(Integer aef060) {
	this.aef060 = aef060;
}
public String getSpzt() {
	return spzt;
}
public void setSpzt(String spzt) {
	this.spzt = spzt;
}
public String getSqbm() {
	return sqbm;
}
public void setSqbm(String sqbm) {
	this.sqbm = sqbm;
}
public String getAae012() {
	return aae012;
}
public void setAae012(String aae012) {
	this.aae012 = aae012;
}
}
