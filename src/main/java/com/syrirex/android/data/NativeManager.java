/*
 * Keeps each person's face models as one JSON record in ModelDB and adds newly recognized samples
 * to it when allowed. The shared instance reads a score threshold and an update switch from
 * private preferences when it is constructed. Each setter changes its field and then writes both
 * values back. addRecog reads the stored record, lets DbDataPackager append the sample, and writes
 * the result back under the same name.
 */
package com.syrirex.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public class NativeManager {
    private ModelDB mDb = null;
    private DbDataPackager mPackager = null;
    /**
     * Held as a double but saved as a float, so a stored threshold is rounded to float precision.
     */
    private double mThreshold = 0.8f;
    private boolean isUpdate = false;
    SharedPreferences spThreshold;

    private static NativeManager mInstance;

    private static final String THRESHOLD_TABLE = "threshold";
    private static final String THRESHOLD_ITEM = "update_threshold";
    private static final String UPDATE_ITEM = "model_update";


    public NativeManager(Context context) {
        mDb = ModelDB.getInstance(context);
        spThreshold = context.getSharedPreferences(THRESHOLD_TABLE, Context.MODE_PRIVATE);
        mThreshold = spThreshold.getFloat(THRESHOLD_ITEM, 0.8f);
        isUpdate = spThreshold.getBoolean(UPDATE_ITEM, false);
        mPackager = new DbDataPackager();
    }
    public static NativeManager getInstance(Context context) {
        if(mInstance == null)
            mInstance = new NativeManager(context);
        return mInstance;
    }

    public long addModel(String name, String data) {
        long rowID = -1;
        String source = mPackager.addModel(data);
        rowID = mDb.addItemFace(name,source);
        return rowID;
    }

    public long addModel(String name, List<String> datas) {
        long rowID = -1;
        String source = mPackager.addModels(datas);
        rowID = mDb.addItemFace(name,source);
        return rowID;
    }

    public int addRecog(String name, String data, double score) {
       int result = -1;
        if(name == null || data == null)
            return result;
        result = 0;

        // A score below the threshold, or updates turned off, returns 0 and leaves the record
        // unchanged; with threshold 0.8, a score of 0.75 gives 0.
        if(score < mThreshold)  //too low, got rid of this face
            return result;

        if(!isModelUpdate())
            return result;

        String source = mDb.queryFace(name);
        String base = mPackager.addRecogItem(source,data);
        // If the packager returns null, updateItemFace returns -1; otherwise this is the count of
        // rows with this name that were changed.
        result = mDb.updateItemFace(name,base);

        return result;
    }

    public List<String> getModels(String name) {

        String source = mDb.queryFace(name);
        List<String> models = mPackager.getModels(source);

        return models;
    }

    public boolean isExist(String name) {
        return mDb.isItemExist(name);
    }

    public int deleteModel(String name) {
        return mDb.deleteItem(name);
    }

    public void setUpdateThreshold(double threshold) {
        mThreshold = threshold;
        update();
    }

    public void setModelUpdate(boolean value) {
        isUpdate = value;
        update();
    }


    public boolean isModelUpdate() {
        return isUpdate;
    }

    private void update() {

        SharedPreferences.Editor editor = spThreshold.edit();
        editor.putBoolean(UPDATE_ITEM, isUpdate);
        editor.putFloat(THRESHOLD_ITEM, (float) mThreshold);
        // commit writes synchronously, so both values are stored by the time it returns.
        editor.commit();
    }

}
