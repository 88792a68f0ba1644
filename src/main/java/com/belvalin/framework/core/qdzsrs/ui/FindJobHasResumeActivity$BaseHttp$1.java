/*
 * Subclassing TypeToken keeps the List<RelationDTO> type at runtime, so BaseHttp.onSuccess can ask
 * Gson for typed elements.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.model.RelationDTO;

import java.util.List;

class FindJobHasResumeActivity$BaseHttp$1 extends TypeToken<List<RelationDTO>> {
    final FindJobHasResumeActivity$BaseHttp http;

    FindJobHasResumeActivity$BaseHttp$1(FindJobHasResumeActivity$BaseHttp http) {
        this.http = http;
    }
}
