package app.home.row

import android.widget.TextView
import app.base.ComponentContext
import app.home.row.factory.RowFactory

/**
 * The title row of the home page (layer items "setting": user centre, entries, status icons). Its state
 * values: the icon the network status item shows for the key the guide asks for (LoginStatusViewModel
 * .selectState), and the controller status at which the cards ask for the start key.
 */
class SettingPanel : LinearBlock() {

    override fun getBlockType() = "setting"

    /** One view per item, made by its layout ("entry" when it names none); a text item shows its title. */
    override fun bindData(context: ComponentContext, position: Int) {
        sourceData.itemList?.forEach {
            // Inflated against the row, so each item keeps the size its layout gives it.
            val child = RowFactory.createView(this, context, it.layout ?: "entry", container, it)
            (child as? TextView)?.text = it.title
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
