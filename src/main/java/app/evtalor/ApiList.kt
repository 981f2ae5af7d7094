/*
 * Returns a fixed one-entry list, built anew on every call.
 */
package app.evtalor

/** The APIs that the extra report may focus on: those the app reads through the privacy monitor (DeviceInfo). */
object ApiList {
    @JvmStatic fun getFocusApis(): List<String> = listOf("BU#MODEL")
}
