package app.input2

/**
 * Categories of input device a KeyRepeatState can represent.
 */
enum class InputDeviceType {
    SoftIme,
    GamePad, //Android 本地游戏控制器. Android GameControl - pad.
    LanControl, //局域网移动端游戏控制器. Mobile-Game - Controller.
    Mouse, //本地鼠标.
    KeyBoard, //本地键盘.
    DpadControl,
}
