package com.belvalin.framework.core.qdzsrs.model;

/**
 * Every field is private, with no accessor or constructor taking values, so ordinary calls through
 * this type can neither read nor set them.
 */
public class JzfwFind {
	
private String Detail;
    
    private String Username;
     
    private String Phone;
     
    private String Name;
     
    private String serviceType1_code;
    private String serviceType1_title;
    private String Time;
    private String Address;
    private String serviceType2_code;
    private String serviceType2_title;
    private String serviceType3_code;
    private String serviceType3_title;




}
