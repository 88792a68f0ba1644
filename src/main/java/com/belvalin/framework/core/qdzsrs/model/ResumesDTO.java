/*
 * Carries twenty-eight String properties, each exposed through a getter and setter pair, as a
 * serializable data holder whose only behavior is storing and returning values. Code that fills it
 * calls the setters one property at a time, and code that consumes it reads the getters. Nothing
 * ties one property to another, so any subset may be left null. The class defines no equals,
 * hashCode or toString, so two instances with identical values are equal only if they are the same
 * object.
 */
package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

public class ResumesDTO implements Serializable {

    /**
     * Fields are plain Strings with no initial values, so a freshly built instance returns null
     * from every getter.
     */
    private String bcc301;
    private String aac001;
    private String bcc302;
    private String bcc303;
    private String bcc304;
    private String cab004;
    private String acc01g;
    private String cae047;
    private String bcc305;
    /**
     * Declaration order is not numeric here (bcc309 sits between bcc305 and bcc306); nothing in
     * this class depends on that order, and the accessors below follow it.
     */
    private String bcc309;
    private String bcc306;
    private String aac046;
    private String bcc307;
    private String bcc308;
    private String aca111;
    private String aab019;
    private String aaz002;
    private String aae013;
    private String acc300;
    private String acc200;
    private String acc217;
    private String acc301;
    private String acc034;
    private String acc211;
    private String acd1d1;
    private String acc02i;
    private String bcc310;
    private String bce203;

    public String getBcc301() {
        return bcc301;
    }

    public void setBcc301(String bcc301) {
        this.bcc301 = bcc301;
    }

    public String getAac001() {
        return aac001;
    }

    public void setAac001(String aac001) {
        this.aac001 = aac001;
    }

    public String getBcc302() {
        return bcc302;
    }

    public void setBcc302(String bcc302) {
        this.bcc302 = bcc302;
    }


    public String getBcc303() {
        return bcc303;
    }

    public void setBcc303(String bcc303) {
        this.bcc303 = bcc303;
    }

    public String getBcc304() {
        return bcc304;
    }

    public void setBcc304(String bcc304) {
        this.bcc304 = bcc304;
    }

    public String getCab004() {
        return cab004;
    }

    public void setCab004(String cab004) {
        this.cab004 = cab004;
    }

    public String getAcc01g() {
        return acc01g;
    }

    public void setAcc01g(String acc01g) {
        this.acc01g = acc01g;
    }

    public String getCae047() {
        return cae047;
    }

    public void setCae047(String cae047) {
        this.cae047 = cae047;
    }

    public String getBcc305() {
        return bcc305;
    }

    public void setBcc305(String bcc305) {
        this.bcc305 = bcc305;
    }

    public String getBcc309() {
        return bcc309;
    }

    public void setBcc309(String bcc309) {
        this.bcc309 = bcc309;
    }

    public String getBcc306() {
        return bcc306;
    }

    public void setBcc306(String bcc306) {
        this.bcc306 = bcc306;
    }

    public String getAac046() {
        return aac046;
    }

    public void setAac046(String aac046) {
        this.aac046 = aac046;
    }

    public String getBcc307() {
        return bcc307;
    }

    public void setBcc307(String bcc307) {
        this.bcc307 = bcc307;
    }

    public String getBcc308() {
        return bcc308;
    }

    public void setBcc308(String bcc308) {
        this.bcc308 = bcc308;
    }

    public String getAca111() {
        return aca111;
    }

    public void setAca111(String aca111) {
        this.aca111 = aca111;
    }

    public String getAab019() {
        return aab019;
    }

    public void setAab019(String aab019) {
        this.aab019 = aab019;
    }

    public String getAaz002() {
        return aaz002;
    }

    /**
     * Setters do no trimming or validation and only store the String reference; since Strings are
     * immutable, the caller cannot alter the stored value afterward.
     */
    public void setAaz002(String aaz002) {
        this.aaz002 = aaz002;
    }

    public String getAae013() {
        return aae013;
    }

    public void setAae013(String aae013) {
        this.aae013 = aae013;
    }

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

    public String getBce203() {
        return bce203;
    }

    /**
     * Accessor names follow JavaBean rules, so the property name seen by name-based tools comes
     * from the method name, e.g. setBce203 yields property bce203; renaming a method changes that
     * property name even if the field keeps its own.
     */
    public void setBce203(String bce203) {
        this.bce203 = bce203;
    }
}
