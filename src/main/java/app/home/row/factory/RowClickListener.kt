/*
 * Handles a click on a row item. It reports a click event tagged with the block type, adds a
 * second report for game targets or setting panels, and then routes to the item's target with its
 * ref and the block type.
 */
package app.home.row.factory

import android.content.Context
import android.view.View
import app.home.row.Block
import app.home.row.SettingPanel
import app.input.LoginComponent
import app.layer.config.LayoutItem
import f.a.a.report.ReportTool
import app.route2.JumpRouter

class RowClickListener(
    val view: View,
    val rowContainer: Block,
    val item: LayoutItem,
    val context: Context
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val re = rowContainer.getBlockType()
        val loginInfo = RowFactory.getKoin().rootScope.get<LoginComponent>()
        ReportTool.reportEvent(27099, 0, mapOf("type" to rowContainer.getBlockType()))
        // The game check comes first, so a game target inside a SettingPanel reports only the game
        // event; 4 marks the "latest" block and 3 any other.
        when {
            item.target == "game" -> {
                var isLatest = if (re == "latest") 4 else 3
                ReportTool.reportEvent(27033, isLatest, loginInfo.buildStatParams())
            }
            rowContainer is SettingPanel -> {
                ReportTool.reportEvent(
                    27239, 0, mapOf(
                        "entry" to (item.target ?: "")
                    )
                )
            }
        }
        JumpRouter.jumpToTarget(context, item.target, item.ref ?: "", re)
    }


}
