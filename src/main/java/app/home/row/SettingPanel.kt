/*
 * Builds the home page's title row from its data items. Each item becomes one inflated view added
 * to the row's container. A text item either shows its fixed title or follows a live value from
 * the shared LiveDataCache for as long as the binding context's lifecycle lasts. The companion's
 * constants are the status icon values that the row's items and other screens compare against.
 */
package app.home.row

import android.widget.TextView
import androidx.lifecycle.Observer
import app.account.UserProfile
import app.base.ComponentContext
import app.home.row.factory.RowFactory
import app.input.LiveDataCache

/**
 * The title row of the home page (layer items "setting": user centre, entries, status icons). Its state
 * values: the icon the network status item shows for the key the guide asks for (LoginStatusViewModel
 * .selectState), and the controller status at which the cards ask for the start key.
 */
class SettingPanel : LinearBlock() {

    override fun getBlockType() = "setting"

    /**
     * One view per item, made by its layout ("entry" when it names none). A text item with a ref and a layout of
     * its own (the user entry) follows the ref's live data for its title key, as SummarySection's items do (a
     * user's profile shows its nickname; a guest's, none yet, shows nothing); an entry shows its title (the
     * welfare entry's ref is its entered flag, not a text).
     */
    override fun bindData(context: ComponentContext, position: Int) {
        // The cache is looked up from Koin's root scope on every bind.
        val liveDataCache = getKoin().rootScope.get<LiveDataCache>()
        sourceData.itemList?.forEach {
            // Inflated against the row, so each item keeps the size its layout gives it.
            val child = RowFactory.createView(this, context, it.layout ?: "entry", container, it)
            // Exactly one branch runs. observe returns Unit, so the run block is reached only when
            // the ref is null or the item has no layout of its own. A live value that is neither a
            // UserProfile nor a String clears the text.
            it.ref?.takeIf { _ -> it.layout != null }?.let { ref ->
                liveDataCache.getLiveData<Any?>(ref, it.title).observe(context, Observer { value ->
                    (child as? TextView)?.text = (value as? UserProfile)?.nickName ?: value as? String
                })
            } ?: run { (child as? TextView)?.text = it.title }
            // With no container the views are still made but never shown.
            container?.addView(child)
        }
    }

    companion object {
        const val stateDefault = 0
        const val stateIconOk = 1
        const val stateIconLaunch = 2
        const val stateIconRefresh = 3

        /** The controller status at which the promote card shows the start key's hint. */
        @JvmStatic fun startGuideStatus() = stateIconLaunch
    }
}
