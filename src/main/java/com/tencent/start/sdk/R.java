package com.tencent.start.sdk;

public final class R {

    public static final class attr {
        public static final int gameViewDispatchEnable = 2130903341;
        public static final int gameViewType = 2130903342;
    }

    public static final class drawable {
        public static final int img_default_cursor = 2131165688;
        public static final int shape_editor_background = 2131165867;
    }

    public static final class id {
        public static final int SURFACE = 2131296371;
        public static final int TEXTURE = 2131296373;
        public static final int cursor = 2131296533;
        public static final int input = 2131296737;
        public static final int phone_input = 2131296939;
        public static final int stub_surface = 2131297117;
        public static final int stub_texture = 2131297118;
        public static final int surface = 2131297129;
        public static final int texture = 2131297201;
    }

    public static final class layout {
        public static final int layout_start_game_surface_view = 2131493071;
        public static final int layout_start_game_texture_view = 2131493072;
        public static final int layout_start_game_view = 2131493073;
    }

    public static final class string {
        public static final int app_name = 2131689530;
    }

    public static final class styleable {
        public static final int[] StartGameView = {2130903341, 2130903342};
        public static final int StartGameView_gameViewDispatchEnable = 0;
        public static final int StartGameView_gameViewType = 1;
    }
}
