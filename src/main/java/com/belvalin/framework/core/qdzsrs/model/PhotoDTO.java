/*
 * Holds three String values, stored and returned unchanged by their getters and setters.
 */
package com.belvalin.framework.core.qdzsrs.model;

public class PhotoDTO {
     /**
      * Each field starts null and accepts any String. No value set here is checked or normalized.
      */
     private  String photohave;
     private  String photocardhave;
     private  String photostade;
	public String getPhotohave() {
		return photohave;
	}
	public void setPhotohave(String photohave) {
		this.photohave = photohave;
	}
	public String getPhotocardhave() {
		return photocardhave;
	}
	public void setPhotocardhave(String photocardhave) {
		this.photocardhave = photocardhave;
	}
	public String getPhotostade() {
		return photostade;
	}
	public void setPhotostade(String photostade) {
		this.photostade = photostade;
	}
	
}
