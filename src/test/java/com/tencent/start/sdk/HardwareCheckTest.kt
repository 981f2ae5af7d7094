/*
 * Registers video decoders with Robolectric's codec shadows and runs the SDK's hardware check
 * against them. Each test adds its decoders before check(). check() initialises the SDK and
 * collects the chosen codec and the decode result from the callback. The chosen codec is then also
 * read back from CGSettings' game extras. After each test, unInit leaves the SDK uninitialised for
 * the next test's init.
 */
package com.tencent.start.sdk

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaFormat
import app.start.bridge.StartSdkWrapper
import app.start.bridge.initOnStandIn
import com.tencent.start.sdk.settings.CGSettings
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * A video decoder of the type up to the size: listed in Android's MediaCodecList (Robolectric's), with buffers for a
 * compressed and a decoded 4:2:0 picture of that size (the shadow's own codec has 512 bytes).
 */
fun addVideoDecoder(mime: String, width: Int, height: Int) {
    ShadowMediaCodecList.addCodec(
        MediaCodecInfoBuilder.newBuilder().setName("$mime.decoder").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat(mime, width, height)).setProfileLevels(arrayOf())
                .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible)).build()
        ).build()
    )
    // The input buffer holds three quarters of a picture, and the output holds a full 4:2:0 frame
    // at 1.5 bytes per pixel. For 1920×1080, that is 1,555,200 and 3,110,400 bytes. The codec
    // copies its input to its output unchanged.
    ShadowMediaCodec.addDecoder(mime, ShadowMediaCodec.CodecConfig(width * height * 3 / 4, width * height * 3 / 2) { input, output -> output.put(input) })
}

/** The SDK's hardware check: the decode test of the bundled streams picks the codec and writes it to the settings. */
@RunWith(RobolectricTestRunner::class)
class HardwareCheckTest {
    @After
    fun unInit() = StartSDK.unInit()

    private fun check(): List<Int> {
        assertTrue(StartSdkWrapper().initOnStandIn(RuntimeEnvironment.getApplication()))
        val result = mutableListOf<Int>()
        // The callback's third argument is ignored. The first two are appended in order, so the
        // list reads [codec, decodeResult].
        StartSDK.checkHardwareSupported { codec, decodeResult, _ -> result.addAll(listOf(codec, decodeResult)) }
        return result
    }

    @Test
    fun aDeviceThatDecodesTheH265StreamAt60FpsStreamsH265() {
        addVideoDecoder("video/avc", 1920, 1080)
        addVideoDecoder("video/hevc", 1920, 1080)
        // With both decoders present, codec 2 is chosen with result 0, and the settings store the
        // same codec as a string.
        assertEquals(listOf(2, 0), check())
        assertEquals("2", CGSettings.getInstance().getExtra("game", "video_codec"))
    }

    @Test
    fun withoutAnH265DecoderTheH264StreamIsTestedAndH264Chosen() {
        addVideoDecoder("video/avc", 1920, 1080)
        // With only the avc decoder, codec 1 is chosen, and the settings store "1".
        assertEquals(listOf(1, 0), check())
        assertEquals("1", CGSettings.getInstance().getExtra("game", "video_codec"))
    }
}
