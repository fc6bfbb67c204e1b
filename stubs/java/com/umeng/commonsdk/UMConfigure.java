// Stand-in for the statistics SDK's set-up (com.umeng.umsdk:common): the served SDK fails bytecode
// verification under Robolectric, and its reports go to servers that cannot be reached here.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "statistics set up for " + context.getPackageName());
    }
}
