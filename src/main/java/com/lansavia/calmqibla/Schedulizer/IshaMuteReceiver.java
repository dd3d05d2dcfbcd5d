/*
 * Puts the ringer into silent mode when its broadcast arrives; SchedulizerActivity schedules it as
 * an exact alarm for the Isha "from" time picked there.
 */
package com.lansavia.calmqibla.Schedulizer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class IshaMuteReceiver extends BroadcastReceiver {
    public AudioManager audioManager;
    @Override
    public void onReceive(Context context, Intent intent) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);

    }
}
