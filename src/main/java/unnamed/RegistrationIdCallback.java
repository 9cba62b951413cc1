/*
 * Push service callback that writes the device's registration id to the error log under the tag
 * "dkk"; nothing else is done with the id.
 */
package unnamed;

import android.content.Context;

import com.mob.pushsdk.MobPushCallback;

/**
 * The MobPush registration id of the device, logged when the main screen starts (as the home page
 * logs JPush's).
 */
public class RegistrationIdCallback implements MobPushCallback<String> {
    public final Context context;

    public RegistrationIdCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCallback(String rid) {
        LogUtils.e("dkk", "mob rid = " + rid);
    }
}
