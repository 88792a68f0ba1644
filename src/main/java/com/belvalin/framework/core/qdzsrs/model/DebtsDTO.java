/*
 * Serializable bean of twenty-one String fields, each with a getter and setter and no other logic.
 * Every field is a String, so any numeric-looking value is held as text and never checked. Because
 * all fields are Strings, default Java serialization writes the whole object without extra
 * handling.
 */
package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

public class DebtsDTO implements Serializable{
    /**
     * No equals or hashCode uses id, so two instances with the same id are still unequal under
     * equals.
     */
    private String id;//id
    private String aca112;
    private String cab004;//招聘公告
    private String acb204;
    private String aae036;
    private String xl;//学历
    private String zwxz;//职位性质
    private String gwms;//岗位描述
    private String cab001;
    private String aca111;
    /**
     * hylbid and hylb are set independently; nothing keeps the id and the name in step, and the
     * same holds for zwlbid and zwlb.
     */
    private String hylbid;//行业类别
    private String hylb;//行业类别名称
    private String zwlb;
    private String zwlbid;
    private String qyid;//企业id
    /**
     * zprs and nlyq are plain text; Integer.parseInt on them throws NumberFormatException if they
     * hold non-digits.
     */
    private String zprs;
    private String nlyq;
    /**
     * Upper-case, unlike the other fields. With getAAC195/setAAC195, java.beans.Introspector
     * leaves the property name as AAC195 because its first two letters are capitals, so lookups by
     * bean property name must use AAC195, not aac195.
     */
    private String AAC195;
    private String lxrdh;
    private String ygxs;
    private String cyns;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAca112() {
        return aca112;
    }

    public void setAca112(String aca112) {
        this.aca112 = aca112;
    }

    public String getCab004() {
        return cab004;
    }

    public void setCab004(String cab004) {
        this.cab004 = cab004;
    }

    public String getAcb204() {
        return acb204;
    }

    public void setAcb204(String acb204) {
        this.acb204 = acb204;
    }

    public String getAae036() {
        return aae036;
    }

    public void setAae036(String aae036) {
        this.aae036 = aae036;
    }

    public String getXl() {
        return xl;
    }

    public void setXl(String xl) {
        this.xl = xl;
    }

    public String getZwxz() {
        return zwxz;
    }

    public void setZwxz(String zwxz) {
        this.zwxz = zwxz;
    }

    public String getGwms() {
        return gwms;
    }

    public void setGwms(String gwms) {
        this.gwms = gwms;
    }

    public String getCab001() {
        return cab001;
    }

    public void setCab001(String cab001) {
        this.cab001 = cab001;
    }

    public String getAca111() {
        return aca111;
    }

    public void setAca111(String aca111) {
        this.aca111 = aca111;
    }

    public String getHylbid() {
        return hylbid;
    }

    public void setHylbid(String hylbid) {
        this.hylbid = hylbid;
    }

    public String getHylb() {
        return hylb;
    }

    public void setHylb(String hylb) {
        this.hylb = hylb;
    }

    public String getZwlb() {
        return zwlb;
    }

    public void setZwlb(String zwlb) {
        this.zwlb = zwlb;
    }

    public String getZwlbid() {
        return zwlbid;
    }

    public void setZwlbid(String zwlbid) {
        this.zwlbid = zwlbid;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public String getZprs() {
        return zprs;
    }

    public void setZprs(String zprs) {
        this.zprs = zprs;
    }

    public String getNlyq() {
        return nlyq;
    }

    public void setNlyq(String nlyq) {
        this.nlyq = nlyq;
    }

    /**
     * The getter name keeps the upper-case field name unchanged, which gives the AAC195 property
     * described on the field.
     */
    public String getAAC195() {
        return AAC195;
    }

    public void setAAC195(String AAC195) {
        this.AAC195 = AAC195;
    }

    public String getLxrdh() {
        return lxrdh;
    }

    public void setLxrdh(String lxrdh) {
        this.lxrdh = lxrdh;
    }

    public String getYgxs() {
        return ygxs;
    }

    public void setYgxs(String ygxs) {
        this.ygxs = ygxs;
    }

    public String getCyns() {
        return cyns;
    }

    /**
     * Stores the value as given; an empty string and null are kept distinct.
     */
    public void setCyns(String cyns) {
        this.cyns = cyns;
    }
}
