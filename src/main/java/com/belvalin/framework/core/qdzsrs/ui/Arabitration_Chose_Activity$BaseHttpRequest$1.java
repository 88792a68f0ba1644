/*
 * Gson TypeToken subclass whose getType yields List<Aa10DTO>, used to read an option array from a
 * reply into a typed list.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.model.Aa10DTO;

import java.util.List;

class Arabitration_Chose_Activity$BaseHttpRequest$1 extends TypeToken<List<Aa10DTO>> {
		final Arabitration_Chose_Activity$BaseHttpRequest request;

		Arabitration_Chose_Activity$BaseHttpRequest$1(Arabitration_Chose_Activity$BaseHttpRequest request) {
			super();
			this.request = request;
		}
	}
