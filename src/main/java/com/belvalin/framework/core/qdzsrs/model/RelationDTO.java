/*
 * Holds one record as twenty String properties, each with a plain getter and setter, and adds no
 * logic of its own. Callers fill it through the setters and read it back through the getters. The
 * object keeps no other state and does nothing when values are set or read. It implements
 * Serializable with no explicit version id, so the JVM derives one from the class shape, and
 * adding, removing or renaming a field changes the serialized form.
 */
package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

/**
 * 个人投递信息表
 *
 */
public class RelationDTO implements Serializable {


    /**
     * Every field starts as null and stays null until its setter runs; no defaults are filled in
     * and nothing is derived from other fields.
     */
    private String id;
    private String psnid;
    private String gwid;
    private String gwmc;
    private String cab001;
    private String ugzdd;
    private String dwmc;
    private String jltdsj;
    private String xzyq;
    private String xm;
    private String xl;
    private String xb;
    /**
     * Like every other value here, this is kept as a String, so this class does no parsing, range
     * check or format check on it.
     */
    private String nl;
    private String dwhs;
    private String lxdh;
    private String zpqzzt;
    private String yxzt;
    private String dwclsj;
    private String pgzdd;
    private String grhf;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPsnid() {
        return psnid;
    }

    public void setPsnid(String psnid) {
        this.psnid = psnid;
    }

    public String getGwid() {
        return gwid;
    }

    public void setGwid(String gwid) {
        this.gwid = gwid;
    }

    public String getGwmc() {
        return gwmc;
    }

    public void setGwmc(String gwmc) {
        this.gwmc = gwmc;
    }

    public String getCab001() {
        return cab001;
    }

    public void setCab001(String cab001) {
        this.cab001 = cab001;
    }

    public String getUgzdd() {
        return ugzdd;
    }

    public void setUgzdd(String ugzdd) {
        this.ugzdd = ugzdd;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public String getJltdsj() {
        return jltdsj;
    }

    public void setJltdsj(String jltdsj) {
        this.jltdsj = jltdsj;
    }

    public String getXzyq() {
        return xzyq;
    }

    public void setXzyq(String xzyq) {
        this.xzyq = xzyq;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXl() {
        return xl;
    }

    public void setXl(String xl) {
        this.xl = xl;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getNl() {
        return nl;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public String getDwhs() {
        return dwhs;
    }

    public void setDwhs(String dwhs) {
        this.dwhs = dwhs;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getZpqzzt() {
        return zpqzzt;
    }

    public void setZpqzzt(String zpqzzt) {
        this.zpqzzt = zpqzzt;
    }

    public String getYxzt() {
        return yxzt;
    }

    public void setYxzt(String yxzt) {
        this.yxzt = yxzt;
    }

    public String getDwclsj() {
        return dwclsj;
    }

    public void setDwclsj(String dwclsj) {
        this.dwclsj = dwclsj;
    }

    public String getPgzdd() {
        return pgzdd;
    }

    public void setPgzdd(String pgzdd) {
        this.pgzdd = pgzdd;
    }

    public String getGrhf() {
        return grhf;
    }

    /**
     * Each setter stores its argument as given, null or empty included, and the matching getter
     * returns that same reference.
     */
    public void setGrhf(String grhf) {
        this.grhf = grhf;
    }


}
