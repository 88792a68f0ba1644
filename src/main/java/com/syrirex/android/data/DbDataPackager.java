/*
 * Converts a person's stored model record between its JSON text and a list of strings, using
 * fastjson on a DbDataInfo object. Each method builds or parses a fresh object and keeps no state
 * between calls.
 */
package com.syrirex.android.data;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class DbDataPackager {

    public String addModel(String model) {
        DbDataInfo mInfo = new DbDataInfo();
        mInfo.addModelInfo(model);
        return JSON.toJSONString(mInfo);
    }

    public String addModels(List<String> models) {
        DbDataInfo mInfo = new DbDataInfo();
        mInfo.addModelInfo(models);
        return JSON.toJSONString(mInfo);
    }

    public String addRecogItem(String source, String recogResult) {
        DbDataInfo mInfo = JSON.parseObject(source, DbDataInfo.class);
        if(mInfo == null)
            return null;

        mInfo.addRecogResult(recogResult);
        return JSON.toJSONString(mInfo);
    }

    public List<String> getModels(String source) {
        DbDataInfo mInfo = JSON.parseObject(source, DbDataInfo.class);
        if(mInfo == null)
            return null;
        List<String> models = new ArrayList<String>();
        // The list is base followed by the first count-1 images: count 3 gives base, images[0],
        // images[1], while count 0 or less gives an empty list.
        if(mInfo.count >= 1)
        {
            models.add(mInfo.base);
            for(int i =0;i< mInfo.count - 1;i++)
                models.add(mInfo.images.get(i));
            return models;
        }

        return models;
    }
}
