// Stand-in for the face SDK's DbDataInfo: a person's face models as stored (as JSON) in ModelDB.
package com.syrirex.android.data;

import java.util.ArrayList;
import java.util.List;

/** Face models of one person: a base model, then further images; count is the total of both. */
public class DbDataInfo {

	public int count;
	public String base;
	public List<String> images = new ArrayList<String>();

	/** Sets the base model. */
	public void addModelInfo(String model) {
		base = model;
		count = 1;
	}

	/** Sets the first model as the base and the rest as images. */
	public void addModelInfo(List<String> models) {
		base = models.get(0);
		images.addAll(models.subList(1, models.size()));
		count = models.size();
	}

	/** Adds a recognised face as a further model. */
	public void addRecogResult(String recogResult) {
		images.add(recogResult);
		count++;
	}
}
