/*
 * Base screen for a child process that binds to an RPC service and, once it is connected, sets up
 * a monitor bridge and a bottom guide overlay. onCreate hides the system bars, lets the subclass
 * build views through initViewWithoutData, then binds. The connection callback runs
 * initSystemService, addCornerGuide and doOtherThingWithData on the UI thread, in that order.
 * mGuideComponent is the state the overlay binds to and that showCornerGuide updates. Gamepad A
 * and B presses become injected center and back keys, and destroying the screen ends the whole
 * process.
 */
package app.debugsettings

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.input.SdkBridge as MonitorComponent
import app.input.ToggleStateHolder
import app.input2.KeyInjector
import app.rpc.StartRpcProxy
import app.rpc.StartRpcProxy.ConnectionListener
import com.tencent.start.R
import com.tencent.start.databinding.LayoutCornerGuideChildProcessBinding
import com.tencent.start.entry.CoreApplication
import com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback
import app.log.Logger
import app.base.ComponentContext
import kotlin.system.exitProcess

abstract class BaseWebActivity : ComponentContext(), ConnectionListener {

    /**
     * addCornerGuide hands this same instance to the layout binding, so setter calls made later
     * show up in the overlay.
     */
    val mGuideComponent = ToggleStateHolder()

    val mStartRpcProxy = StartRpcProxy()

    final override fun onCreate(savedInstanceState: Bundle?) {
        hideActionBarAndNavBar()
        super.onCreate(savedInstanceState)
        initViewWithoutData()
        // Binding comes after initViewWithoutData because the connection callback adds the guide
        // to the content view.
        mStartRpcProxy.bindService(this, this)
    }

    override fun needDeviceDensityAdapter() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    override fun onStop() {
        super.onStop()
        mStartRpcProxy.notifyChildStop(this)
    }

    override fun onDestroy() {
        mStartRpcProxy.unbindService(this)
        super.onDestroy()
        // Runs after unbinding and super.onDestroy, so the process ends together with this
        // activity.
        exitProcess(0)
    }

    abstract fun initViewWithoutData()

    /**
     * The first pass uses guideVisible and guideEnable as given. The registered callback then
     * requires at least one controller, so guideVisible true with gameControllerCount 0 gives
     * setVisibleStates(false).
     */
    fun showCornerGuide(guideVisible: Boolean, guideEnable: Boolean) {
        val isConnected = mStartRpcProxy.getGameControllerConnected(this)
        mGuideComponent.setEnabled(isConnected)
        mGuideComponent.setVisibleStates(guideVisible)
        mGuideComponent.setEnabledStates(guideEnable)

        mStartRpcProxy.registerInputDeviceCallback(
            this,
            object : IStartInputDeviceCallback.Stub() {
                override fun onInputDeviceChaned(gameControllerCount: Int, isConnected: Boolean) {
                    // Binder callbacks can arrive off the main thread, so the state changes are
                    // posted to the UI thread.
                    runOnUiThread {
                        mGuideComponent.setEnabled(isConnected)
                        mGuideComponent.setVisibleStates(guideVisible && gameControllerCount > 0)
                        mGuideComponent.setEnabledStates(guideEnable && gameControllerCount > 0)
                    }
                }
            }
        )
    }

    private fun getRootView(): View? {
        return findViewById(android.R.id.content)
    }

    fun hideActionBarAndNavBar() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Logger.log("$TAG onKeyDown: $keyCode")
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * keycode -> keyevent
     */
    private fun getTargetCode(oriCode: Int): Int {
        // A maps to DPAD_CENTER and B maps to BACK. A result of 0 means there is no mapping, and
        // dispatchKeyEvent then passes the event on unchanged.
        return when (oriCode) {
            KeyEvent.KEYCODE_BUTTON_A -> KeyEvent.KEYCODE_DPAD_CENTER
            KeyEvent.KEYCODE_BUTTON_B -> KeyEvent.KEYCODE_BACK
            else -> 0
        }
    }

    /**
     * Whether gamepad buttons are translated into injected key events.
     */
    open fun isInjectKeyEvent(): Boolean {
        return true
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        Logger.log("$TAG onKeyUp: $keyCode")
        return super.onKeyUp(keyCode, event)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        Logger.log("$TAG dispatchKeyEvent event->${event?.keyCode}")
        return if (isInjectKeyEvent()) {
            val oriKey = event?.keyCode
            val destKey = getTargetCode(oriKey!!)

            // Each mapped event, down or up, is injected with its original action and consumed, so
            // repeats follow the original action count.
            if (destKey != 0) {
                KeyInjector.injectKeyEvent(event.action, destKey)
                true
            } else {
                super.dispatchKeyEvent(event)
            }
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    /**
     * doOtherThingWithData runs only after the monitor setup and the guide overlay, so subclasses
     * can count on both.
     */
    final override fun onAIDLConnected() {
        runOnUiThread {
            initSystemService()
            addCornerGuide()
            doOtherThingWithData()
        }
    }

    private fun initSystemService() {
        // An empty supply id is treated as a service error: a toast is shown and no monitor is
        // created.
        val channel: String = mStartRpcProxy.getSupplyId(this)
        if (TextUtils.isEmpty(channel)) {
            Toast.makeText(this, R.string.aidl_service_exception, Toast.LENGTH_SHORT).show()
        } else {
            // monitor holds a class name, which is loaded by reflection and built with its no-arg
            // constructor as a MonitorComponent. Any exception while loading, building or calling
            // init is caught and dropped.
            val monitor = CoreApplication.INSTANCE!!.monitor
            if (monitor.isNotEmpty()) {
                try {
                    val loadClass = javaClass.classLoader?.loadClass(monitor)
                    val constructor = loadClass?.getConstructor()
                    val bridge = constructor?.newInstance() as MonitorComponent
                    bridge.init(applicationContext, "", channel)
                } catch (ignore: Exception) {
                }
            }
        }
    }

    abstract fun doOtherThingWithData()

    private fun addCornerGuide() {
        val inflate: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_corner_guide_child_process,
            null,
            false
        )
        val dataBinding = (inflate as LayoutCornerGuideChildProcessBinding).apply {
            guideComponent = mGuideComponent
        }
        // android.R.id.content is a FrameLayout, which is why FrameLayout params apply here. The
        // overlay is added full width and pinned to the bottom.
        val rootView = getRootView() as ViewGroup
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM
        rootView.addView(dataBinding.root, layoutParams)
    }

    companion object {
        const val TAG = "StartBaseWebActivity"
    }
}
