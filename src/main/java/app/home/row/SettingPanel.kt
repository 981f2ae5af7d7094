package app.home.row

/**
 * The title row of the home page (layer items "setting": user centre, entries, status icons). Its state
 * values: the icon the network status item shows for the key the guide asks for (LoginStatusViewModel
 * .selectState), and the controller status at which the cards ask for the start key.
 */
class SettingPanel {
    companion object {
        const val stateDefault = 0
        const val stateIconOk = 1
        const val stateIconLaunch = 2
        const val stateIconRefresh = 3

        /** The controller status at which the promote card shows the start key's hint. */
        @JvmStatic fun startGuideStatus() = stateIconLaunch
    }
}
