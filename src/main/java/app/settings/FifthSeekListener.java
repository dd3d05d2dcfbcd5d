/*
 * Mirrors a seek bar's progress as a percentage in the eshaProgress label of Esteemd_every_namaz.
 * The fromUser flag is ignored, so programmatic changes update the label too.
 */
package app.settings;

import android.widget.SeekBar;

import com.lansavia.calmqibla.Qazza.Esteemd_every_namaz;

public class FifthSeekListener implements SeekBar.OnSeekBarChangeListener {

        public final Esteemd_every_namaz activity;

        public FifthSeekListener(Esteemd_every_namaz activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            // Zero is shown as 1%, so the label never reads 0%: progress 0 displays "1%" and 30
            // displays "30%"; the bar itself stays at 0.
            if (i == 0){
                i = 1;
            }
            activity.eshaProgress .setText(i + "%");
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
