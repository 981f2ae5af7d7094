/*
 * Six input modes; nothing shown here attaches behavior to them.
 */
package app.input2

enum class InputMode {
    Origin,
    GameDirect,
    KeyboardConvert,
    VirtualConvert,
    SimulateMouse,
    InputMethod,
}
