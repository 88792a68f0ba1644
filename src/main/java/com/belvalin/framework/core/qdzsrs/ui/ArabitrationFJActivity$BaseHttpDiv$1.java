/*
 * Gson TypeToken subclass whose getType yields List<BC12>, so the attachment JSON array can be
 * read back as a typed list despite generic erasure.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.model.BC12;

import java.util.List;

class ArabitrationFJActivity$BaseHttpDiv$1 extends TypeToken<List<BC12>> {
		final ArabitrationFJActivity$BaseHttpDiv request;

		ArabitrationFJActivity$BaseHttpDiv$1(ArabitrationFJActivity$BaseHttpDiv request) {
			super();
			this.request = request;
		}
	}
