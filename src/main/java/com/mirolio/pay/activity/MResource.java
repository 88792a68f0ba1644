package com.mirolio.pay.activity;

import android.content.Context;

/**
 * Finds the payment module's resources by type and name in the app that hosts it.
 */
public class MResource {

    /** The id of the resource of the type ("layout", "id", "string", ...) and name; 0 if none. */
    public static int getIdByName(Context context, String className, String name) {
        return context.getResources().getIdentifier(name, className, context.getPackageName());
    }
}
