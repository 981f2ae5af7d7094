/*
 * Reads and sets the music stream volume through AudioManager in percent terms and fades it in
 * timed steps on the main handler. fadeVolume picks a step count from the size of the change.
 * stepFade sets each intermediate percent and reschedules itself until the last step lands exactly
 * on the end value. Exceptions from AudioManager are printed and turned into 0 or a skipped change
 * instead of propagating.
 */
package app.route2

import android.content.Context
import android.media.AudioManager
import app.thread.HandlerHolder
import app.log.Logger
import kotlin.math.abs

class VolumeFader(context: Context) {
    var audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun getVolumePercent(): Int {
        // Integer math truncates: with current index 7 of 15, 700 / 15 gives 46.
        return getCurrentVolume() * 100 / getMaxVolume()
    }

    private fun getCurrentVolume(): Int {
        try {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    private fun getMaxVolume(): Int {
        try {
            return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    private fun setVolumePercent(percent: Int) {
        val maxVolume: Int
        try {
            maxVolume = getMaxVolume()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // Percent becomes a stream index rounded up: 33 percent of 15 is 4.95, set as 5.
        val result = maxVolume * percent * 0.01
        try {
            var index = Math.ceil(result).toInt()
            // The index is clamped to 0..100 and set with flags 0.
            if (index < 0) {
                index = 0
            } else if (index > 100) {
                index = 100
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fadeVolume(startVolume: Int, endVolume: Int, fadeTime: Long) {
        // A fade from 0 to 0, or with zero duration, does nothing at all. The volume is not even
        // set to endVolume.
        if (endVolume == 0 && startVolume == 0) {
            return
        }
        if (fadeTime == 0L) {
            return
        }

        val changeVolume = endVolume - startVolume
        val absVolume = abs(changeVolume)
        // Changes over 20 use 7 steps, over 10 use 5, over 4 use 3, and 4 or less a single step.
        var indexTimes = 1

        //音量变化越大，次数越多
        if (absVolume > 20) {
            indexTimes = 7
        } else if (absVolume > 10) {
            indexTimes = 5
        } else if (absVolume > 4) {
            indexTimes = 3
        }

        // Both divisions truncate toward zero. For 80 to 20 over 1400 ms, the change is -60,
        // giving 7 steps of -8 every 200 ms. The volumes set are 80, 72, 64, 56, 48, 40, 32 and
        // finally 20.
        val changeVolumeEachStep = changeVolume / indexTimes
        val durationEachStep = fadeTime / indexTimes
        stepFade(startVolume, endVolume, changeVolumeEachStep, 0, indexTimes, durationEachStep)
    }

    private fun stepFade(
        fromValue: Int,
        toValue: Int,
        step: Int,
        indexTimes: Int,
        totalTimes: Int,
        duration: Long
    ) {
        // Runs totalTimes + 1 times, for indexes 0 through totalTimes. The first set happens at
        // once on the calling thread, and each later one after another delay.
        if (indexTimes > totalTimes) {
            return
        }
        // The last step uses toValue directly, so the remainder lost to integer division does not
        // affect the end value.
        val currentValue = if (indexTimes == totalTimes) {
            toValue
        } else {
            fromValue + step * indexTimes
        }
        setVolumePercent(currentValue)
        Logger.info("StartVideoView currentValue: $currentValue ,fromValue: $fromValue ,toValue: $toValue ,indexTimes: $indexTimes ,totalTimes: $totalTimes ,duration: $duration")
        HandlerHolder.getOrCreateMainHandler().postDelayed({
            stepFade(fromValue, toValue, step, indexTimes + 1, totalTimes, duration)
        }, duration)
    }

}
